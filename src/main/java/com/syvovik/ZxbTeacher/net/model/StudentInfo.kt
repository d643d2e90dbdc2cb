/*
 * Holds one student's decoded fields, each starting at 0 or an empty string; studentId's setter is
 * private, so other classes can only read it.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class StudentInfo {
    @Json(name = "studentId")
    var studentId: Int = 0
        private set
  @Json(name = "studentName")
    val studentName : String = ""
  @Json(name = "stuentSn")
    val stuentSn : String = ""
  @Json(name = "id")
    val id : String = ""
}
