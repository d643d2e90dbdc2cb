package com.syvovik.zxbteacher.net.model

/**
 * Parameters handed as JSON to the AI page.
 */
data class AiParamsData(
    val userId: String,
    val schoolId: String
)
