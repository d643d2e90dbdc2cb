/*
 * Maps one student JSON entry; studentName has no default, so constructors must supply it.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

data class TiStudentList(
    @Json(name = "studentId") var studentId: Int? = 0,
    @Json(name = "studentName") var studentName: String?,
    @Json(name = "icon") var icon: String? = null
)
