/*
 * Confirmation dialog that reports the user's choice through onClickListener: true for the sure
 * button, false for close or pass, dismissing itself after each.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton
import android.widget.ImageView

class CommitSureDialog(context: Context) : BaseDialog(context) {

    /**
     * Must be assigned before any button is tapped; an unset lateinit property throws when
     * invoked.
     */
    lateinit var onClickListener: ((Boolean) -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_commit_sure)
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The callback runs before dismiss, so it sees the dialog still showing.
            onClickListener.invoke(false)
            dismiss()
        }
        findViewById<AppCompatButton>(R.id.btnSure).setOnClickListener {
            onClickListener.invoke(true)
            dismiss()
        }
        findViewById<ShapeButton>(R.id.btnPass).setOnClickListener {
            onClickListener.invoke(false)
            dismiss()
        }
    }
}
