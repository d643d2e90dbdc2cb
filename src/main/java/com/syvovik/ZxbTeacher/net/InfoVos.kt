/*
 * Holds one student's result on a test, parsed by Moshi with each property bound to its @Json key.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

    /**
     * Every property is nullable with a null default, so a missing JSON key leaves null instead of
     * failing; keys such as studentScor and grandeRank must match the server spelling exactly.
     */
    data class InfoVos(
         @Json(name = "id") var id: Int? = null,
         @Json(name = "testId") var testId: Int? = null, //考卷Id
         @Json(name = "realName") var realName: String? = null,  //学生名字
         @Json(name = "classId") var classId: Int? = null,  //班级id
         @Json(name = "studentId") var studentId: Int? = null, //学生id
         @Json(name = "objScore") var objScore: Float? = null, //客观题得分
         @Json(name = "subScore") var subScore: Float? = null,  //主观题得分
    @Json(name = "classRank") var classRank: Int? = null, //班级排名
    @Json(name = "grandeRank") var grandeRank: Int? = null, //年级排名
    @Json(name = "studentScor") var studentScor: Float? = null,//分数
    @Json(name = "times") var times: Int? = null,//用时
  )
