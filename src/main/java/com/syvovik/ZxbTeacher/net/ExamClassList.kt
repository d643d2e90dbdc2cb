/*
 * Moshi-mapped class id and name pair; both fields are non-null with defaults.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

data class ExamClassList(
    @Json(name = "classId")
    var classId: Int = 0,
    @Json(name = "className")
    var className: String = ""
)
