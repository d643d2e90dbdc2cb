/*
 * Forwards messages to android.util.Log at five levels under one fixed tag, converting any value,
 * including null, with toString.
 */
package com.pelrotia.utils

import android.util.Log

object LogUtil {
    private const val logTag = "ZxbTeacher_log"

    /**
     * Info
     */
    fun i(log: Any?) {
        Log.i(logTag, log.toString())
    }

    /**
     * The tag argument is appended to the fixed tag, so a tag of "net" logs under "ZxbTeacher_log,
     * -- net".
     */
    fun i(log: Any?, tag: String? = "") {
        Log.i("$logTag, -- $tag", log.toString())
    }

    /**
     * Error
     */
    fun e(log: Any?, tag: String? = "") {
        Log.e("$logTag, -- $tag", log.toString())
    }

    /**
     * Debug
     */
    fun d(log: Any?, tag: String? = "") {
        Log.d("$logTag, -- $tag", log.toString())
    }

    /**
     * Warn
     */
    fun w(log: Any?, tag: String? = "") {
        Log.w("$logTag, -- $tag", log.toString())
    }

    /**
     * Verbose
     */
    fun v(log: Any?, tag: String? = "") {
        Log.v("$logTag, -- $tag", log.toString())
    }
}
