/*
 * Moshi-mapped record pairing a school's id and name with a user id.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class AccDataItem(
    @Json(name = "schoolId")
    val schoolId: Int,
    @Json(name = "schoolName")
    val schoolName: String,
    @Json(name = "userId")
    val userId: Int
)
