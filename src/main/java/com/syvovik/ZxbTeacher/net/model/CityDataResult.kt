/*
 * Wraps a single district name, which starts as an empty string.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class CityDataResult {
    // 区县名称
    @Json(name="name")
    val name: String = ""
}
