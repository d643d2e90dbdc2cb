/*
 * Holds one page of Content items together with its paging values.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * pageCount and totalNumber are strings, and content alone has no default value, so it must always
 * be supplied.
 */
data class DayWorkData(
    @Json(name = "pageSize")
    val pageSize: Int = 0,
    @Json(name = "pageNum")
    val pageNum: Int = 0,
    @Json(name = "pageCount")
    val pageCount: String = "",
    @Json(name = "totalNumber")
    var totalNumber: String = "",
    @Json(name = "content")
    val content: MutableList<Content>
)
