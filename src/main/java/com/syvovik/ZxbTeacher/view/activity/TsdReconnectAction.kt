/*
 * On true, turns isShowLoading on and then reconnects and streams the activity's mBleDevice
 * through TsdPenManager; on false it does nothing.
 */
package com.syvovik.zxbteacher.view.activity

import com.syvovik.zxbteacher.view.magager.TsdPenManager

/** 断开连接后重新连接回调 */
private class TsdReconnectAction(
    private val activity: MainActivity,
) : (Boolean) -> Unit {

    override fun invoke(need: Boolean) {
        if (need) {
            activity.isShowLoading = true
            TsdPenManager.connectAndStream(activity.mBleDevice)
        }
    }
}
