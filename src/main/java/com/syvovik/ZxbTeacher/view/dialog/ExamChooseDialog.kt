/*
 * Shows a bottom-anchored list of two fixed marking-mode labels and reports the one the user taps.
 * onCreate inflates the layout. Then initView swaps the placeholder views for the inflated ones,
 * initData fills the list, and initListener wires closing. This order matters because initData and
 * initListener act on whatever views the fields hold at that moment. The caller must assign
 * onClickListener and diss before the dialog is used, and may set select beforehand to highlight
 * the matching row.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvovik.ZxbTeacher.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.dialog.BaseDialog

/**
 * 方法描述：选择试卷 Dialog
 */
class ExamChooseDialog : BaseDialog {
    /**
     * Compared by exact text with each label. The empty default matches neither label, so no row
     * is highlighted.
     */
    var select = ""
    var adapter = ChooseExamTypeAdapter()
    var imageClose = ImageView(context)
    var list = RecyclerView(context)
    var click = RelativeLayout(context)

    /**
     * Both lambdas are lateinit, so invoking either before it is assigned throws. diss runs on
     * every dismissal, including the one that follows an item tap.
     */
    lateinit var onClickListener: (content: String) -> Unit
    lateinit var diss: () -> Unit

    constructor(context: Context) : super(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.exam_choose_dialog)
        initView()
        initData()
        initListener()
    }

    private fun initListener() {

        imageClose.setOnClickListener {
            dismiss()
        }
        click.setOnClickListener {
            dismiss()
        }

        setOnDismissListener {
            diss.invoke()
        }
    }

    private fun initData() {
        val typeList = ArrayList<String>()
        typeList.add("按人批阅")
        typeList.add("按题批阅")

        adapter = ChooseExamTypeAdapter()
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setNewInstance(typeList)
        adapter.setName(select)
        // The position indexes the same typeList that was passed to the adapter. The tapped label
        // is therefore reported before the dialog closes.
        adapter.setOnItemClickListener { _, _, position ->
            val type = typeList[position]
            onClickListener.invoke(type)
            dismiss()
        }

    }

    private fun initView() {
        setCanceledOnTouchOutside(true)
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window?.attributes = params
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
        imageClose = findViewById(R.id.imageClose)
        list = findViewById(R.id.list)
        click = findViewById(R.id.click)
    }

    /**
     * 选择试卷
     */
    inner class ChooseExamTypeAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_education_text_item) {
        private var selectName = ""
        override fun convert(holder: BaseViewHolder, item: String) {
            val name = holder.getView<TextView>(R.id.name)
            name.text = item

            if (selectName == item) {
                name.setTextColor(Color.parseColor("#2F80ED"))
                name.setBackgroundColor(Color.parseColor("#EDF4FF"))
            } else {
                name.setTextColor(Color.BLACK)
                name.setBackgroundColor(Color.WHITE)
            }
        }

        fun setName(select: String) {
            selectName = select
        }
    }
}
