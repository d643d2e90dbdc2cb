/*
 * Holds an id, a name and a parentId; only parentId can be reassigned, and it is typed as Number.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class CityInfo {
    @Json(name="id")
    val id: Int = 0

    @Json(name="name")
    val name: String = ""

    @Json(name="parentId")
    var parentId: Number = 0
}
