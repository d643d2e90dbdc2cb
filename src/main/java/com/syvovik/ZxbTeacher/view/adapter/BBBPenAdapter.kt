/*
 * Lists pen identifiers as strings. The row whose string equals BbbPenManager.connectedPen gets a
 * tinted, outlined card and a filled "connected" button, and every other row gets a white card and
 * an outlined "connect" button. Both branches set every drawable property they use, because
 * recycled views would otherwise keep the other state's look. addPen skips a string that is
 * already listed, and puts the one equal to App.instance.penMac at the top instead of appending
 * it.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentActivity
import com.syvovik.ZxbTeacher.R
import com.syvovik.pen.BbbPenManager
import com.syvovik.zxbteacher.app.App
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton

/**
 * mActivity is used only to look up the button's string resources.
 */
class BBBPenAdapter(activity: FragmentActivity) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_pen) {

    private val mActivity = activity

    override fun convert(holder: BaseViewHolder, item: String) {

        val root = holder.getView<ShapeLinearLayout>(R.id.sll_root)
        val connect = holder.getView<ShapeButton>(R.id.sb_connect)
        if (BbbPenManager.connectedPen == item) {
            root.shapeDrawableBuilder
                .setShape(GradientDrawable.RECTANGLE)
                .setRadius(root.resources.getDimension(R.dimen.dp_10))
                .setSolidColor(root.resources.getColor(R.color.color_deeefe))
                .setStrokeWidth(2)
                .setStrokeColor(root.resources.getColor(R.color.color_2F80ED))
                .intoBackground()

            connect.shapeDrawableBuilder
                .setShape(GradientDrawable.RECTANGLE)
                .setRadius(root.resources.getDimension(R.dimen.dp_30))
                .setSolidColor(root.resources.getColor(R.color.color_2F80ED))
                .intoBackground()

            connect.text = mActivity.getString(R.string.connected)
            connect.setTextColor(root.resources.getColor(R.color.white))
        } else {
            // The stroke width is set to 0 explicitly to remove the border a recycled connected
            // row would still carry.
            root.shapeDrawableBuilder
                .setShape(GradientDrawable.RECTANGLE)
                .setRadius(root.resources.getDimension(R.dimen.dp_10))
                .setSolidColor(root.resources.getColor(R.color.white))
                .setStrokeWidth(0)
                .intoBackground()

            connect.shapeDrawableBuilder
                .setShape(GradientDrawable.RECTANGLE)
                .setRadius(root.resources.getDimension(R.dimen.dp_30))
                .setSolidColor(root.resources.getColor(R.color.white))
                .setStrokeWidth(2)
                .setStrokeColor(root.resources.getColor(R.color.color_2F80ED))
                .intoBackground()

            connect.text = mActivity.getString(R.string.connect)
            connect.setTextColor(root.resources.getColor(R.color.color_2F80ED))
        }

        // Colons are stripped only for display, so "AA:BB" shows as "AABB" while the stored item
        // keeps its colons.
        holder.setText(R.id.pen_name, item.replace(":", ""))
    }

    fun addPen(mac: String) {
        // Duplicates are compared by exact string equality, so the same address written in a
        // different letter case would be added twice.
        if (data.contains(mac)) return

        if (mac == App.instance.penMac) {
            addData(0, mac)
        } else {
            addData(mac)
        }
    }

}
