/*
 * Holds one student's marking record, with each property bound to a JSON key by Moshi's @Json
 * name: student, class and grade ids, the answer-sheet page content and correction region, work
 * type flags, answer-sheet URLs and mark annotations.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * Properties declared with a default such as 0, "" or null are nullable, while stuId, pageInfo,
 * correct_pageNum, more_work and examArcUrl are non-null with no default, so every construction
 * must supply them.
 */
data class MarkData(
    @Json(name = "status") val status:Int ?=0,
    @Json(name = "workId") val workId : Int ?=0,   //作业id
    @Json(name = "paperId") val paperId : Int ?=0,  //试卷id
    @Json(name = "stuId") val stuId : Int,  //学生id
    @Json(name = "stuName") val stuName : String ?="",  //学生名字
    @Json(name = "classId") val classId : String ?="",  //班级id
    @Json(name = "gradeId") val gradeId : String ?="",  //年级id

    @Json(name = "pageInfo") val pageInfo: String,     //答题纸需要展示的内容
    @Json(name = "correct_pageNum") val correct_pageNum: String,   //答题纸需要展示的页数
    @Json(name = "correct_x") val correct_x: Int?,
    @Json(name = "correct_y") val correct_y: Int?,
    @Json(name = "correct_w") val correct_w: Int?,
    @Json(name = "correct_h") val correct_h: Int?,
    @Json(name = "workType") val workType: Int?,   //作业类型
    @Json(name = "bmore_work") val bmore_work: Int?,   //是否多人作业
    @Json(name = "more_work") val more_work: String,    //多人作业的编号

    @Json(name = "version") val version : Int ?=0,  // 版本
    @Json(name = "examArcUrl") val examArcUrl: String,  //答题纸的urls
    @Json(name = "workInfo") val workInfo: List<WorkInfo>?=null,
    @Json(name="paperMark") val paperMark: List<PaperMarkInfo>? = null  //批阅批注内容
)
