/*
 * Shows a bottom-anchored list of textbook editions, highlights the one matching selectId, and
 * reports a different choice through onClickListener. It follows the same set-up order as the
 * subject picker: initView, then initData, then initListener, all run from onCreate. Entries whose
 * editionId is null are never highlighted, scrolled to or reported. data, selectId, diss and
 * onClickListener must be set before the dialog is first shown, since they are read only during
 * creation.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.model.EditionData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.dialog.BaseDialog

class EducationVersionDialog(context: Context) : BaseDialog(context) {

    /**
     * Called from the dismiss listener, which fires for the close button, for a row tap and for
     * any other dismissal; it must be assigned before then.
     */
    lateinit var diss: () -> Unit
    lateinit var onClickListener: (versionId: Int, versionName: String) -> Unit
    var selectId: Int = 0
    private var close: ImageView = ImageView(context)
    var data = mutableListOf<EditionData>()
    var adapter: EducationVersionAdapter = EducationVersionAdapter()
    var list: RecyclerView = RecyclerView(context)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_verson)
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        close.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {
        setOnDismissListener {
            diss.invoke()
        }
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window?.attributes = params
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Applied before the rows are handed to the adapter, so binding uses the caller's
        // selection from the start.
        adapter.setSelectId(selectId)
        // More than five editions cap the list at 800 pixels and make it scroll.
        if (data.size > 5) {
            val layoutParams = list.layoutParams
            layoutParams.height = 800
            list.layoutParams = layoutParams
        }
        // The null check keeps editions without an id out of the match. The selected row is
        // scrolled into view.
        data.forEachIndexed { index, o ->
            if (o.editionId != null && o.editionId == selectId) list.smoothScrollToPosition(index)
        }
        adapter.setNewInstance(data)
        // A row with a null editionId, or the already selected id, only dismisses. For example,
        // with selectId 7, tapping edition 7 closes without a callback, while tapping edition 9
        // reports 9 and its name.
        adapter.setOnItemClickListener { adapter, view, position ->
            val editionId = data[position].editionId
            if (editionId != null && editionId != selectId) onClickListener.invoke(editionId, data[position].editionName.toString())
            dismiss()
        }
    }

    private fun initView() {
        close = findViewById(R.id.imageClose)
        list = findViewById(R.id.rv_class)
    }

    inner class EducationVersionAdapter :
        BaseQuickAdapter<EditionData, BaseViewHolder>(R.layout.adapter_education_text_item) {
        private var id: Int = App.instance.schoolId.toInt()
        override fun convert(holder: BaseViewHolder, item: EditionData) {
            val name = holder.getView<TextView>(R.id.name)
            name.text = item.editionName
            // The null check comes first, so an edition without an id always falls into the plain
            // black-on-white branch. Both branches set the colours, because rows are recycled.
            if (item.editionId == null || id != item.editionId) {
                name.setTextColor(Color.BLACK)
                name.setBackgroundColor(Color.WHITE)
            } else {
                name.setTextColor(Color.parseColor("#2F80ED"))
                name.setBackgroundColor(Color.parseColor("#EDF4FF"))
            }
        }

        fun setSelectId(selectId: Int) {
            id = selectId
        }
    }
}
