package com.syvovik.zxbteacher.utils.crashkit

import android.app.Application
import com.syvovik.zxbteacher.utils.MMKVUtil

/**
 * Records an uncaught exception's stack trace under MMKV "crashError" while enabled, then hands the
 * exception to the handler that was installed before. MainActivity sends the record as feedback
 * on its next start and removes it.
 */
class CrashKit private constructor() : Thread.UncaughtExceptionHandler {
    companion object {
        private val instance = CrashKit()

        @JvmStatic
        fun getInstance(): CrashKit = instance
    }

    private var enable = false
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    fun init(application: Application) {
        // A second init (a new Application in the same process) must not chain to itself.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler().takeIf { it !== this }
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (enable) {
            MMKVUtil.saveString("crashError", e.stackTraceToString())
        }
        previousHandler?.uncaughtException(t, e)
    }
}
