/*
 * Sleeps 100 ms on the calling thread, then on the UI thread flags the pen as disconnected before
 * disconnecting the stored BleDevice through the BlePenStreamManager singleton.
 */
package com.syvovik.zxbteacher.view.activity

import android.os.SystemClock
import com.minobex.blepenlib.BlePenStreamManager
import com.minobex.blepenlib.data.BleDevice

/** 断开智慧笔回调 */
private class DisconnectPenAction(
    private val activity: MainActivity,
    private val device: BleDevice,
) : () -> Unit {

    override fun invoke() {
        SystemClock.sleep(100)
        activity.runOnUiThread {
            activity.isConnectPen(false)
            BlePenStreamManager.getInstance().disconnect(device)
        }
    }
}
