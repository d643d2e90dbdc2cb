package com.syvovik.zxbteacher.net.model

/**
 * A subject chosen for a class (sent as subjectVOS).
 */
class SubData {
    var subjectId: Int = 0
    var subjectName: String = ""
}
