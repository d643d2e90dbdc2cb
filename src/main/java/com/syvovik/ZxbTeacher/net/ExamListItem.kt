/*
 * Moshi-mapped row of an exam list, combining paper statistics, entry and marking counts, a time
 * window, and the test and subject the paper belongs to.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

/**
 * Average, max and min scores are Strings rather than numbers, so callers must parse them before
 * doing arithmetic. nmarkCount is the only var, so it alone can change after parsing. totalCount
 * and practicalCount default to 0 when omitted in code.
 */
data class ExamListItem(
    @Json(name = "paperId") val paperId:Int?,
    @Json(name = "paperName") val paperName:String?,//试卷名称
   @Json(name = "avgFraction") val avgFraction:String?,//平均分
   @Json(name = "maxFraction") val maxFraction:String?,
   @Json(name = "minFraction") val minFraction:String?,
   @Json(name = "stande") val stande:String?,
   @Json(name = "pass") val pass:String?,
    @Json(name = "totalCount") val totalCount:Int?=0,
    @Json(name = "practicalCount") val practicalCount:Int?=0,
    @Json(name = "nmarkCount") var nmarkCount:Int?,//阅卷数量
    @Json(name = "startTime") val startTime:String?,//报名时间
    @Json(name = "endTime") val endTime:String?,//报名结束时间

    @Json(name = "testId") val testId:Int?,
    @Json(name = "testName") val testName:String?,
    @Json(name = "state") val state:Boolean?,
    @Json(name = "subjectId") val subjectId:Int?,
    @Json(name = "subjectName") val subjectName:String?,
    @Json(name = "isBlindBatch") val isBlindBatch:Int?

    )
