/*
 * Holds a subject's id, name and select text, starting as 0 or empty strings.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class SubjectVOS {
    @Json(name = "subjectId")
    val subjectId: Int = 0

    @Json(name = "subjectName")
    var subjectName: String = ""//科目名称

    @Json(name = "select")
    var select: String = ""//选项
}
