/*
 * Wraps android.util.Log with a fixed prefix tag and appends the optional tag after " -- ". The
 * message goes through toString, so a null message logs as "null".
 */
package com.syvovik.zxbteacher.utils

import android.util.Log

object LogUtil {

    private const val logTag: String = "ZxbTeacher_log"

    fun i(log: Any?) {
        Log.i(logTag, log.toString())
    }

    fun i(log: Any?, tag: String = "") {
        Log.i("$logTag, -- $tag", log.toString())
    }

    fun e(log: Any?, tag: String = "") {
        Log.e("$logTag, -- $tag", log.toString())
    }

    fun d(log: Any?, tag: String = "") {
        Log.d("$logTag, -- $tag", log.toString())
    }

    fun w(log: Any?, tag: String = "") {
        Log.w("$logTag, -- $tag", log.toString())
    }

    fun v(log: Any?, tag: String = "") {
        Log.v("$logTag, -- $tag", log.toString())
    }

}
