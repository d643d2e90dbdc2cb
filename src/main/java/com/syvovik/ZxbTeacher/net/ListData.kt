package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

/**
 * 分页接口json
 */
data class ListData<T>(
    @Json(name = "content") val content: List<T>,
    @Json(name = "pageSize") val pageSize: Int?=0,
    @Json(name = "pageNum") val pageNum: Int?=0,
    @Json(name = "pageCount") val pageCount: Int?=0,
    @Json(name = "totalNumber")var totalNumber:Int?=0
)
