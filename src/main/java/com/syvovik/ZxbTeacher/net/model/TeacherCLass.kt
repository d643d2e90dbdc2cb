/*
 * Describes one grade by id and name, with the list of its classes parsed from JSON.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class TeacherCLass(
    @Json(name = "gradeId") val gradeId: Int = 0, //年级ID
    @Json(name = "gradeName") val gradeName: String = "", //年级名称
    @Json(name = "classVOS") val classVOS: List<TeacherCLassList>, //班级内容
)
