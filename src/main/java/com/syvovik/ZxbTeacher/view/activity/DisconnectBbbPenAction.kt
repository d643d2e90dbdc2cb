/*
 * Blocks the calling thread for 100 ms, then on the UI thread marks the pen disconnected before
 * disconnecting the Bbb pen by the App-wide MAC.
 */
package com.syvovik.zxbteacher.view.activity

import android.os.SystemClock
import com.syvovik.pen.BbbPenManager
import com.syvovik.zxbteacher.app.App

/** 断开 Bbb 笔回调 */
private class DisconnectBbbPenAction(
    private val activity: MainActivity,
) : () -> Unit {

    override fun invoke() {
        SystemClock.sleep(100)
        activity.runOnUiThread {
            activity.isConnectPen(false)
            BbbPenManager.disConnect(App.instance.penMac)
        }
    }
}
