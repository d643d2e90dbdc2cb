package com.syvovik.zxbteacher.net.model

/***
 * cataId  末级目录id
 *
 * classId  班级ID
 */

class ToWorkData (
    var userId: String?,
    var schoolId: String?,
    var paperId: Int?,
    var type: Int?,
    var workId: String?,
    var cataId: String?,
    var classId: String?,
    var cataName: String?
 )
