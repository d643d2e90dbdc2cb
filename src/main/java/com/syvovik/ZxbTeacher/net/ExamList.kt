/*
 * Moshi-mapped exam result groups: three nullable ExamAny lists, each paired with an Int count
 * field that defaults to 0 and is read separately, not computed from the lists here.
 */
package com.syvovik.zxbteacher.net

import com.squareup.moshi.Json

data class ExamList(
    @Json(name = "isWui")
    var isWui: List<ExamAny>? = null,
    @Json(name = "isPiu")
    var isPiu: List<ExamAny>? = null,
    @Json(name = "isWuiquantity")
    var isWuiquantity: Int = 0,
    @Json(name = "isPiuquantity")
    var isPiuquantity: Int = 0,
    @Json(name = "isQuequantity")
    var isQuequantity: Int = 0,
    @Json(name = "isQue")
    var isQue: List<ExamAny>? = null,
)
