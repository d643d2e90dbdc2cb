/*
 * Shows each YearList as a checkable row labelled with gradeName, and stores the selection in the
 * item's isChecked field so recycled holders redraw correctly. Tapping the checkbox or the
 * surrounding row inverts that field, updates the checkbox and title color, and passes the changed
 * item to listener.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.YearList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CreateYearAdapter :BaseQuickAdapter<YearList, BaseViewHolder>(R.layout.item_create_year){
    /**
     * Invoked with the already-toggled item; a null value means selection still changes silently.
     */
    var listener: ((YearList) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: YearList) {
        val title:TextView = holder.getView(R.id.textName)
        title.text = item.gradeName
        val checkbox: CheckBox = holder.getView(R.id.isSelect)
        val mLinearLayout: RelativeLayout = holder.getView(R.id.item)
        // Set from the model on every bind, because the holder may last have displayed a different
        // year.
        checkbox.isChecked = item.isChecked
        if(item.isChecked){
            title.setTextColor(Color.parseColor("#2F80ED"))
        }else{
            title.setTextColor(Color.parseColor("#000000"))
        }
        // The click has already toggled the CheckBox itself, so its state is reassigned from the
        // inverted model value.
        checkbox.setOnClickListener {
            item.isChecked = !item.isChecked
            checkbox.isChecked = item.isChecked
            if(item.isChecked){
                title.setTextColor(Color.parseColor("#2F80ED"))
            }else{
                title.setTextColor(Color.parseColor("#000000"))
            }
            listener?.invoke(item)
        }
        mLinearLayout.setOnClickListener {
            item.isChecked = !item.isChecked
            checkbox.isChecked = item.isChecked
            if(item.isChecked){
                title.setTextColor(Color.parseColor("#2F80ED"))
            }else{
                title.setTextColor(Color.parseColor("#000000"))
            }
            listener?.invoke(item)
        }
    }
}
