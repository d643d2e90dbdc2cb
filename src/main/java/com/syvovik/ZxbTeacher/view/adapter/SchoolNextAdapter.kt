/*
 * Lists the SchoolVO entries of one group. Only the first row is labelled with mTag, and the row
 * whose schoolId equals selectId is highlighted with a light blue background and blue text. Rows
 * with a null yearId are blanked and made unclickable. The parent sets selectId, data and mTag,
 * and listener receives taps on valid rows.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.SchoolVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SchoolNextAdapter :
    BaseQuickAdapter<SchoolVO, BaseViewHolder>(R.layout.item_school_next_text, null) {

    private var selectId = 0

    var mTag = ""

    fun setTag(tag: String) {
        mTag = tag
    }

    var listener: ((SchoolVO) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: SchoolVO) {
        // Items with a null yearId skip binding; the recycled row is cleared to a blank,
        // unclickable row.
        val tag = holder.getView<TextView>(R.id.tag)
        val title = holder.getView<TextView>(R.id.nextTitle)
        val returnLayout = holder.getView<RelativeLayout>(R.id.nextRe)
        if (item.yearId == null) {
            tag.text = ""
            title.text = ""
            tag.setTextColor(Color.BLACK)
            title.setTextColor(Color.BLACK)
            returnLayout.setBackgroundColor(Color.WHITE)
            returnLayout.setOnClickListener(null)
            return
        }
        // Only the item at index 0 carries the group label. For a group of three schools, the
        // first row shows the name and the next two show blanks.
        if (getItemPosition(item) == 0) {
            tag.text = mTag
        } else {
            tag.text = ""
        }
        title.text = item.schoolName
        // selectId starts at 0, so no row is highlighted until it is set, unless a school has id
        // 0.
        if (selectId == item.schoolId) {
            returnLayout.setBackgroundColor(Color.parseColor("#EDF4FF"))
            tag.setTextColor(Color.parseColor("#2F80ED"))
            title.setTextColor(Color.parseColor("#2F80ED"))
        } else {
            // Every color is set in both branches so a recycled row drops an earlier highlight.
            tag.setTextColor(Color.BLACK)
            title.setTextColor(Color.BLACK)
            returnLayout.setBackgroundColor(Color.WHITE)
        }

        returnLayout.setOnClickListener {
            listener?.invoke(item)
        }

    }

    /**
     * Only stores the id; rows pick it up the next time they bind.
     */
    fun setDrawable(selectId: Int) {
        this.selectId = selectId
    }
}
