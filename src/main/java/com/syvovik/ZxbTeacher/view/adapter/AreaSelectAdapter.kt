/*
 * Lists Semester entries as the time text followed by a term suffix, and marks the entry whose
 * semesterId matches id with an icon and blue text. Row clicks pass the item and its position to
 * clickListener. setSelectId only stores the id, so rows already drawn keep their old mark until
 * they are bound again.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.Semester
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AreaSelectAdapter : BaseQuickAdapter<Semester, BaseViewHolder>(R.layout.area_select_item) {

    /**
     * 0 marks nothing until setSelectId is called, unless some semesterId is 0.
     */
    var id:Int = 0

    var clickListener: ((Semester, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Semester) {
        val textView = holder.getView<TextView>(R.id.text_area_select_item)
        // A semester of 1 gets the first suffix, and any other value gets the second.
        textView.text = if (item.semester == 1){
            item.time+"上学期"
        }else{
            item.time+"下学期"
        }
        if(id == item.semesterId){
            holder.getView<ImageView>(R.id.isSelectIcon).visibility = View.VISIBLE
            textView.setTextColor(Color.parseColor("#2F80ED"))
        }else{
            holder.getView<ImageView>(R.id.isSelectIcon).visibility = View.INVISIBLE
            textView.setTextColor(Color.BLACK)
        }

        holder.getView<RelativeLayout>(R.id.allView).setOnClickListener {
            clickListener?.invoke(item, getItemPosition(item))
        }
        // Hides the divider under the last row only, so with 3 items, position 2 equals size − 1
        // and its line is hidden.
        if(getItemPosition(item) == data.size - 1){
            holder.getView<View>(R.id.line).visibility = View.INVISIBLE
        }else{
            holder.getView<View>(R.id.line).visibility = View.VISIBLE
        }
    }

    fun setSelectId(id:Int){
        this.id = id
    }

}
