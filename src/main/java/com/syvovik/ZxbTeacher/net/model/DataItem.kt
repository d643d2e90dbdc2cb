/*
 * Describes one assigned work item with its class, subject, submission and review counts, accuracy
 * and exam ids.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * Properties without ? and without defaults must appear as non-null JSON values for Moshi's Kotlin
 * adapter to build the object; examIdAll is required, though its entries may be null.
 */
data class DataItem(
    @Json(name= "classId") val classId : String?,
    @Json(name = "className") val className:String?,//班级名
    @Json(name = "workeName") val workeName : String,
    @Json(name = "workeId") val workeId : String,
    @Json(name = "subjectId") val subjectId : Int?,
    @Json(name = "subjectName") val subjectName :String?,
    @Json(name = "addTime") val addTime: String,
    @Json(name = "examSize") val examSize: Int?,
    @Json(name = "reviewed") val reviewed : Int?,
    @Json(name = "notReviewed") val notReviewed : Int?,
    @Json(name = "notSubmitted") val notSubmitted : Int?,
    @Json(name = "type") val type : Int?,
    @Json(name = "accuracy") val accuracy : String?,
    @Json(name = "worbookId") val worbookId : String?,
    @Json(name = "litype") val litype : Int,
    @Json(name = "examIdAll") val examIdAll : MutableList<String?>,
    @Json(name = "workeType") val workeType: Int?,
    @Json(name = "begTime") val begTime: Long?


)
