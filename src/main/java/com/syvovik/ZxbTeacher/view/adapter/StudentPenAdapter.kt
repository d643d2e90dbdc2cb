/*
 * Binds StudentInfo rows into a striped list. Odd positions get a tinted background, only position
 * 0 shows the shapeBtn block, and tapping the operation text reports the student's name, stuentSn
 * and studentId through listener.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.StudentInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout

class StudentPenAdapter : BaseQuickAdapter<StudentInfo, BaseViewHolder>(R.layout.pen_list_item) {
    var listener: ((String, String,Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: StudentInfo) {
        val itemName = holder.getView<TextView>(R.id.itemName1)
        val itemSn = holder.getView<TextView>(R.id.itemSn1)
        val itemOperation = holder.getView<TextView>(R.id.itemOperation1)
        val allView=holder.getView<ShapeLinearLayout>(R.id.shapeBtn)
        val llRoot=holder.getView<ShapeLinearLayout>(R.id.shapeBtn1)
        itemName.text = item.studentName
        itemSn.text = item.stuentSn
        itemOperation.setOnClickListener {
            listener?.invoke(item.studentName,item.stuentSn,item.studentId)
        }

        // Position is the item's index in the adapter data; for example position 3 gives 3 % 2 =
        // 1, which picks the tinted colour.
        val position = getItemPosition(item)

        if (position % 2 == 0) {
            llRoot.setBackgroundColor(Color.WHITE)
        }else{
            llRoot.setBackgroundColor(Color.parseColor("#F1F5FA"))
        }

        // Every other row must set GONE, because a recycled view may have been bound as row 0
        // before.
        if (position==0){
            allView.visibility=View.VISIBLE
        }else{
            allView.visibility=View.GONE
        }

    }
}
