/*
 * Shows an info layout and reports taps through two caller-supplied callbacks. The pass and sure
 * views report false or true to onClickListener and close the dialog. The t2 view reports true,
 * and the t4 and t5 views report false, to onClickContent while leaving the dialog open.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog

class CheckInfoDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_check_info)
        initListener()
    }

    /**
     * Both callbacks are lateinit and must be assigned before the matching view is tapped, or the
     * call throws.
     */
    lateinit var onClickListener: (b: Boolean) -> Unit

    lateinit var onClickContent: (b: Boolean) -> Unit

    private fun initListener(){
        findViewById<TextView>(R.id.pass).setOnClickListener {
            onClickListener(false)
            dismiss()
        }
        findViewById<TextView>(R.id.sure).setOnClickListener {
            onClickListener(true)
            dismiss()
        }
        findViewById<TextView>(R.id.t2).setOnClickListener {
            onClickContent(true)
        }
        findViewById<TextView>(R.id.t4).setOnClickListener {
            onClickContent(false)
        }
        findViewById<TextView>(R.id.t5).setOnClickListener {
            onClickContent(false)
        }
    }
}
