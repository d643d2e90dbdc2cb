/*
 * Lists TeacherCLass grades, showing gradeName with every "级" removed. The row whose gradeId
 * equals id is highlighted. Clicks pass the item to listener. selectId only stores the id, so the
 * caller must refresh the list to see the new highlight.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.TeacherCLass
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PopAdapter :
    BaseQuickAdapter<TeacherCLass, BaseViewHolder>(R.layout.pop_item, null) {

    var listener: ((TeacherCLass) -> Unit)? = null

    var id = 0

    override fun convert(holder: BaseViewHolder, item: TeacherCLass) {
        val text = holder.getView<TextView>(R.id.popText)
        // The replace removes every occurrence of that character, not only a trailing one.
        text.text = item.gradeName.replace("级", "")
        if (item.gradeId == id) {
            text.setBackgroundColor(context.getColor(R.color.color_A4C8F8))
            text.setTextColor(Color.parseColor("#2F80ED"))
        } else {
            text.setBackgroundColor(Color.WHITE)
            text.setTextColor(Color.BLACK)
        }
        text.setOnClickListener {
            listener?.invoke(item)
        }
    }

    fun selectId(id: Int) {
        this.id = id
    }
}
