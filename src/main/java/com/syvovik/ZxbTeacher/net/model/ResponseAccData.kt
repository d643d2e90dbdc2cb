/*
 * Response envelope pairing a status code and message with an optional cost and an AccDataItem
 * list.
 */
package com.syvovik.zxbteacher.net.model

data class ResponseAccData(
    val code: Int,
    val message: String,
    val cost: Double?,
    val data: List<AccDataItem>
)
