/*
 * Waits 3 s on the calling thread, then on the UI thread hides loading and, if the pen is not
 * connected and isShowLoading is still true, tells the user no pen was found.
 */
package com.syvovik.zxbteacher.view.activity

import android.os.SystemClock
import com.syvovik.zxbteacher.utils.TSPenStatus
import com.syvovik.zxbteacher.utils.showToast

/** 扫描结束的执行任务 */
private class ScanFinishedAction(
    private val activity: MainActivity,
) : () -> Unit {

    override fun invoke() {
        SystemClock.sleep(3000)
        activity.runOnUiThread {
            activity.showLoading(false)
            if (TSPenStatus.penStatus != TSPenStatus.CONNECT && activity.isShowLoading) {
                showToast(activity, "未扫描到智慧笔，请打开笔重试连接~")
            }
        }
    }
}
