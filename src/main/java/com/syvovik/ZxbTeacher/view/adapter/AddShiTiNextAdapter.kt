/*
 * Draws each SelectItem's tag as a circle, filled with white text when isChecked is true and
 * outlined otherwise. A click does not change the checked state here. It reports the tag and the
 * type stored by setType, and the parent adapter then reloads the data.
 */
package com.syvovik.zxbteacher.view.adapter

import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.SelectItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddShiTiNextAdapter : BaseQuickAdapter<SelectItem, BaseViewHolder>(R.layout.add_shi_ti_next_item) {
    /**
     * Stays 0 until setType is called.
     */
    private var type: Int = 0
    var checkNextListener: ((String, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: SelectItem) {
        val tv = holder.getView<TextView>(R.id.tag)
        tv.text =  item.tag
        if (item.isChecked) {
            tv.setTextColor(context.getColor(R.color.white))
            tv.background = context.getDrawable(R.drawable.btn_shiti_circle_shape)
        } else {
            tv.setTextColor(context.getColor(R.color.color_72859f))
            tv.background = context.getDrawable(R.drawable.btn_shiti_circle_no_shape)
        }
        tv.setOnClickListener {
            // type is read when the click happens, not when the row is bound, so calling setType
            // after setNewInstance still takes effect.
            checkNextListener?.invoke(item.tag, type)
        }
    }

    fun setType(type: Int) {
        this.type = type
    }

}
