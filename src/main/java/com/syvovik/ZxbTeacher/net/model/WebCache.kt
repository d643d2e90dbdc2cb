/*
 * Mutable holder that keeps a work's student, class, error and sId strings together with that
 * work's list of book pages.
 */
package com.syvovik.zxbteacher.net.model

class WebCache(
    var workId: String = "",
    var stuId: String = "",
    var stuName: String = "",
    var classId: String = "",
    var error: String = "",
    var sId: String = "",
    var pages: MutableList<BookPageData.Page> = ArrayList(),

)
