/*
 * Turns a failed request's exception into a toast on the application instance, choosing the
 * message by exception type; cancelled requests show nothing.
 */
package com.syvovik.zxbteacher.net

import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.utils.showToast
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

object ExceptionUtil {
    fun handlerRequestError(error: Exception) {
        // Branches are tested in order, and any exception not matched falls to the generic
        // server-error message, so only the three network types get specific wording.
        when (error) {
            is SocketTimeoutException -> {
                App.instance.showToast("请求超时，请重试")
            }
            is ConnectException -> {
                App.instance.showToast("网络连接异常")
            }
            is UnknownHostException -> {
                App.instance.showToast("暂无网络可用")
            }
            is CancellationException -> {
                // 取消的请求不提示
            }
            else -> {
                App.instance.showToast("服务器异常，请稍后重试")
            }
        }
    }
}
