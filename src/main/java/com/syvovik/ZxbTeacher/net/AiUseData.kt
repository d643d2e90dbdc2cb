/*
 * Maps the AI permission reply from eduAiAuth, with one Int per feature key, each field bound to
 * its exact JSON name.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

data class AiUseData(

    //AI阅卷
    @Json(name = "bs_edu_exam_analysis_v1")
    val bs_edu_exam_analysis_v1: Int,

    //AI AI学情报告
    @Json(name = "bs_edu_stu_chat_v1")
    val bs_edu_stu_chat_v1: Int,

    //AI 教师备课
    @Json(name = "bs_edu_tea_chat_v1")
    val bs_edu_tea_chat_v1: Int,


    @Json(name = "bs_edu_mark_page_v1")
    val bs_edu_mark_page_v1: Int
)
