/*
 * Suspends while posting the given parameter map to the feedback API and returns its DataResult.
 */
package com.syvovik.zxbteacher.view.activity

import com.syvovik.zxbteacher.net.DataResult
import com.syvovik.zxbteacher.net.NetManager

/** 发送崩溃日志反馈到服务器 */
private suspend fun sendCrashFeedBack(params: Map<String, Any>): DataResult<String> {
    return NetManager.api.feedBack(params)
}
