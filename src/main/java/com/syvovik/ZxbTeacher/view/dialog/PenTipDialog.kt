/*
 * Shows a title and description set by the caller, closes on either the close icon or the know
 * button, and runs an optional callback after every dismiss.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton

class PenTipDialog(context: Context) : BaseDialog(context) {
    private var tvTitle: TextView = TextView(context)

    private var tvDesc: TextView = TextView(context)
    private var ivClose: ImageView = ImageView(context)
    private var btKnow: ShapeButton = ShapeButton(context)
    /**
     * Holds the last title and description from setData so that initData can apply them once the
     * real views are found, so setData must be called before the dialog is created.
     */
    private lateinit var loadData:()->Unit
    var onDismiss:(()->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_pen_tip)
        initId()
        initData()
        initListener()
    }



    private fun initId(){
        tvDesc = findViewById(R.id.tv_desc)
        tvTitle= findViewById(R.id.tv_title)
        ivClose= findViewById(R.id.iv_close)
        btKnow = findViewById(R.id.bt_know)
    }

    private fun initData(){
        loadData.invoke()
    }

    fun setData(title:String,desc:String){
        loadData = {
            tvTitle.text = title
            tvDesc.text = desc
        }
        // Also runs at once, so calling this on a dialog already shown updates its text directly.
        loadData.invoke()
    }

    private fun initListener() {
        ivClose.setOnClickListener {
            dismiss()
        }
        btKnow.setOnClickListener {
            dismiss()
        }

    }

    fun setOnDialogDismiss(onDismiss:()->Unit){
        this.onDismiss = onDismiss
    }
    override fun dismiss() {
        super.dismiss()
        onDismiss?.invoke()
    }

}
