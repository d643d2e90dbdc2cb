/*
 * Binds page numbers, where 0 is a placeholder shown as "--" with a muted operation colour. Rows
 * alternate between two background colours by position. The edit icon reports the placeholder flag
 * and the number to addListener. The operation text calls downListener only for real page numbers.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardManagerItemAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_card_item) {
    var addListener:((show:Boolean,code:Int) -> Unit)? = null
    var downListener:((code:Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: Int) {
        val sn = holder.getView<TextView>(R.id.itemSn1)
        val operation = holder.getView<TextView>(R.id.itemOperation1)
        val add = holder.getView<ImageView>(R.id.edit_icon)
        val layout = holder.getView<RelativeLayout>(R.id.itemRe)
        // Ends up true exactly when item is 0.
        var isDefault = true
        if (item != 0){
            isDefault = false
            operation.setTextColor(Color.parseColor("#2F80ED"))
            sn.text = item.toString()
        }else{
            isDefault = true
            operation.setTextColor(Color.parseColor("#362a4160"))
            sn.text = "--"
        }

        // Even positions are white and odd positions get the tint; for example, position 3 is
        // tinted.
        if (getItemPosition(item) % 2 == 0){
            layout.setBackgroundColor(Color.WHITE)
        }else{
            layout.setBackgroundColor(Color.parseColor("#F1F5FA"))
        }


        // A val copy is captured by both click lambdas.
        val isDefault1 = isDefault
        add.setOnClickListener {
            addListener?.invoke(isDefault1,item)
        }
        operation.setOnClickListener {
            // Placeholder rows ignore taps on the operation text.
            if (!isDefault1){
                downListener?.invoke(item)
            }
        }
    }
}
