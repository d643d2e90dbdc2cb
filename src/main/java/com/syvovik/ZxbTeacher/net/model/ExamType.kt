/*
 * One exam type from JSON: an Int id, its name and a check flag.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class ExamType(
        @Json(name = "id")
        val id: Int,
        @Json(name = "name")
        val name: String,
        @Json(name = "check")
        val check: Boolean
)
