/*
 * Page record bound through Moshi; pageNum is a String, page an Int, and only imgUrl may be null.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class Mark(
        @Json(name = "pageNum")
        val pageNum: String,
        @Json(name = "page")
        val page: Int,
        @Json(name = "imgUrl")
        val imgUrl: String?
)
