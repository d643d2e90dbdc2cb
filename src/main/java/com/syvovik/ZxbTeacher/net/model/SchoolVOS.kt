/*
 * Groups a named list of SchoolVO entries decoded by Moshi.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class SchoolVOS(
    @Json(name = "name")
    val name: String,
    @Json(name = "schoolVOS")
    val schoolVOS: List<SchoolVO>
)
