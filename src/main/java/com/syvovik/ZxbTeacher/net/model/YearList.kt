package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

/**
 * A grade of the school's education system (getEduSystem).
 */
class YearList {
    @Json(name = "gradeId")
    val gradeId: Int = 0

    @Json(name = "gradeName")
    val gradeName: String = ""

    var isChecked: Boolean = false//是否选择
}
