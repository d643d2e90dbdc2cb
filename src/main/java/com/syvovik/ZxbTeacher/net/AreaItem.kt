package com.syvovik.zxbteacher.net

/**
 * 区域项目
 */
data class AreaItem(
    val id: String?,
    val name: String?
)
