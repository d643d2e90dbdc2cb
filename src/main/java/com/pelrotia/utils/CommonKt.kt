/*
 * Context extensions: showToast delegates to ToastUtil, and dp2px converts dp to pixels using
 * screen density, dropping the fraction.
 */
package com.pelrotia.utils

import android.content.Context
import android.util.TypedValue

fun Context.showToast(msg: String) {
    ToastUtil.showToast(this, msg)
}


fun Context.dp2px(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}
