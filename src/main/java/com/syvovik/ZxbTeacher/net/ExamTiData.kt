/*
 * Moshi-mapped marking progress for one exam title, with counts, ids and its TiStudentList
 * entries.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

/**
 * Every field is a nullable var; counts and ids default to 0, studentList to null.
 */
data class ExamTiData(
    @Json(name = "haveMarkingCount") var haveMarkingCount: Int?=0,
    @Json(name = "haveCommitCount") var haveCommitCount: Int?=0,
    @Json(name = "examId") var examId: Int?=0,
    @Json(name = "titleId") var titleId: Int?=0,
    @Json(name = "thao") var thao: Int?=0,
    @Json(name = "studentList") var studentList: List<TiStudentList>?=null
)
