/*
 * Renders each SubjectList as a selectable row and keeps the selection on the item's isChecked
 * flag rather than in the view. convert re-reads that flag on every bind. A tap on either the
 * checkbox or the whole row flips the flag, recolors the title and reports the item through
 * listener.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.SubjectList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CreateSubjectAdapter :BaseQuickAdapter<SubjectList, BaseViewHolder>(R.layout.item_create_year){
    /**
     * Called after each toggle, with the item whose isChecked has already flipped; when it is
     * null, taps still toggle but nothing is told.
     */
    var listener: ((SubjectList) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: SubjectList) {
        val title: TextView = holder.getView(R.id.textName)
        title.text = item.subjectName
        val checkbox: CheckBox = holder.getView(R.id.isSelect)
        val mLinearLayout: RelativeLayout = holder.getView(R.id.item)
        checkbox.isChecked = item.isChecked
        if(item.isChecked){
            title.setTextColor(Color.parseColor("#2F80ED"))
        }else{
            title.setTextColor(Color.parseColor("#000000"))
        }
        // The CheckBox toggles itself on click, so setting isChecked from the flipped model keeps
        // the view and the item in agreement.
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
        // The row repeats the checkbox logic, so either target flips the same flag exactly once
        // per tap.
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
