package com.syvovik.zxbteacher.utils

import android.app.Activity
import android.media.MediaPlayer
import android.os.SystemClock
import kotlin.concurrent.thread

class SpeechFileHelp {

    @JvmField
    var mediaPlayer:MediaPlayer? = null

     fun playDing(context: Activity, file: String) {
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            context.assets.openFd(file).use { afd -> player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length) }
            player.prepare()
            player.start()
            val dur = player.duration
            // Sleeps for the clip's duration in milliseconds, then releases on the UI thread. Each
            // call builds its own fresh player.
            thread {
                SystemClock.sleep(dur.toLong())
                context.runOnUiThread {
                    player.release()
                    // 释放后置空，下次播放重新创建
                    if (mediaPlayer === player) mediaPlayer = null
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, and the player is left as it was.
            LogUtil.i(e.message+", play")
        }
    }

    /** Plays [file] from the assets exactly as [playDing] does. */
    fun playError(context: Activity, file: String) = playDing(context, file)

}
