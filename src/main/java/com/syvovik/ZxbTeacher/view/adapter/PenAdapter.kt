/*
 * Lists BleDevice pens and styles each row by whether BlePenStreamManager reports it connected.
 * addPen skips devices already in the list. It puts the device whose mac equals
 * App.instance.penMac first and appends all others. convert rebuilds the row background, button
 * shape, colors and label on every bind, so a recycled row never keeps the other state's look.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentActivity
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.minobex.blepenlib.BlePenStreamManager
import com.minobex.blepenlib.data.BleDevice

class PenAdapter(private val mActivity: FragmentActivity) :
    BaseQuickAdapter<BleDevice, BaseViewHolder>(R.layout.adapter_pen, null) {
    fun addPen(bleDevice: BleDevice) {
        // The duplicate check uses the list's contains, so it depends on BleDevice equality. An
        // equal device seen again is ignored rather than refreshed.
        if (!data.contains(bleDevice)) {
            // A match inserts at index 0, so the stored pen sits above any pens already listed.
            if (bleDevice.mac == App.instance.penMac){
                addData(0, bleDevice)
            }else{
                addData(bleDevice)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BleDevice) {
        val sllRoot = holder.getView<ShapeLinearLayout>(R.id.sll_root)
        val sbConnect = holder.getView<ShapeButton>(R.id.sb_connect)
        // Connection state is read only when the row is bound, so a row changes look only after
        // the adapter rebinds it.
        if (BlePenStreamManager.getInstance().isConnected(item)) {
            //已连接
            sllRoot.shapeDrawableBuilder.setShape(GradientDrawable.RECTANGLE)
                .setRadius(sllRoot.context.resources.getDimension(R.dimen.dp_10))
                .setSolidColor(sllRoot.context.resources.getColor(R.color.color_deeefe))
                .setStrokeWidth(2)
                .setStrokeColor(sllRoot.context.resources.getColor(R.color.color_2F80ED))
                .intoBackground()
            //“立即连接”字样变为“已连接”，背景变成蓝色
            sbConnect.shapeDrawableBuilder.setShape(GradientDrawable.RECTANGLE)
                .setRadius(sllRoot.context.resources.getDimension(R.dimen.dp_30))
                .setSolidColor(sllRoot.context.resources.getColor(R.color.color_2F80ED))
                .intoBackground()
            sbConnect.text = mActivity.getString(R.string.connected)
            sbConnect.setTextColor(sllRoot.context.resources.getColor(R.color.white))
        } else {
            //背景为白色
            sllRoot.shapeDrawableBuilder.setShape(GradientDrawable.RECTANGLE)
                .setRadius(sllRoot.context.resources.getDimension(R.dimen.dp_10))
                .setSolidColor(sllRoot.context.resources.getColor(R.color.white))
                .intoBackground()
            //显示“立即连接”，“立即连接”背景变成白色，立即连接蓝色字，蓝色线边
            sbConnect.shapeDrawableBuilder.setShape(GradientDrawable.RECTANGLE)
                .setRadius(sllRoot.context.resources.getDimension(R.dimen.dp_30))
                .setSolidColor(sllRoot.context.resources.getColor(R.color.white))
                .setStrokeWidth(2)
                .setStrokeColor(sllRoot.context.resources.getColor(R.color.color_2F80ED))
                .intoBackground()
            // The label text comes from the activity's strings, while the colors come from the
            // row's own context resources.
            sbConnect.text = mActivity.getString(R.string.connect)
            sbConnect.setTextColor(sllRoot.context.resources.getColor(R.color.color_2F80ED))
        }
        // The name is set after the branch, so both connected and unconnected rows show it.
        holder.setText(R.id.pen_name, item.name)
    }
}
