/*
 * Binds each teaching-subject entry as a title line plus stage, book version and sub-book joined
 * with separators, and reports delete or update taps through listener together with the row's
 * position.
 */
package com.syvovik.zxbteacher.view.adapter

import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.TeacherEducationList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton

class EducationListAdapter : BaseQuickAdapter<TeacherEducationList, BaseViewHolder>(R.layout.adapter_education_list) {
    var listener:((type:Boolean, int: Int, data:TeacherEducationList)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: TeacherEducationList) {
        val title = holder.getView<TextView>(R.id.name)
        val subTitle = holder.getView<TextView>(R.id.subname)

        title.text = "科目: " + item.subjectName
        // Null names render as the text "null" through the string templates.
        subTitle.text = "${item.stageName}" +"  |  "+  "${item.bookVersionName}" +"  |  "+ "${item.bookSubBookName}"

        holder.getView<ShapeButton>(R.id.delete).setOnClickListener {
            // true marks delete and false marks update. The position is looked up at tap time, so
            // it reflects later changes to the list.
            listener?.invoke(true,  getItemPosition(item), item)
        }

        holder.getView<ShapeButton>(R.id.update).setOnClickListener {
            listener?.invoke(false,  getItemPosition(item), item)
        }

    }
}
