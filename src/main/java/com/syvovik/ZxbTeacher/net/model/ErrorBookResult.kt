/*
 * Wraps one page of items of type T with its paging numbers. The total count is held as a String,
 * not an Int like the others.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class ErrorBookResult<T>(
        @Json(name = "content")
        val content: List<T>,
        @Json(name = "pageSize")
        val pageSize: Int = 0,
        @Json(name = "pageNum")
        val pageNum: Int = 0,
        @Json(name = "pageCount")
        val pageCount: Int = 0,
        @Json(name = "totalNumber")
        var totalNumber: String = "",
)
