package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

//消息
data class MessageData(
    @Json(name = "messageId") var messageId: Int? = null,
    @Json(name = "pushTitle") var pushTitle: String? = null,
    @Json(name = "pushContent") var pushContent: String? = null,
    @Json(name = "status") var status: Int? = null,
    @Json(name = "addTime") var addTime: String? = null,
    @Json(name = "pushName") var pushName: String? = null,
    @Json(name = "subjectId") var subjectId: Int? = null,
    @Json(name = "classId") var classId: Int? = null,
    @Json(name = "workId") var workId: Int? = null,
    @Json(name = "studentId") var studentId: Int? = null,
    @Json(name = "messageType") var messageType: String? = null,
    @Json(name = "workeType") var workeType: String? = null,
    @Json(name = "preId") var preId: Int? = null,
    @Json(name = "examId") var examId: Int? = null,
    @Json(name = "ansType") var ansType: String? = null,
    @Json(name = "studentName") var studentName: String? = null,
    @Json(name = "className") var className: String? = null
)
