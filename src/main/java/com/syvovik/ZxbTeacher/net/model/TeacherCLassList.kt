/*
 * Describes one class by id and name, with an isChecked flag that starts false.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class TeacherCLassList(
    @Json(name = "classId") val classId: Int = 0, //班级ID
    @Json(name = "className") val className: String = "", //班级名称
    var isChecked: Boolean = false,//是否选择
)
