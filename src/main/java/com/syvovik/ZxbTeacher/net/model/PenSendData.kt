/*
 * Mutable holder that gathers ids, a page code and pen points, defaulting to zero, empty and
 * false.
 */
package com.syvovik.zxbteacher.net.model

import com.syvovik.pen.PenWebData

class PenSendData {
    var paperId = 0

    var stuId = 0

    var workType = 0

    var workId = 0

    var gradeId = 0

    var pageNum : String = ""

    var penPoint = mutableListOf<PenWebData>()

    var getPageInfo = false
}
