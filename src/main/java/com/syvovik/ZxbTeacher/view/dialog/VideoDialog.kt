/*
 * A dialog pinned to the bottom of the screen with three choices: take a video, choose one, or
 * skip. The two choice buttons report the choice through click and then close the dialog. Every
 * way of closing it, including a touch outside, goes through the overridden dismiss, which runs
 * dis afterwards.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog

class VideoDialog (context: Context) : BaseDialog(context) {

    var dis: (() -> Unit)? = null
    /**
     * Receives true for the takeVideo button and false for chooseVideo; the pass button closes the
     * dialog without calling it.
     */
    var click: ((takeOrChoose: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_video)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        val params = WindowManager.LayoutParams()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        // Full screen width, height of the content, anchored to the bottom edge.
        window?.setAttributes(params)
    }

    private fun initData() {
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
        setCanceledOnTouchOutside(true)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.takeVideo).setOnClickListener {
            click?.invoke(true)
            dismiss()
        }
        findViewById<TextView>(R.id.chooseVideo).setOnClickListener {
            click?.invoke(false)
            dismiss()
        }
        findViewById<TextView>(R.id.pass).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Dialog.cancel also ends up here, so dis runs on every close, after click for the two choice
     * buttons.
     */
    override fun dismiss() {
        super.dismiss()
        dis?.invoke()
    }




}
