/*
 * Shows or hides the soft keyboard through InputMethodManager. It also tests a touch point against
 * an EditText's bounds, so callers can hide the keyboard when a tap lands outside the field.
 */
package com.syvovik.zxbteacher.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * @desc 键盘相关
 *
 */
object KeyboardUtils {

    /**
     * 显示键盘
     */
    fun showKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first because showSoftInput works on the focused view.
        view.requestFocus()
        inputMethodManager.showSoftInput(view, 0)
    }

    /**
     * 隐藏键盘
     */
    fun hintKeyBoards(view: View?) {
        (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * 是否隐藏键盘（触点不在EditText范围内）
     */
    @Suppress("NAME_SHADOWING")
    fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        var v = v
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Comparisons are strict, so a touch on an edge counts as outside. For example, with
            // left 100 and width 200, x 150 gives false and x 300 gives true.
            return !(ev.x > left && ev.x < right && ev.y < bottom && ev.y > top)
        }
        // 如果焦点不是EditText则忽略
        return false
    }
}
