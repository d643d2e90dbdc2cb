/*
 * Context helpers for showing toasts and for converting dp to pixels.
 */
package com.syvovik.zxbteacher.utils

import android.content.Context
import android.util.TypedValue
import com.pelrotia.utils.ToastUtil

fun Context.showToast(msg: String) {
    ToastUtil.showToast(this, msg)
}
/**
 * Both functions would compile to a static showToast(Context, String) on the file class, so this
 * one takes another JVM name to avoid the clash.
 */
@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)
/**
 * dp 转 px
 */
fun Context.dp2px(dp: Float): Int {
    // Scales dp by the display density and truncates the result, e.g. 10.5 dp at density 1.5 gives
    // 15.75, which becomes 15.
    val ret = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp,
        this.resources.displayMetrics
    ).toInt()
    return ret
}
