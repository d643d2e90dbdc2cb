/*
 * Plain mutable record of seven string fields, with no Moshi name annotations.
 */
package com.syvovik.zxbteacher.net.model

data class AppErrorData(
    var workId: String,
    var sId: String,
    var cId: String,
    var pageId: String,
    var userType: String,
    var penSource: String,
    var workType: String
)
