/*
 * Moshi binds each JSON key named in @Json to a property; a missing key takes the default, but the
 * two lists have no default and so must be present.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class SaveCreateResult(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "schoolId")
    val schoolId: Int? = 0,
    @Json(name = "yearId")
    val yearId: Int? = 0,
    @Json(name = "schoolName")
    val schoolName: String = "",
    @Json(name = "gradeVOS")
    val gradeVOS: List<GradeVOS>,
    @Json(name = "subjectVOS")
    val subjectVOS: List<SubjectVOS>,
    @Json(name = "type")
    val type: Int? = 0,
    @Json(name = "userId")
    val userId: Int? = 0
)
