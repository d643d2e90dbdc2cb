package com.syvovik.zxbteacher.net.model

/**
 * A grade chosen for a class (sent as gradeVOS).
 */
class YearData {
    var gradeId: Int = 0
    var gradeName: String = ""
}
