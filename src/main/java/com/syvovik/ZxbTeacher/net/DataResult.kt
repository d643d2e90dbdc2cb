/*
 * Envelope that wraps most API replies, carrying a status code, cost, typed payload and message.
 */
package com.syvovik.zxbteacher.net

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DataResult<T>(
    @Json(name = "code")
    val code: Int?,
    @Json(name = "cost")
    val cost: Any?,
    @Json(name = "data")
    val data: T?,
    @Json(name = "message")
    var message : String = "服务器异常",
)
