package com.syvovik.zxbteacher.net.model

/**
 * 单选项
 */
data class SelectItem(
    var tag: String,
    var isChecked: Boolean = false
)
