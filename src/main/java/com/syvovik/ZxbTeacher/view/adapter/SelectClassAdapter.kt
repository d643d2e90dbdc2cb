/*
 * Groups ObtainProvinceVOS entries, giving each row a nested vertical RecyclerView backed by a new
 * SelectClassNextAdapter over its obtainprovinceVOS. Each child receives selectId through
 * setDrawable and the group name through setTag. Child taps carrying a ProvinceVO go straight to
 * listener.
 */
package com.syvovik.zxbteacher.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.ObtainProvinceVOS
import com.syvovik.zxbteacher.net.model.ProvinceVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectClassAdapter :
    BaseQuickAdapter<ObtainProvinceVOS, BaseViewHolder>(R.layout.item_school_text, null) {

    /**
     * Overwritten on each bind, so it holds only the child of the most recently bound row.
     */
    private var mAdapter: SelectClassNextAdapter? = null

    var listener: ((ProvinceVO) -> Unit)? = null

    var selectId = 0


    override fun convert(holder: BaseViewHolder, item: ObtainProvinceVOS) {
        val subRe = holder.getView<RecyclerView>(R.id.subRe)
        mAdapter = SelectClassNextAdapter()
        subRe.layoutManager = LinearLayoutManager(context)
        subRe.adapter = mAdapter
        val toMutableList = item.obtainprovinceVOS.toMutableList()
        // The value passed down is whatever selectId holds at the moment this row binds.
        mAdapter?.setDrawable(selectId)
        mAdapter?.setNewInstance(toMutableList)
        mAdapter?.setTag(item.name)
        mAdapter?.listener = {
            listener?.invoke(it)
        }
    }

    /**
     * Nothing is rebound here; a row passes the new id to its child the next time convert runs for
     * it.
     */
    fun setDrawable(selectId: Int) {
        this.selectId = selectId
    }
}
