/*
 * Pairs optional text with an optional list of image paths.
 */
package com.syvovik.zxbteacher.net.model

data class ContentItem(
        var content: String? = "",
        var imgPath: List<String>? = null
)
