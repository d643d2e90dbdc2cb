/*
 * Holds a subject's id and name from JSON, with an isChecked flag starting false.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class SubjectList {
    @Json(name = "subjectId")
    val subjectId: Int = 0

    @Json(name = "subjectName")
    val subjectName: String = ""

    var isChecked: Boolean = false//是否选择
}
