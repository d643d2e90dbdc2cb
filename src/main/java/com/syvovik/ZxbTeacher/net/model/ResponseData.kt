/*
 * Generic response envelope whose data list holds elements of type T, while cost stays untyped and
 * nullable.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class ResponseData<T>(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "cost")
    val cost: Any?,
    @Json(name = "data")
    val data: List<T>
)
