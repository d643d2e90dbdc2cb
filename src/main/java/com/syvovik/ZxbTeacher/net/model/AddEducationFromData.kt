package com.syvovik.zxbteacher.net.model

/**
 * A source a teaching material can come from (system or school).
 */
class AddEducationFromData(val id: Int, val name: String)
