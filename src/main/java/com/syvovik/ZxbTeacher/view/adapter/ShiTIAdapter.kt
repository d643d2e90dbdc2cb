/*
 * Binds ShiTiItem entries into list rows showing the name, the subject, the addTime to endTime
 * range, a type badge chosen from queryType and a review-state tag chosen from status. Two
 * callbacks keep a tap on the whole row apart from a tap on the btnSure button, so the host can
 * handle the two actions differently.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.ShiTiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout

class ShiTIAdapter : BaseQuickAdapter<ShiTiItem, BaseViewHolder>(R.layout.adapter_shi_ti_list) {

    /**
     * Called with the item when the row's allView is tapped.
     */
    var listener: ((ShiTiItem) -> Unit)? = null
    /**
     * Called with the item only for taps on btnSure.
     */
    var clickBtnListener: ((ShiTiItem) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: ShiTiItem) {
        holder.getView<ShapeRelativeLayout>(R.id.allView).setOnClickListener {
            listener?.invoke(item)
        }
        holder.getView<AppCompatButton>(R.id.btnSure).setOnClickListener {
            clickBtnListener?.invoke(item)
        }

        holder.getView<TextView>(R.id.title).text = item.workeName
        holder.getView<TextView>(R.id.subTitle).text="科目: ${item.subjectName}"
        holder.getView<TextView>(R.id.time).text = "${item.addTime} - ${item.endTime}"

        val itemType = holder.getView<TextView>(R.id.tag)
        val itemText = holder.getView<TextView>(R.id.text)
        // queryType values 1 to 5 each get their own label and drawable. Any other value,
        // including 0 or a negative, falls to the else branch, so queryType 6 gets the else label
        // and the same drawable as type 1.
        when (item.queryType) {
            1 -> {
                itemText.text = "文字"
                itemText.background = context.getDrawable(R.drawable.btn_shiti_blue_shape)
            }
            2 -> {
                itemText.text = "图片"
                itemText.background = context.getDrawable(R.drawable.btn_shiti_tp_shape)
            }
            3 -> {
                itemText.text = "音频"
                itemText.background = context.getDrawable(R.drawable.btn_shiti_yp_shape)
            }
            4 -> {
                itemText.text = "朗读"
                itemText.background = context.getDrawable(R.drawable.btn_shiti_ld_shape)
            }
            5 -> {
                itemText.text = "跟读"
                itemText.background = context.getDrawable(R.drawable.btn_shiti_gd_shape)
            }
            else -> {
                itemText.text = "背诵"
                itemText.background = context.getDrawable(R.drawable.btn_shiti_blue_shape)
            }
        }

        // Any status other than 1 or 2 hides the tag with GONE so it takes no space. Both visible
        // branches set VISIBLE again because a recycled row may have been hidden.
        when (item.status) {
            1 -> {
                //status:批阅状态 1待批阅 2已批阅
                itemType.visibility = View.VISIBLE
                itemType.text = "待批阅"
                itemType.setTextColor(Color.RED)
                itemType.setBackground(context.getDrawable(R.drawable.home_red_item_tag))
            }
            2 -> {
                //status:批阅状态 1待批阅 2已批阅
                itemType.visibility = View.VISIBLE
                itemType.text = "已批阅"
                itemType.setTextColor(Color.parseColor("#4CCD68"))
                itemType.setBackground(context.getDrawable(R.drawable.home_green_item_tag))
            }
            else -> {
                itemType.visibility = View.GONE
            }
        }

    }
}
