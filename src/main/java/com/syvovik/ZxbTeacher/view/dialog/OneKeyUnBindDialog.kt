/*
 * Shows the unbind confirmation layout and wires its three controls: the close icon and the pass
 * button only dismiss, while the sure button dismisses and then reports confirmation through the
 * optional callback.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton

import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton

class OneKeyUnBindDialog(context: Context) : BaseDialog(context) {

    /**
     * Invoked only from the sure button; if it is left null, confirming just closes the dialog.
     */
    var bindSuccess: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_unbind)
        initListener()

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<ShapeButton>(R.id.btnPass).setOnClickListener {
            dismiss()
        }
        findViewById<AppCompatButton>(R.id.btnSure).setOnClickListener {
            dismiss()
            bindSuccess?.invoke()
        }
    }
}
