/*
 * Moshi reads four integer keys into this record, taking start_h and strart_h as separate fields.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class Area(
    @Json(name = "start_h")
    val start_h: Int,
    @Json(name = "strart_h")
    val strart_h: Int,
    @Json(name = "end_h")
    val end_h: Int,
    @Json(name = "workId")
    val workId: Int
)
