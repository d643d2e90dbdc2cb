/*
 * Shows SchoolVOS groups, each row holding a nested vertical RecyclerView with a new
 * SchoolNextAdapter over that group's schoolVOS. The group name becomes the child's tag, selectId
 * is passed down for highlighting, and child taps are forwarded to listener.
 */
package com.syvovik.zxbteacher.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.SchoolVO
import com.syvovik.zxbteacher.net.model.SchoolVOS
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SchoolAdapter : BaseQuickAdapter<SchoolVOS, BaseViewHolder>(R.layout.item_school_text, null) {

    /**
     * Replaced on every bind, so it refers only to the child made for the last bound row. Each row
     * keeps its own child through its RecyclerView.
     */
    private var mAdapter: SchoolNextAdapter? = null

    var listener: ((SchoolVO) -> Unit)? = null

    var selectId = 0


    override fun convert(holder: BaseViewHolder, item: SchoolVOS) {
        val subRe = holder.getView<RecyclerView>(R.id.subRe)
        mAdapter = SchoolNextAdapter()
        subRe.layoutManager = LinearLayoutManager(context)
        subRe.adapter = mAdapter
        val toMutableList = item.schoolVOS.toMutableList()
        // selectId is copied into the child when the row binds, so a later setDrawable here
        // reaches only rows bound after that.
        mAdapter?.setDrawable(selectId)
        mAdapter?.setNewInstance(toMutableList)
        mAdapter?.setTag(item.name)
        mAdapter?.listener = {
            listener?.invoke(it)
        }
    }

    fun setDrawable(selectId: Int) {
        this.selectId = selectId
    }
}
