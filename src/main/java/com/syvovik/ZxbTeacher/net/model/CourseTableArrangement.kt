/*
 * Counts of courses for today, tomorrow and the day after, each defaulting to zero.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

data class CourseTableArrangement(
    @Json(name = "dayAfterTomorrowCourseNum")
    val dayAfterTomorrowCourseNum: Int = 0,
    @Json(name = "todayCourseNum")
    val todayCourseNum: Int = 0,
    @Json(name = "tomorrowCourseNum")
    val tomorrowCourseNum: Int = 0
)
