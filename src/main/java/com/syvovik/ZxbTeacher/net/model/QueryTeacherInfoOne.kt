/*
 * Holds one teacher's profile decoded from JSON by Moshi, with each property bound to a key of the
 * same name and the teacher's class and education entries held as nested lists.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * Most fields are nullable with 0 or empty-string defaults, so an absent key yields the default
 * but an explicit null stays null; schoolName rejects null, and both lists lack defaults, so they
 * must be present.
 */
data class QueryTeacherInfoOne(
    @Json(name = "teacherId")
    val teacherId: Int? = 0,
    @Json(name = "teacherName")
    val teacherName: String? = "",
    @Json(name = "roleId")
    val roleId: Int? = 0,
    @Json(name = "nickName")
    val nickName: String? = "",
    @Json(name = "headPicture")
    val headPicture: String? = "",
    @Json(name = "photoField")
    val photoField: String? = "",
    @Json(name = "sexField")
    val sexField: Int? = 0,
    @Json(name = "mobileField")
    val mobileField: String? = "",
    @Json(name = "emailField")
    val emailField: String? = "",//用户邮箱
    @Json(name = "summaryField")
    val summaryField: String? = "",//个人简介
    @Json(name = "schoolId")
    val schoolId: Int? = 0,
    @Json(name = "schoolName")
    val schoolName: String = "",
    @Json(name = "gradeId")
    val gradeId: Int? = 0,
    @Json(name = "subjectIds")
    val subjectIds: String? = "",
    @Json(name = "degree")
    val degree: Int? = 0,
    @Json(name = "jobTitle")
    val jobTitle: Int? = 0,
    @Json(name = "honoraryTitle")
    val honoraryTitle: String? = "",
    @Json(name = "otherId")
    val otherId: String? = "",
    @Json(name = "classTeacherList")
    val classTeacherList: List<ClassTeacherList>,
    @Json(name = "teacherEducationList")
    val teacherEducationList: List<TeacherEducationList>
)
