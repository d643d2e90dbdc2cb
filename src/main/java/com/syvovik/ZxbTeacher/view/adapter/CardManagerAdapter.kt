/*
 * Shows one row per student CardInfo. Each row holds a nested CardManagerItemAdapter list of that
 * student's page numbers. The nested adapter's add and download callbacks are wrapped with the
 * student's name, number and id, then forwarded to showDialog and downPDF. Only the first row
 * shows the shapeBtn view.
 */
package com.syvovik.zxbteacher.view.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.CardInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout

class CardManagerAdapter : BaseQuickAdapter<CardInfo, BaseViewHolder>(R.layout.card_manager_list_item) {
    /**
     * code is the page number as a string. isAdd is the item adapter's default flag, which is true
     * for the placeholder page 0.
     */
    var showDialog:((name:String,number:String,code:String,studentId:Int,isAdd:Boolean) -> Unit)? = null
    var downPDF:((code:String,name: String,code1:String) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: CardInfo) {
        val name = holder.getView<TextView>(R.id.itemName1)
        val number = holder.getView<TextView>(R.id.itemNumber1)
        val showItem = holder.getView<ShapeLinearLayout>(R.id.shapeBtn)
        val template = holder.getView<RecyclerView>(R.id.itemList)
        // A fresh inner adapter and layout manager are created on every bind, so a recycled row
        // keeps no nested list state.
        val adapter = CardManagerItemAdapter()
        template.layoutManager = LinearLayoutManager(context)
        template.adapter = adapter
        // Copied into a new mutable list so that adding the placeholder leaves item.pageNumList
        // unchanged.
        val list = item.pageNumList.toMutableList()
        // show a single placeholder row when there are no pages
        if (list.isEmpty()){
            list.add(0)
        }
        adapter.setNewInstance(list)
        name.text = item.studentName
        if (item.studentnumber != ""){
            number.text = item.studentnumber
        }else{
            number.text = "--"
        }

        // Forwards the page number first and the studentId as a string third, in that argument
        // order.
        adapter.downListener = {
            downPDF?.invoke(it.toString(),item.studentName,item.studentId.toString())
        }
        adapter.addListener = { boolean, i ->
            showDialog?.invoke(item.studentName,item.studentnumber,i.toString(),item.studentId,boolean)
        }
        // Position 0 shows the view and every other row hides it. Both branches are needed because
        // recycled rows keep their old visibility.
        if (getItemPosition(item) != 0){
            showItem.visibility = View.GONE
        }else{
            showItem.visibility = View.VISIBLE
        }

    }
}
