/*
 * Renders one row per AddShiTiData and relays row events to the host through four optional
 * callbacks, each of which finds the row's index with getItemPosition at click time. For types 1,
 * 2 and 3, convert builds a new AddShiTiNextAdapter, loads a copy of item.list into a horizontal
 * nested RecyclerView, and forwards the child's tag clicks upward with the row index. After the
 * host handles a tag click, the child reloads item.list, so the host is expected to update that
 * list before the callback returns.
 */
package com.syvovik.zxbteacher.view.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.AddShiTiData
import com.syvovik.zxbteacher.utils.CenterLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton

class AddShiTiAdapter : BaseQuickAdapter<AddShiTiData, BaseViewHolder>(R.layout.add_shi_ti_item) {

    /**
     * Called with the clicked tag, the parent row's position and the row's type, in that order.
     */
    var checkNextListener: ((String, Int, Int) -> Unit)? = null
    /**
     * The Boolean is true when the jia view was clicked and false for jian.
     */
    var addDataListener: ((Boolean, AddShiTiData, Int) -> Unit)? = null
    var showDialogListener: ((AddShiTiData, Int) -> Unit)? = null
    var checkListener: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: AddShiTiData) {
        // Positions are zero-based, so the first row shows "1".
        holder.getView<TextView>(R.id.index).text = (getItemPosition(item) + 1).toString()

        val checkBox = holder.getView<CheckBox>(R.id.check)
        checkBox.isChecked = item.isChecked

        checkBox.setOnClickListener {
            // Toggles the model first and then copies it to the box, so the stored flag stays in
            // step with what is shown when the view is recycled.
            item.isChecked = !item.isChecked
            checkBox.isChecked = item.isChecked
            checkListener?.invoke()
        }
        holder.getView<ShapeButton>(R.id.bt_reconnection).setOnClickListener {
            showDialogListener?.invoke(item, getItemPosition(item))
        }
        val rv = holder.getView<RecyclerView>(R.id.list)

        val jia = holder.getView<TextView>(R.id.jia)
        jia.setOnClickListener {
            addDataListener?.invoke(true, item, getItemPosition(item))
        }
        val jian = holder.getView<TextView>(R.id.jian)
        jian.setOnClickListener {
            addDataListener?.invoke(false, item, getItemPosition(item))
        }
        val one = holder.getView<RelativeLayout>(R.id.one)
        val two = holder.getView<RelativeLayout>(R.id.two)
        // Types 1-3 show the option list; type 3 has no add/remove buttons
        if (item.type == 1 || item.type == 2 || item.type == 3) {
            one.visibility = View.VISIBLE
            two.visibility = View.GONE
            if (item.type == 3) {
                jia.visibility = View.GONE
                jian.visibility = View.GONE
            } else {
                jia.visibility = View.VISIBLE
                jian.visibility = View.VISIBLE
            }
            // A fresh child adapter is made on every bind, so no tag state carries over from the
            // recycled view's previous row.
            val addShiTiNextAdapter = AddShiTiNextAdapter()
            rv.layoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rv.adapter = addShiTiNextAdapter
            // toMutableList hands the child its own copy, so the child never edits item.list
            // directly.
            addShiTiNextAdapter.setNewInstance(item.list.toMutableList())
            addShiTiNextAdapter.setType(item.type)
            addShiTiNextAdapter.notifyDataSetChanged()
            // The parent callback runs before the reload, so any change it makes to item.list,
            // such as flipping isChecked, shows up in the repaint.
            addShiTiNextAdapter.checkNextListener = { tag, type ->
                checkNextListener?.invoke(tag, getItemPosition(item), type)
                addShiTiNextAdapter.setNewInstance(item.list.toMutableList())
                addShiTiNextAdapter.notifyDataSetChanged()
            }
        } else {
            // Other types hide the option list and show the second layout instead, and nothing is
            // bound into the nested list.
            one.visibility = View.GONE
            two.visibility = View.VISIBLE

        }

    }

}
