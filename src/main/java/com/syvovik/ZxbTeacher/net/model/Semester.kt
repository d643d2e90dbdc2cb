/*
 * Moshi decodes a semester record into this class; no property has a default, so every named key
 * must appear, and beginTime, endTime and time stay as unparsed strings.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class Semester(
    @Json(name = "semester")
    val semester: Int,
    @Json(name = "beginTime")
    val beginTime: String,
    @Json(name = "endTime")
    val endTime: String,
    @Json(name = "time")
    val time: String,
    @Json(name = "schoolId")
    val schoolId: String,
    @Json(name = "semesterId")
    val semesterId: Int,
    @Json(name = "yearId")
    val yearId: Int,
    @Json(name = "id")
    val id: String,
    @Json(name = "addTime")
    val addTime: Int,
    @Json(name = "doneTime")
    val doneTime: Int
)
