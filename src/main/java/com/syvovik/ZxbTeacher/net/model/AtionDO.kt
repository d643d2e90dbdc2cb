/*
 * Moshi-mapped per-class record with class id and name, times, accuracy text, and three id lists:
 * reviewed, not reviewed and not submitted.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * reviewed and notReviewed are var, so they can be replaced after parsing, and correctTime, typed
 * Any?, takes any JSON value or null.
 */
data class AtionDO(
    @Json(name = "classId")
    val classId: Int,
    @Json(name = "className")
    val className: String,
    @Json(name = "addTime")
    val addTime: String,
    @Json(name = "reviewed")
    var reviewed:List<Int>,
    @Json(name = "notReviewed")
    var notReviewed:List<Int>,
    @Json(name = "notSubmitted")
    val notSubmitted:List<Int>,
    @Json(name = "accuracy")
    val accuracy: String,
    @Json(name = "correctTime")
    val correctTime: Any?,
    @Json(name = "begTime")
    val begTime: Long
)
