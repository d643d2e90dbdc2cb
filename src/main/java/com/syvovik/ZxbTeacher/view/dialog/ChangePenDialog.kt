/*
 * Shows a success layout whose confirm button and close icon both call sendMsg. sendMsg posts an
 * EventBusMessage with code 3 to the default EventBus and then dismisses the dialog, so
 * subscribers on that bus are notified whichever control closes it.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.cy.dialog.BaseDialog
import org.greenrobot.eventbus.EventBus

class ChangePenDialog(context: Context) :
    BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_change_success)
        initListener()
    }

    private fun initListener() {
        val btnSure = findViewById<AppCompatButton>(R.id.btnSure)
        btnSure.setOnClickListener {
            sendMsg()
        }

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            sendMsg()
        }
    }

    private fun sendMsg() {
        val message = EventBusMessage(3)
        EventBus.getDefault().post(message)
        dismiss()
    }
}
