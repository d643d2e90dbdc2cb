/*
 * Holds one student's card and page details read from JSON by Moshi; each text field defaults to
 * "--" and studentId to 0, while pageNumList has no default and must be present.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class CardInfo(
    @Json(name="studentId")
    val studentId: Int = 0,
    @Json(name="pageNum")
    var pageNum: String = "--",
    @Json(name="studentName")
    val studentName: String = "--",
    @Json(name="studentnumber")
    val studentnumber: String = "--",
    @Json(name="pageId")
    val pageId: String = "--",
    @Json(name="pageNumListAll")
    val pageNumListAll: String = "--",
    @Json(name="stuPdf")
    val stuPdf: String = "--",
    @Json(name="pageNumList")
    val pageNumList: List<Int>
)
