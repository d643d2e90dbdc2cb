/*
 * Shows a bottom sheet that lists QueryItem stages, highlights the one whose stageId equals
 * selectId, and reports a different pick through onClickListener before it closes. The caller must
 * set data, selectId, diss and onClickListener before the dialog is first shown, because onCreate
 * reads them only once. Every dismissal, whether by a pick or by the close icon, runs diss.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.QueryItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.dialog.BaseDialog

class EducationDuanDialog(context: Context) : BaseDialog(context) {
    private var close: ImageView = ImageView(context)
    var data = mutableListOf<QueryItem>()
    var adapter = EducationDuanAdapter()
    var list = RecyclerView(context)

    var selectId = 0

    lateinit var diss: () -> Unit
    lateinit var onClickListener: (Int, String) -> Unit

    inner class EducationDuanAdapter :
            BaseQuickAdapter<QueryItem, BaseViewHolder>(
                    R.layout.adapter_education_text_item) {

        /**
         * Starts as the school id, but initData replaces it with selectId before any row is bound.
         * convert compares each row's stageId with it to pick blue text on light blue or black on
         * white.
         */
        private var id_2 = App.instance.schoolId.toInt()

        override fun convert(holder: BaseViewHolder, item: QueryItem) {
            holder.getView<TextView>(R.id.name).apply {
                text = item.stageName
                if (id_2 != item.stageId) {
                    setTextColor(Color.BLACK)
                    setBackgroundColor(Color.WHITE)
                } else {
                    setTextColor(Color.parseColor("#2F80ED"))
                    setBackgroundColor(Color.parseColor("#EDF4FF"))
                }
            }
        }

        fun setSelectId(selectId: Int) {
            this.id_2 = selectId
        }
    }

    /**
     * initView must run after setContentView so that findViewById finds the views. It must also
     * run before initData and initListener, so the adapter and click handler attach to the
     * inflated views rather than the placeholders.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_duan)
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        close.setOnClickListener { dismiss() }
    }

    private fun initData() {

        setOnDismissListener {
            diss()
        }


        //获取窗口对象及参数对象
        val dialogWindow = window
        // A new params object replaces the window's attributes, which gives a full-width window
        // that is as tall as its content and pinned to the bottom edge.
        val lp = WindowManager.LayoutParams()
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM

        dialogWindow?.attributes = lp
        window?.setWindowAnimations(R.style.bottom_dialog_anim)

        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setSelectId(selectId)
        // With more than five items the list gets a fixed height of 800 pixels: six items then
        // scroll inside it, while five or fewer keep the layout's own height.
        if (data.size>5){
            list.apply {
                var layoutParams = layoutParams
                layoutParams.height = 800
                setLayoutParams(layoutParams)
            }

        }
        // Requests a smooth scroll to the index of every item whose stageId matches selectId.
        data.forEachIndexed{ index, it ->
            if (it.stageId == selectId){
                list.smoothScrollToPosition(index)
            }
        }
        adapter.setNewInstance(data)
        // Picking the current stage, or one without a stageId, only closes the sheet.
        adapter.setOnItemClickListener { _, _, position ->
            val stageId = data[position].stageId
            if (stageId != null && stageId != selectId) onClickListener(stageId, data[position].stageName.toString())
            dismiss()
        }

    }

    private fun initView() {
        close = findViewById(R.id.imageClose)
        list = findViewById(R.id.rv_class)
    }


}
