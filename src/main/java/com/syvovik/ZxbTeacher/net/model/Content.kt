/*
 * Models one work entry parsed by Moshi, with subject, work and workbook fields, a list of AtionDO
 * items and an addtime value.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * Only workType has a default, so the other non-null keys must appear in the JSON; the five Any?
 * fields keep whatever JSON value arrives.
 */
data class Content(
    @Json(name = "litype") val litype: Int,
    @Json(name = "litypeName") val litypeName: String,
    @Json(name = "subjectName") val subjectName: String,
    @Json(name = "subjectId") val subjectId: Int,
    @Json(name = "workId") val workId: Int,
    @Json(name = "workName") val workName: String,
    @Json(name = "examLst") val examLst: String,
    @Json(name = "ationDOS") val ationDOS: List<AtionDO>,
    @Json(name = "worbookId") val worbookId: String,
    @Json(name = "workType") val workType: String = "",
    @Json(name = "reviewed") val reviewed: Any?,
    @Json(name = "notReviewed") val notReviewed: Any?,
    @Json(name = "notSubmitted") val notSubmitted: Any?,
    @Json(name = "accuracy") val accuracy: Any?,
    @Json(name = "status") val status: Any?,
    @Json(name = "addtime") val addtime: Long
)
