/*
 * Hands the bound PenService to the activity's penService field; disconnection is ignored, so the
 * field keeps its last value.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.syvovik.pen.PenService

/**
 * 智慧笔服务连接
 */
class PenServiceConnection(
    private val activity: MainActivity,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, pService: IBinder?) {
        pService?.let { binder ->
            activity.apply {
                // Because let and apply are inline, this return leaves onServiceConnected itself,
                // so a binder of another type leaves penService unchanged.
                if (binder !is PenService.PenServiceBinder) return
                penService = binder.getService()
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {}
}
