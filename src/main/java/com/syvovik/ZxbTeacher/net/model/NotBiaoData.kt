/*
 * Pairs an image URL with its page number, both required non-null JSON strings.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class NotBiaoData(
    @Json(name = "imgUrl") val imgUrl: String,
    @Json(name = "pageNum") val pageNum: String
)
