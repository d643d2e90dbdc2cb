/*
 * Stores the PenService into BbbPenManager.penService when the bound binder is a PenServiceBinder.
 * Other binders and disconnects leave the stored value unchanged.
 */
package com.syvovik.pen

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class BbbManagerServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        if (binder is PenService.PenServiceBinder) {
            BbbPenManager.penService = binder.getService()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
