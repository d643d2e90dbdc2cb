/*
 * Groups three lists of Grand, Subject and ExamType entries, each read from the JSON key named in
 * its annotation.
 */
package com.syvovik.zxbteacher.net.model

import com.squareup.moshi.Json

class ErrorSearchData(
        @Json(name = "grandList")
        val grandList: List<Grand>,
        @Json(name = "subjectList")
        val subjectList: List<Subject>,
        @Json(name = "examTypeList")
        val examTypeList: List<ExamType>,
) {
}
