/*
 * Moshi-mapped detail of one exam paper: per-student InfoVos entries with grade and class
 * averages, paper name, total score and paper id.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

/**
 * Only sumScore is non-nullable, so it must be given.
 */
data class ExamListDetail(
    @Json(name = "userInfoVos") var userInfoVos: List<InfoVos>?= null,
    @Json(name = "geandAvg") var geandAvg: Float?=null,
    @Json(name = "classAvg") var classAvg: Float?=null,
    @Json(name = "paperName") var paperName: String?=null,
    @Json(name = "sumScore") var sumScore: Int,
    @Json(name = "paperId") var paperId: Int?
)
