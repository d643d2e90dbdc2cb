/*
 * Builds a single foreground-service notification on first request and caches it in this singleton
 * for reuse. On the first call to getNotification, a channel is registered on Android 8.0 and
 * above. The notification is then built with the app's label as its title. Later calls return the
 * cached instance, even when another context is passed.
 */
package com.syvovik.pen

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.syvovik.ZxbTeacher.R

object PenNotification {

    private val channelName = "智慧笔服务"
    private lateinit var notification: Notification

    fun getNotification(context: Context): Notification {
        // Creation happens once per process, so the first caller's context decides the title and
        // channel.
        if (!::notification.isInitialized) {
            createNotification(context)
        }
        return notification
    }

    @Suppress("DEPRECATION")
    private fun createNotification(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //Android 8.0以上需要设置channel
            val channel =
                NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.setShowBadge(false)//是否显示角标
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
        //应用名称
        val applicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val applicationName = applicationInfo.loadLabel(context.packageManager).toString()
        // The channel id here must equal the id given to NotificationChannel above, since both use
        // channelName.
        notification = NotificationCompat.Builder(context, channelName)
            .setContentTitle(applicationName)
            .setWhen(System.currentTimeMillis())
            .setContentText("智慧笔服务使用中")
            .setSmallIcon(R.mipmap.icon_app)
            .build()
    }
}
