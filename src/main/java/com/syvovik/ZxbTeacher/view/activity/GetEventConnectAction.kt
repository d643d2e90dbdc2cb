/*
 * Waits 100 ms on the calling thread, then flags the pen as connected on the UI thread.
 */
package com.syvovik.zxbteacher.view.activity

import android.os.SystemClock

/** 蓝牙连接回调 */
private class GetEventConnectAction(
    private val activity: MainActivity,
) : () -> Unit {

    override fun invoke() {
        SystemClock.sleep(100)
        activity.runOnUiThread { activity.isConnectPen(true) }
    }
}
