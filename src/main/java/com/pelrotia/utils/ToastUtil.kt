/*
 * Shows toasts on the main thread through one shared Toast that is created once and then reused,
 * so a new message replaces the visible one instead of queuing. showToast wraps each request in
 * ToastRunnable and posts it to the UI thread, and cancelToast acts on that same shared instance.
 */
package com.pelrotia.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtil {
    private var mToast: Toast? = null

    /**
     * 该方法是用来显示Toast消息
     *
     * @param context 传入的上下文
     * @param text    传入显示的文字内容
     * @param duration  显示时长
     */
    fun showToast(context: Context, text: CharSequence?,duration: Int) {
        // A finishing Activity gets no toast; the request is dropped silently.
        if (context is Activity) {
            if (!context.isFinishing)
                context.runOnUiThread(
                    ToastRunnable(
                        context, text, duration
                    )
                )
        } else {
            // Other contexts post to their main looper, so callers on any thread still reach the
            // UI thread.
            Handler(context.mainLooper).post(
                ToastRunnable(
                    context, text, duration
                )
            )
        }
    }

    fun showToast(context: Context,text: CharSequence?) {
       // Duration 0 equals Toast.LENGTH_SHORT.
       showToast(context,text,0)
    }
    
    fun cancelToast() {

        val mainLooper = Looper.getMainLooper()
        // Cancel directly when already on the main thread, otherwise post the cancel there, since
        // the toast belongs to that thread.
        if (mainLooper.thread == Thread.currentThread()) {
            mToast?.cancel()
        } else {
            Handler(mainLooper).post { mToast?.cancel() }
        }
    }

    private class ToastRunnable(private val context: Context, private val text: CharSequence?, private val duration: Int) : Runnable {

        override fun run() {
            // Only the first call creates the Toast, with the application context; later calls reuse
            // it and change only text and duration.
            if (mToast == null) {
                mToast = Toast.makeText(
                    context.applicationContext, text, duration
                )
            } else {
                mToast!!.setText(text)
                mToast!!.duration = duration
            }
            mToast!!.show()
        }
    }

}
