/*
 * Carries one published work record mapped by Moshi, with ids and names for its subject and chat,
 * plus add and end times kept as strings.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so JSON keys that are absent leave it null.
 */
data class PublishWorkData(
    @Json(name = "fasId")
    var fasId: Int? = null,
    @Json(name = "subjectName")
    var subjectName: String? = null,
    @Json(name = "workeName")
    var workeName: String? = null,
    @Json(name = "chatId")
    var chatId: Int? = null,
    @Json(name = "fasName")
    var fasName: String? = null,
    @Json(name = "chatName")
    var chatName: String? = null,
    @Json(name = "subjectId")
    var subjectId: Int? = null,
    @Json(name = "addTime")
    var addTime: String? = null,
    @Json(name = "workId")
    var workId: Int? = null,
    @Json(name = "endTime")
    var endTime: String? = null,
    @Json(name = "preId")
    var preId: Int? = null
)
