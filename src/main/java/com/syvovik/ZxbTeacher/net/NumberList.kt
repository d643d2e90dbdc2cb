package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

//排名
data class NumberList (
    @Json(name = "className") var className: String? = null,
    @Json(name = "correctRate") var correctRate: Float? = null,  //正确率
    @Json(name = "icon") var icon: String? = null,
    @Json(name = "studentId") var studentId: Int? = null,
    @Json(name = "studentName") var studentName: String? = null
)
