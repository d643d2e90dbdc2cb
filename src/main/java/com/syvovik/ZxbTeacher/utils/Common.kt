package com.syvovik.zxbteacher.utils

import android.content.Context
import android.util.TypedValue

fun Context.showToast(msg: String) {
    ToastUtil.showToast(this, msg)
}
/**
 * dp 转 px
 */
fun Context.dp2px(dp: Float): Int {
    val ret = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp,
        this.resources.displayMetrics
    ).toInt()
    return ret
}
