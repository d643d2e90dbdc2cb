/*
 * Sleeps 100 ms on the calling thread, then sets the pen-connected state to true on the UI thread.
 */
package com.syvovik.zxbteacher.view.activity

import android.os.SystemClock

/** 开始连接智慧笔的执行任务 */
private class StartConnectAction(
    private val activity: MainActivity,
) : () -> Unit {

    override fun invoke() {
        SystemClock.sleep(100)
        activity.runOnUiThread { activity.isConnectPen(true) }
    }
}
