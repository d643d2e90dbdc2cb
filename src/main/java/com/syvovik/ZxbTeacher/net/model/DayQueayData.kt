/*
 * Mutable query values with no Moshi annotations; arrId is a primitive int array.
 */
package com.syvovik.zxbteacher.net.model

class DayQueayData (
    var type: Int,
    var userId: String,
    var workId: Int,
    var schoolId: Int,
    var cataId: Int,
    var classId: Int,
    var cataName: String,
    var paperId: Int,
    var isReadOver: String,
    var arrId: IntArray
)
