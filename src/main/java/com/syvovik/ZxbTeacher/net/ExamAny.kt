/*
 * Moshi-mapped record of a student's score; fields default to 0 or an empty string but stay
 * nullable, so JSON null still yields null.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

data class ExamAny(
    @Json(name = "studentId")
    var studentId: Int? = 0,
    @Json(name = "studentName")
    var studentName: String? = "",
    @Json(name = "testId")
    var testId: String? = "",
    @Json(name = "score")
    var score: String? = ""
)
