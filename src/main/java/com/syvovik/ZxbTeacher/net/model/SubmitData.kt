/*
 * Groups student, work and grade numbers with a page number held as text.
 */
package com.syvovik.zxbteacher.net.model

data class SubmitData(
    var stuId: Number,
    var workId: Number,
    var gradeId: Number,
    var pageNum: String,
)
