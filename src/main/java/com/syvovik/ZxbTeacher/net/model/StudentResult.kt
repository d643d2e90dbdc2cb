package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * 分页接口基础返回实体
 */
data class StudentResult<T>(
    @Json(name = "content") val content: List<T>, //返回内容
    @Json(name = "pageSize") val pageSize: Int = 0, //每页条数
    @Json(name = "pageNum") val pageNum: Int = 0,
    @Json(name = "pageCount") val pageCount: Int = 0, //总页数
    @Json(name = "totalNumber") var totalNumber: String = ""//总学生数
)
