/*
 * Carries a single Int code as its whole payload.
 */
package com.syvovik.zxbteacher.net.model

data class EventBusMessage(
        val type:Int
)
