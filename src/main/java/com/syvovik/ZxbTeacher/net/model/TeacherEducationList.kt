/*
 * Maps one teacher's teaching assignment from JSON via Moshi: stage, subject, book version and
 * sub-book, each kept as an id paired with its display name.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * Every property is nullable with a default of "" or 0, so an absent key takes the default while
 * an explicit JSON null still yields null; callers must handle both.
 */
data class TeacherEducationList (
    @Json(name = "stageName") val stageName: String? = "",
    @Json(name = "teacherEducationId") val teacherEducationId: Int? = 0,
    @Json(name = "stageId") val stageId: Int? = 0,
    @Json(name = "subjectName") val subjectName: String? = "",
    @Json(name = "subjectId") val subjectId: Int? = 0,
    @Json(name = "bookVersionName") val bookVersionName: String? = "",
    @Json(name = "bookVersionId") val bookVersionId: Int? = 0,
    @Json(name = "bookSubBookId") val bookSubBookId: Int? = 0,
    @Json(name = "bookSubBookName") val bookSubBookName: String? = "",

    )
