/*
 * Carries a work id with four integer fields, correct_x, correct_y, correct_w and correct_h, each
 * bound to the JSON key of the same name.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class cmtArea(
    @Json(name = "workId")
    val workId: String,
    @Json(name = "correct_x")
    val correct_x: Int,
    @Json(name = "correct_y")
    val correct_y: Int,
    @Json(name = "correct_w")
    val correct_w: Int,
    @Json(name = "correct_h")
    val correct_h: Int
)
