/*
 * Holds one JSON record decoded by Moshi, with each property bound to the key named in its @Json
 * annotation.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

/**
 * Every property is nullable and has no default, so a key absent from the JSON decodes to null and
 * callers must null-check each field.
 */
data class ShiTiItem(
    @Json(name = "subjectId") val subjectId:Int?,
    @Json(name = "subjectName")val subjectName:String?,
    @Json(name = "workId")val workId:Int?,
    @Json(name = "workeName")val workeName:String?,
    @Json(name = "fasId")val fasId:Int?,
    @Json(name = "fasName")val fasName:String?,
    @Json(name = "chatName")val chatName:String?,
    @Json(name = "chatId")val chatId:Int?,
    @Json(name = "addTime")val addTime:String?,
    @Json(name = "endTime")val endTime:String?,
    @Json(name = "status")val status:Int?,
    @Json(name = "queryType")val queryType:Int?,
    @Json(name = "ansType")val ansType:Int?,
    @Json(name = "examtype")val examtype:Int?,
    @Json(name = "classId")val classId:Int?,
    @Json(name = "isMaker")val isMaker:Int?
)
