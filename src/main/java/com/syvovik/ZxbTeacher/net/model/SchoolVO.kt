/*
 * Moshi model for one school; yearId is text and may be absent.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class SchoolVO(
    @Json(name = "schoolId")
    val schoolId: Int,
    @Json(name = "schoolName")
    val schoolName: String,
    @Json(name = "yearId")
    val yearId: String? = null
)
