/*
 * Moshi-mapped model of one day's schedule, holding date and week text plus a nullable list of
 * DayClassItem entries.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

data class DayClass(
    @Json(name = "todayDate")
    var todayDate: String? = null,
    @Json(name = "dayName")
    var dayName: String? = null,
    @Json(name = "weekNum")
    var weekNum: String? = null,

    @Json(name = "todayCourseTableDTO")
    var todayCourseTableDTO: List<DayClassItem>? = null

)
