/*
 * Shows the pen disconnection layout and reports the user's choice through a callback, true for
 * reconnect and false for cancel, while the close icon dismisses without reporting anything.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton

class PenDisconnectionDialog(context: Context) : BaseDialog(
    context,
) {
    /**
     * Must be assigned before the cancel or reconnect button is tapped, since both invoke it
     * unconditionally before dismissing.
     */
    lateinit var onClickListener: (Boolean)->Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_pen_disconnect)
        initListener()

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<ShapeButton>(R.id.bt_cancel).setOnClickListener {
            onClickListener.invoke(false)
            dismiss()
        }

        findViewById<ShapeButton>(R.id.bt_reconnection).setOnClickListener {
            onClickListener.invoke(true)
            dismiss()
        }

    }


}
