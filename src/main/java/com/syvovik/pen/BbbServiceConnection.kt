/*
 * When the SDK service binds, installs the helper's blueDelegate so SDK callbacks reach
 * BbbBlueDelegate. It then marks the manager initialised and idle and reports PenType.bbb.
 */
package com.syvovik.pen

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.bbb.bpen.binder.BiBiBinder

class BbbServiceConnection(private val helper: BbbPenHelper) : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        val s = (iBinder as BiBiBinder).service
        s.setblueDelegate(helper.blueDelegate)
        // Without a stored init listener, the delegate is still installed, but the status stays
        // uninitialized.
        if (helper.initListener != null) {
            BbbPenManager.hasInit = true
            BbbPenManager.penStatus = PenStatus.idle
            helper.initListener?.invoke(PenType.bbb)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
