/*
 * Describes one book page, with work and paper ids, as named JSON keys; all eight properties are
 * nullable with no default, so each construction passes every one.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class NewBookData(
    @Json(name = "pageNum") val pageNum: String?,
    @Json(name = "bookId") val bookId: Int?,
    @Json(name = "workId") val workId: Int?,
    @Json(name = "paperId") val paperId: Int?,
    @Json(name = "workName") val workName: String?,
    @Json(name = "pageImg") val pageImg: String?,
    @Json(name = "type") val type: Int?,    //作业类型
    @Json(name = "singe") val singe: Boolean?
)
