/*
 * Binds MessageData rows in one of two layouts, chosen by the type given at construction. Type 3
 * puts addTime in the subtitle slot, hides the separate time view and shows the view with id view.
 * Any other type shows pushContent as the subtitle and addTime in the time view. A red marker
 * reflects the item's status.
 */
package com.syvovik.zxbteacher.view.adapter

import android.view.View
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.MessageData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageListAdapter(type: Int) :
    BaseQuickAdapter<MessageData, BaseViewHolder>(R.layout.adaper_message_item, null) {

    private var showSubTitle: Int

    init {
        showSubTitle = type
    }

    override fun convert(holder: BaseViewHolder, item: MessageData) {
        val title = holder.getView<TextView>(R.id.title)
        val subTitle = holder.getView<TextView>(R.id.nTitle)
        val time = holder.getView<TextView>(R.id.nnTitle)
        val view = holder.getView<View>(R.id.view)
        if (showSubTitle == 3) {
            title.text = item.pushTitle
            subTitle.text = item.addTime
            time.visibility = View.GONE
            view.visibility = View.VISIBLE
        } else {
            title.text = item.pushTitle
            subTitle.text = item.pushContent
            time.text = item.addTime
            time.visibility = View.VISIBLE
            view.visibility = View.GONE
        }
        val red = holder.getView<View>(R.id.red)
        // The marker shows only when status is non-null and not 2. For example, status 1 shows it,
        // while status 2 or null hides it.
        if (item.status == null || item.status != 2) {
            if (item.status != null) {
                red.visibility = View.VISIBLE
            } else {
                red.visibility = View.GONE
            }
        } else {
            red.visibility = View.GONE
        }
    }
}
