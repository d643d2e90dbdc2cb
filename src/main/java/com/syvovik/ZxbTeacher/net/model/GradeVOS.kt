/*
 * Grade id and name bound to JSON keys through Moshi; gradeId's setter is private.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class GradeVOS {
    @Json(name = "gradeId")
    var gradeId: Int = 0
        private set
    @Json(name = "gradeName")
    var gradeName: String = ""
}
