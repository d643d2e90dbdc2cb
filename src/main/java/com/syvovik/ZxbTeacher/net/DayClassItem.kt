/*
 * Moshi-mapped entry of the DayClass course list; every field is nullable and defaults to null
 * when the JSON key is absent.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

data class DayClassItem(
    @Json(name = "section")
    var section: String? = null,
    @Json(name = "className")
    var className: String? = null,
    @Json(name = "subjectName")
    var subjectName: String? = null,
    @Json(name = "classId")
    var classId: Int? = null,
    @Json(name = "subjectId")
    var subjectId: Int? = null

)
