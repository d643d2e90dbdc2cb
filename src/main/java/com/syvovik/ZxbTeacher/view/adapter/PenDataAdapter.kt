/*
 * Shows a row of ClassData names with one position highlighted in blue with its line visible. The
 * other positions are gray with the line invisible. Tapping a row's reName layout makes it
 * current, redraws every row and passes the position to listener.
 */
package com.syvovik.zxbteacher.view.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.ClassData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton

class PenDataAdapter : BaseQuickAdapter<ClassData, BaseViewHolder>(R.layout.pen_item, null) {

    var listener: ((Int) -> Unit)? = null

    /**
     * This is a list position, not a class id. It starts at 0, so the first item is highlighted
     * before any tap.
     */
    private var currentIndex = 0

    override fun convert(holder: BaseViewHolder, item: ClassData) {
        val itemTitle = holder.getView<TextView>(R.id.itemTitle)
        val line = holder.getView<ShapeButton>(R.id.line)
        itemTitle.text = item.className
        // The position is found at bind time and captured by the click lambda below.
        val itemPosition = getItemPosition(item)
        if (itemPosition == currentIndex) {
            itemTitle.setTextColor(context.resources.getColor(R.color.color_2F80ED))
            line.visibility = View.VISIBLE
        } else {
            itemTitle.setTextColor(context.resources.getColor(R.color.color_72859f))
            // INVISIBLE rather than GONE keeps the line's space, so row height stays the same when
            // the selection moves.
            line.visibility = View.INVISIBLE
        }
        holder.getView<LinearLayout>(R.id.reName).setOnClickListener {
            setCurrentPosition(itemPosition)
            listener?.invoke(itemPosition)
        }
    }

    private fun setCurrentPosition(index: Int) {
        currentIndex = index
        // A full refresh is needed because the old row must lose its highlight as well as the new
        // row gaining one.
        notifyDataSetChanged()
    }

}
