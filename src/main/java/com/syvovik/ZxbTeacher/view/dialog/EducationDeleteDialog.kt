/*
 * Asks the user to confirm deleting an education record and reports the answer through
 * onClickListener. When type is 0 it shows the subtitle and the cancel and confirm buttons; any
 * other value shows only a notice with a single button. Confirm reports true, the single button
 * reports false, and close or cancel only dismiss. type must be set before the dialog is shown,
 * because initData reads it in onCreate.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton

class EducationDeleteDialog(context: Context):BaseDialog(context) {
    /**
     * Must be assigned before confirm or the single button is tapped; reading an unassigned
     * lateinit throws.
     */
    lateinit var onClickListener:(Boolean) ->Unit

    private var ivClose :ImageView = ImageView(context)
    private var title :TextView = TextView(context)
    private var subTitle :TextView = TextView(context)
    private var pass :ShapeButton = ShapeButton(context)
    private var sure :AppCompatButton = AppCompatButton(context)
    private var oneSure :AppCompatButton = AppCompatButton(context)
    private var allBtop :LinearLayout = LinearLayout(context)

    /**
     * 0 selects the confirm layout; any other value selects the single-button notice.
     */
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_delete_education)
        initView()
        initListener()
        // Runs after initView so the text and visibility changes apply to the layout's views, not
        // to the views built in the field initializers.
        initData()
    }

    private fun initData() {
        if (type==0){
            title.text = "确定是否删除"
            subTitle.visibility = View.VISIBLE
            allBtop.visibility =  View.VISIBLE
            oneSure.visibility = View.GONE
        }else{
            title.text = "请至少保留一条教务信息"
            subTitle.visibility = View.GONE
            allBtop.visibility =  View.GONE
            oneSure.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        ivClose = findViewById(R.id.iv_close)
        pass = findViewById(R.id.btnPass)
        sure = findViewById(R.id.btnSure)
        oneSure = findViewById(R.id.btnTips)
        title = findViewById(R.id.tv_title)
        subTitle = findViewById(R.id.subTitme)
        allBtop = findViewById(R.id.allBtop)
    }

    private fun initListener() {
        ivClose.setOnClickListener {
            dismiss()
        }

        pass.setOnClickListener {
            dismiss()
        }

        sure.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            onClickListener(true)
            dismiss()
        }
        oneSure.setOnClickListener {
            onClickListener(false)
            dismiss()
        }
    }
}
