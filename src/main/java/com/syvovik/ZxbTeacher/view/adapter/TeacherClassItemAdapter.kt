/*
 * Binds each TeacherCLassList as a tappable text chip whose colour and background follow
 * isChecked. A tap flips isChecked on the item itself, restyles the view directly without a
 * rebind, and then calls listener so the owning list can recount the selection.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.TeacherCLassList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TeacherClassItemAdapter :
    BaseQuickAdapter<TeacherCLassList, BaseViewHolder>(R.layout.item_next_teacher_class) {

    /**
     * Takes no arguments; the receiver reads isChecked from the shared data.
     */
    var listener: (() -> Unit)? = null


    override fun convert(holder: BaseViewHolder, item: TeacherCLassList) {
        val itemText = holder.getView<TextView>(R.id.item)
        itemText.text = item.className
        // Both branches set colour and background, so a recycled chip never keeps the previous
        // item's state.
        if (item.isChecked) {
            itemText.setTextColor(Color.parseColor("#2F80ED"))
            itemText.background = context.getDrawable(R.drawable.text_y_select)

        } else {
            itemText.setTextColor(Color.parseColor("#000000"))
            itemText.background = context.getDrawable(R.drawable.text_select)
        }

        itemText.setOnClickListener {
            // The new state is written to the item before listener runs, so a recount done in the
            // listener already sees it.
            item.isChecked = !item.isChecked
            if (item.isChecked) {
                itemText.setTextColor(Color.parseColor("#2F80ED"))
                itemText.background = context.getDrawable(R.drawable.text_y_select)

            } else {
                itemText.setTextColor(Color.parseColor("#000000"))
                itemText.background = context.getDrawable(R.drawable.text_select)
            }
            listener?.invoke()
        }
    }

}
