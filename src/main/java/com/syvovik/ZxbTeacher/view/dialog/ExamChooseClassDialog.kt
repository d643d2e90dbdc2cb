/*
 * Shows a bottom sheet of exam classes and passes the tapped class's name and id to
 * onClickListener. In this dialog initView sets the window layout and, because it reads classData,
 * classData must be filled before the dialog is created. initData then builds a fresh adapter and
 * scrolls, and initListener wires the close controls. chooseId marks the highlighted class. Unlike
 * the education pickers, every tap is reported, including the class already chosen.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.ExamClassList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.dialog.BaseDialog
import com.scwang.smart.refresh.layout.util.SmartUtil

/**
 * 选择班级dialog
 */
class ExamChooseClassDialog(context: Context) : BaseDialog(context) {
    /**
     * Invoked by the dismiss listener that initListener installs; it must be assigned before the
     * dialog can close.
     */
    lateinit var diss: () -> Unit
    var chooseId: Int = 0
    var adapter: ChooseExamClassTypeAdapter = ChooseExamClassTypeAdapter()
    /**
     * Receives the class name first and the id second, the reverse order of the education pickers.
     */
    lateinit var onClickListener: (name: String, id: Int) -> Unit
    var classData: MutableList<ExamClassList> = mutableListOf()
    var imageClose: ImageView = ImageView(context)
    var list: RecyclerView = RecyclerView(context)
    /**
     * A second dismiss target bound from the layout; tapping it closes the sheet just as the close
     * icon does.
     */
    var click: RelativeLayout = RelativeLayout(context)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.exam_choose_class_dialog)
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        imageClose.setOnClickListener {
            this.dismiss()
        }
        click.setOnClickListener {
            this.dismiss()
        }
        this.setOnDismissListener {
            diss.invoke()
        }

    }

    private fun initData() {
        // Replaces the adapter created at construction, so this new instance is the one attached
        // to the list. Anything configured on the earlier instance is lost.
        adapter = ChooseExamClassTypeAdapter()
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setNewInstance(classData)
        // Sets the highlight after the rows are given to the adapter. The rows are bound later,
        // during layout, so they still use this id.
        adapter.setChooseId(chooseId)
        // The callback runs for every row, then the dialog closes.
        adapter.setOnItemClickListener { adapter, view, position ->
            onClickListener(classData[position].className, classData[position].classId)
            dismiss()
        }
        // For the matching class the target is index + 1. For example, a match at index 2 scrolls
        // toward position 3.
        classData.forEachIndexed { index, data ->
            if (data.classId == chooseId) {
                list.smoothScrollToPosition(index + 1)
            }
        }
    }

    private fun initView() {
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window?.attributes = params
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
        imageClose = findViewById(R.id.imageClose)
        list = findViewById(R.id.list)
        click = findViewById(R.id.click)
        // With more than four classes the list height becomes 200 dp, converted to pixels by
        // SmartUtil.dp2px; four or fewer keep the layout's height.
        if (classData.size>4){
            val params:ViewGroup.LayoutParams = list.layoutParams
            params.height=SmartUtil.dp2px(200f)
            list.layoutParams=params
        }

    }

    inner class ChooseExamClassTypeAdapter :
        BaseQuickAdapter<ExamClassList, BaseViewHolder>(R.layout.adapter_education_text_item) {
        /**
         * Independent of the dialog's chooseId field until setChooseId copies it. Until then it is
         * 0, which highlights any class whose id is 0.
         */
        private var chooseId: Int = 0
        override fun convert(holder: BaseViewHolder, item: ExamClassList) {
            val view = holder.getView<TextView>(R.id.name)
            view.text = item.className
            // The matching class gets blue text on a light-blue background. Others are explicitly
            // reset to black on white, because recycled views keep earlier colours.
            if (chooseId == item.classId) {
                view.setTextColor(Color.parseColor("#2F80ED"))
                view.setBackgroundColor(Color.parseColor("#EDF4FF"))
            } else {
                view.setTextColor(Color.BLACK)
                view.setBackgroundColor(Color.WHITE)
            }

        }

        fun setChooseId(select: Int) {
            this.chooseId = select
        }
    }

}
