/*
 * Shows a bottom sheet that lists FascicleData volumes, highlights the one whose fascicleId equals
 * selectId, and passes any other pick's id and name to onClickListener before it closes. data and
 * selectId are read once in onCreate, so they must be assigned before the first show. diss and
 * onClickListener are lateinit and must be set before the sheet is dismissed or a row is tapped.
 * The dismiss listener calls diss after each close, whether from a row or from the close icon.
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
import com.syvovik.zxbteacher.net.model.FascicleData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.dialog.BaseDialog

class EducationFascicleDialog(context: Context) : BaseDialog(context) {
    private var close: ImageView = ImageView(context)
    var data = mutableListOf<FascicleData>()
    var adapter = EducationFascicleAdapter()
    var list = RecyclerView(context)

    var selectId = 0

    lateinit var diss: () -> Unit
    lateinit var onClickListener: (Int, String) -> Unit

    inner class EducationFascicleAdapter :
            BaseQuickAdapter<FascicleData, BaseViewHolder>(
                    R.layout.adapter_education_text_item) {

        /**
         * Holds the highlighted id. It begins as the school id and is overwritten from selectId in
         * initData before setNewInstance binds any rows. A row whose fascicleId is null never
         * matches it, so that row is drawn black on white.
         */
        private var id_2 = App.instance.schoolId.toInt()

        override fun convert(holder: BaseViewHolder, item: FascicleData) {
            holder.getView<TextView>(R.id.name).apply {
                text = item.fascicleName
                if (id_2 != item.fascicleId) {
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
     * The views are found right after setContentView, and only then do initData and initListener
     * attach the adapter, scroll and click handlers to them. Reversing this order would leave
     * those handlers on the unattached placeholder views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fascicle)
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
        // Replaces the window attributes with full width, wrap-content height and bottom gravity,
        // and adds the bottom slide animation.
        val lp = WindowManager.LayoutParams()
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM

        dialogWindow?.attributes = lp
        window?.setWindowAnimations(R.style.bottom_dialog_anim)

        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setSelectId(selectId)
        // The height is capped at 800 pixels only when there are more than five volumes. Six
        // entries, for example, get the fixed box; five keep the layout's height.
        if (data.size>5){
            list.apply {
                var layoutParams = layoutParams
                layoutParams.height = 800
                setLayoutParams(layoutParams)
            }

        }
        // Each volume whose fascicleId equals selectId triggers a smooth-scroll request to its
        // index.
        data.forEachIndexed{ index, it ->
            if (it.fascicleId == selectId){
                list.smoothScrollToPosition(index)
            }
        }
        adapter.setNewInstance(data)
        // Re-picking the current fascicle, or one without a fascicleId, only closes the sheet.
        adapter.setOnItemClickListener { _, _, position ->
            val fascicleId = data[position].fascicleId
            if (fascicleId != null && fascicleId != selectId){
                onClickListener(fascicleId, data[position].fascicleName.toString())
            }
            dismiss()
        }

    }

    private fun initView() {
        close = findViewById(R.id.imageClose)
        list = findViewById(R.id.rv_class)
    }




}
