package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 *   page	页码	int
pageNum	答题卡编码	string
info	批改信息	object
 */
data class PaperMarkInfo(
    @Json(name = "pageNum")
    val pageNum: String,
    @Json(name = "page")
    val page: Int,
    @Json(name= "info")
    val info : PaperMarkInfoDetail
)
