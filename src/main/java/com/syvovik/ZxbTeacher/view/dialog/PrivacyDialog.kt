/*
 * Shows the privacy layout, which the user can close only through its two buttons, since outside
 * touches and the back key are ignored.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog

class PrivacyDialog(context: Context) : BaseDialog(
    context,
) {
    /**
     * Receives true from the no button and false from the sure button, each after dismissing.
     */
    lateinit var onClick:(Boolean)->Unit
    /**
     * Receives false from the first text link and true from the second, and these links leave the
     * dialog open.
     */
    lateinit var onClickContent:(Boolean)->Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_privacy)
        initData()
        initListener()

    }

    private fun initListener() {
        val no = findViewById<TextView>(R.id.no)
        val btnSure = findViewById<AppCompatButton>(R.id.btnSure)
        val btnOne = findViewById<TextView>(R.id.click1)
        val btnTwo = findViewById<TextView>(R.id.click2)
        no.setOnClickListener {
            dismiss()
            onClick.invoke(true)
        }

        btnSure.setOnClickListener {
            dismiss()
            onClick.invoke(false)
        }

        btnOne.setOnClickListener {
            onClickContent.invoke(false)
        }
        btnTwo.setOnClickListener {
            onClickContent.invoke(true)
        }

    }

    private fun initData() {

        // Together with the empty onBackPressed, this keeps the dialog up until a button decides.
        setCanceledOnTouchOutside(false)
    }


    // The back key does not close this dialog
    override fun onBackPressed() {
    }

}
