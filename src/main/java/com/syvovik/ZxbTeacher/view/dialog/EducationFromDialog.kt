/*
 * Shows a bottom sheet that lists AddEducationFromData entries, highlights the entry whose id
 * equals selectId, and passes any other tapped entry's id and name to onClickListener before it
 * closes. The caller assigns data and the two lateinit callbacks before showing it; selectId
 * already has a default. onCreate inflates the layout, swaps in the real views, then sets up the
 * window, adapter and close icon in that order. Every close, including one from the icon, calls
 * diss.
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
import com.syvovik.zxbteacher.net.model.AddEducationFromData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.dialog.BaseDialog

class EducationFromDialog(context: Context) : BaseDialog(context) {
    private var close: ImageView = ImageView(context)
    var data = mutableListOf<AddEducationFromData>()
    var adapter = EducationFromAdapter()
    var list = RecyclerView(context)

    /**
     * Defaults to the school id, so if the caller never assigns it, the school's entry is
     * highlighted and tapping that entry only closes the sheet.
     */
    var selectId = App.instance.schoolId.toInt()

    lateinit var diss: () -> Unit
    lateinit var onClickListener: (Int, String) -> Unit

    inner class EducationFromAdapter :
            BaseQuickAdapter<AddEducationFromData, BaseViewHolder>(
                    R.layout.adapter_education_text_item) {

        /**
         * Overwritten with selectId in initData before the rows are bound. Rows whose id equals it
         * get the blue highlight; all others are black on white.
         */
        private var id_2 = App.instance.schoolId.toInt()

        override fun convert(holder: BaseViewHolder, item: AddEducationFromData) {
            holder.getView<TextView>(R.id.name).apply {
                text = item.name
                if (id_2 == item.id) {
                    setTextColor(Color.parseColor("#2F80ED"))
                    setBackgroundColor(Color.parseColor("#EDF4FF"))
                } else {
                    setTextColor(Color.BLACK)
                    setBackgroundColor(Color.WHITE)
                }
            }
        }

        fun setSelectId(selectId: Int) {
            this.id_2 = selectId
        }

    }

    /**
     * initView has to follow setContentView and precede initData, so that the list and close icon
     * used later are the inflated ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_from)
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
        // The new params give a full-width sheet that is as tall as its content and anchored to
        // the bottom of the screen.
        val lp = WindowManager.LayoutParams()
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM

        dialogWindow?.attributes = lp
        window?.setWindowAnimations(R.style.bottom_dialog_anim)

        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setSelectId(selectId)
        // This list has no height cap and no scroll to the selected entry, so it grows with data.
        adapter.setNewInstance(data)
        // A tap on the entry that is already selected skips the callback, while any other entry
        // reports its id and name first. In both cases the sheet is dismissed, which then runs
        // diss.
        adapter.setOnItemClickListener { _, _, position ->
            if (data[position].id != selectId) onClickListener(
                    data[position].id,
                    data[position].name
            )
            dismiss()
        }

    }

    private fun initView() {
        close = findViewById(R.id.imageClose)
        list = findViewById(R.id.rv_class)
    }


}
