/*
 * Binds the subjectId and subjectName keys; the defaults let it be built without arguments.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

data class Subject(
    @Json(name = "subjectId") var subjectId: Int=0,
    @Json(name = "subjectName") var subjectName: String=""
)
