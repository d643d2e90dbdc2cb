/*
 * Shows a dialog, not closable by outside touch, that reports how many assignments were not
 * submitted, with the count in bold, and runs a one-second countdown on the main thread. When the
 * countdown ends or the sure view is tapped, onClickListener gets true and the dialog dismisses.
 * number and onClickListener must be set before onCreate runs, since it reads both.
 */
package com.syvovik.zxbteacher.view.dialog

import android.app.Activity
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 自定义样式 Dialog
 */
class MessageDialog(context: Activity) : BaseDialog(context) {

    lateinit var sure: TextView
    lateinit var content: TextView

    var onClickListener: ((Boolean) -> Unit)? = null

    var number = 0

    var countDownSeconds = 6

    private var countDownJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_message)
        setCanceledOnTouchOutside(false)

        sure = findViewById(R.id.sure)
        content = findViewById(R.id.content)


        // 加粗显示未提交的作业份数
        val evcontent = "App异常原因导致 $number 份作业未提交，即将前往提交页面~"
        val ss = SpannableString(evcontent)
        val evnum = number.toString()
        // The message has no digits before the count, so the first match is the count itself.
        val startIndex = evcontent.indexOf(evnum)
        val endIndex = startIndex + evnum.length
        ss.setSpan(
            StyleSpan(BOLD),
            startIndex,
            endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content.text = ss


        // 倒计时结束后自动提交
        countDownJob = MainScope().launch {
            withContext(Dispatchers.Main) {
                // With the default of 6, there are six one-second ticks, the label shows 5s down
                // to 0s, and then the submit runs.
                while (countDownSeconds > 0) {
                    println(countDownSeconds)
                    delay(1000)
                    countDownSeconds--
                    sure.text = "立即提交($countDownSeconds" + "s)"
                }
                onClickListener!!.invoke(true)
                dismiss()
            }
        }

        sure.setOnClickListener {
            onClickListener!!.invoke(true)
            // Cancelling keeps the countdown from calling the listener a second time.
            countDownJob?.cancel()
            dismiss()
        }

    }

    override fun onDetachedFromWindow() {
        countDownJob?.cancel()
        super.onDetachedFromWindow()
    }
}
