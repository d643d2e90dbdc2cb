/*
 * Holds stage, grade and class ids and names plus a headTeacherFlag, all nullable with defaults.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * classId and stageId are nullable Ints here, but Strings in ClassData.
 */
data class ClassTeacherList(
    @Json(name = "stageName") val stageName: String? = "",
    @Json(name = "stageId") val stageId: Int? = 0,
    @Json(name = "gradeId") val gradeId: Int? = 0,
    @Json(name = "gradeName") val gradeName: String? = "",
    @Json(name = "classId") val classId: Int? = 0,
    @Json(name = "className") val className: String? = "",
    @Json(name = "headTeacherFlag") val headTeacherFlag: Int? = 0
)
