/*
 * Holds one student's homework-assignment row as read by Moshi, where status may be null, plus a
 * selection flag.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class StudentLaying(
    @Json(name = "status") var status: Int?,//作业布置状态
    @Json(name = "studentId") val studentId: String = "",//学生id
    @Json(name = "studentName") val studentName: String = "",//学生姓名
    @Json(name = "studentnumber") val studentnumber: String = "",//学生学号
    var isCheck: Boolean = false
)
