/*
 * Bound service that stays in the foreground with the pen notification and listens on the default
 * EventBus while it exists. Clients call bindService, which creates the service on demand. The
 * returned binder exposes the service instance for direct calls. onCreate registers with EventBus
 * and then goes foreground. onDestroy unregisters, so registration is paired with the service
 * lifetime.
 */
package com.syvovik.pen

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PenService : Service() {

    companion object {
        fun bindService(context: Context, serviceConnection: ServiceConnection) {
            val intent = Intent(context, PenService::class.java)
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }

        fun unBindService(context: Context, serviceConnection: ServiceConnection) {
            context.unbindService(serviceConnection)
        }
    }

    override fun onBind(intent: Intent?): IBinder = PenServiceBinder()

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        showNotification()
    }

    private fun showNotification() {
        // 100 is the notification id given to startForeground, so any update to this notification
        // must reuse it.
        startForeground(100, PenNotification.getNotification(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(code: String) {

    }


    inner class PenServiceBinder : Binder() {
        fun getService(): PenService = this@PenService
    }
}
