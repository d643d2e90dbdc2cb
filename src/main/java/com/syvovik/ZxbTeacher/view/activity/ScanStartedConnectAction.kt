/*
 * Pauses the calling thread 100 ms, then marks the pen as connected on the UI thread.
 */
package com.syvovik.zxbteacher.view.activity

import android.os.SystemClock

/** 开始扫描的执行任务 */
private class ScanStartedConnectAction(
    private val activity: MainActivity,
) : () -> Unit {

    override fun invoke() {
        SystemClock.sleep(100)
        activity.runOnUiThread { activity.isConnectPen(true) }
    }
}
