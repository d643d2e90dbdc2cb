/*
 * Holds two strings, start and over, read from JSON keys of the same name.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class startData {

    @Json(name = "start")
    val start: String = ""
    @Json(name = "over")
    val over: String = ""

}
