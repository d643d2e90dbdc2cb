/*
 * Shows a dialog that cannot be cancelled, with a message, a confirm button and a right-hand text
 * button, and reports which one was tapped through listener. content and right are copied into the
 * views only once, in onCreate, so content must be set before the dialog is first shown.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton

class NetErrorDialog(context: Context) : BaseDialog(context) {
    var content: String = ""
    var right: String = ""

    /**
     * These views exist so setRightContent works before onCreate; initId then replaces them with
     * the inflated ones.
     */
    var textRight: TextView = TextView(context)
    var tvText: TextView = TextView(context)
    var btQueding: ShapeButton = ShapeButton(context)
    var listener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_net_error)
        initId()
        initData()
        initListener()
    }

    private fun initId() {

        textRight = findViewById<TextView>(R.id.right)
        tvText = findViewById<TextView>(R.id.tv_text)
        btQueding = findViewById<ShapeButton>(R.id.bt_queding)
    }

    /**
     * 设置右侧按钮文字
     */
    fun setRightContent(content: String) {
        right = content
        textRight.text = content
    }

    private fun initData() {
        tvText.text = content
        textRight.text = right
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    private fun initListener() {
        btQueding.setOnClickListener {
            listener?.invoke(true)
            dismiss()
        }
        // Reports false but, unlike the confirm button, does not dismiss the dialog.
        textRight.setOnClickListener {
            listener?.invoke(false)
        }
    }
}
