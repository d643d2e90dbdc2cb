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
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            val afd = context.assets.openFd(file)
            mediaPlayer!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
            val dur = mediaPlayer!!.duration
            // Sleeps for the clip's duration in milliseconds, then releases on the UI thread. The
            // null check above then builds a fresh player for the next call.
            thread {
                SystemClock.sleep(dur.toLong())
                context.runOnUiThread {
                    mediaPlayer!!.release()
                    // 释放后置空，下次播放重新创建
                    mediaPlayer = null
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, and the player is left as it was.
            LogUtil.i(e.message+", play")
        }
    }

    fun playError(context: Activity,file:String){
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            val afd = context.assets.openFd(file)
            mediaPlayer!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
            val dur =   mediaPlayer!!.duration
            thread {
                SystemClock.sleep(dur.toLong())
                context.runOnUiThread {
                    mediaPlayer!!.release()
                    // 释放后置空，下次播放重新创建
                    mediaPlayer = null
                }
            }
        } catch (e: Exception) {
            LogUtil.i(e.message+", play")
        }
    }

}
