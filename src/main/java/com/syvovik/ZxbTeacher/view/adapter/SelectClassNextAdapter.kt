/*
 * Binds ProvinceVO items into selectable rows. Each row shows the item's name, only the first row
 * also shows the label set through setTag, and the row whose id equals selectId gets highlight
 * colours. Taps go out through listener, and setDrawable changes which id is highlighted.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.ProvinceVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectClassNextAdapter :
    BaseQuickAdapter<ProvinceVO, BaseViewHolder>(R.layout.item_school_next_text) {

    var listener: ((ProvinceVO) -> Unit)? = null
    /**
     * Starts at 0, so a row whose id is 0 is highlighted before setDrawable is called.
     */
    private var selectId = 0

    var mTag: String = ""

    fun setTag(tag: String) {
        mTag = tag
    }

    override fun convert(holder: BaseViewHolder, item: ProvinceVO) {
        val tag = holder.getView<TextView>(R.id.tag)
        val nextTitle = holder.getView<TextView>(R.id.nextTitle)
        val nextRe=holder.getView<RelativeLayout>(R.id.nextRe)
        // Rows are recycled, so the else branch must clear the label or a reused view would keep
        // the first row's text.
        if (getItemPosition(item) == 0){
            tag.text = mTag
        }else{
            tag.text = ""
        }

        nextTitle.text = item.name
        // Both branches set all three colours, so a recycled row never keeps the previous item's
        // look.
        if (selectId==item.id){
            nextRe.setBackgroundColor(Color.parseColor("#EDF4FF"))
            tag.setTextColor(Color.parseColor("#2F80ED"))
            nextTitle.setTextColor(Color.parseColor("#2F80ED"))
        }else{
            tag.setTextColor(Color.parseColor("#000000"))
            nextTitle.setTextColor(Color.parseColor("#000000"))
            nextRe.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        nextRe.setOnClickListener {
            listener?.invoke(item)
        }

    }

    /**
     * Only stores the id and redraws nothing, so rows show the new highlight when they are next
     * bound.
     */
    fun setDrawable(selectId:Int) {
        this.selectId=selectId

    }


}
