/*
 * Shows one card per TeacherCLass with a nested TeacherClassItemAdapter list of its classes, plus
 * a select-all control (reSelect) whose icon tracks whether every class is checked. Checked state
 * lives on the shared TeacherCLassList objects, so inner toggles and the outer select-all act on
 * the same elements. The local flag holds each card's select-all state, and the inner listener
 * recomputes it after each toggle. Every change ends with clicklistener, so the host can reread
 * the selection.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.TeacherCLass
import com.syvovik.zxbteacher.net.model.TeacherCLassList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TeacherClassAdapter :
    BaseQuickAdapter<TeacherCLass, BaseViewHolder>(R.layout.item_teacher_class) {

    /**
     * Fired with no arguments after any selection change in any card; the host reads the state
     * from the data.
     */
    var clicklistener: (() -> Unit)? = null
    /**
     * Reassigned on each bind and on each select-all tap, so it refers to the most recently built
     * inner adapter, not to any one card.
     */
    var nextAdapter = TeacherClassItemAdapter()

    override fun convert(holder: BaseViewHolder, item: TeacherCLass) {
        holder.getView<TextView>(R.id.itemClassName).text = item.gradeName

        val nextItemList = holder.getView<RecyclerView>(R.id.itemList)
        val noData = holder.getView<RelativeLayout>(R.id.noData)
        val allSelectText = holder.getView<TextView>(R.id.allSelectText)
        val imageSelect = holder.getView<ImageView>(R.id.imageSelect)
        val reSelect = holder.getView<RelativeLayout>(R.id.reSelect)
        nextAdapter = TeacherClassItemAdapter()
        nextItemList.layoutManager = LinearLayoutManager(context)
        nextItemList.adapter = nextAdapter

        // toMutableList copies the list but keeps the same element objects, so toggling isChecked
        // through newData also changes item.classVOS.
        val newData: MutableList<TeacherCLassList> = item.classVOS.toMutableList()
        //初始化recyclerView 刷新数据
        if (newData.size > 0) {
            //有数据
            allSelectText.setTextColor(Color.parseColor("#000000"))
            nextItemList.visibility = View.VISIBLE
            noData.visibility = View.GONE
            // The icon is yes_select only when every class is checked. For example, 3 of 3 shows
            // yes_select and 2 of 3 shows no_select.
            imageSelect.setImageDrawable(context.getDrawable(if (newData.all { it.isChecked }) R.drawable.yes_select else R.drawable.no_select))
        } else {
            //没有数据
            allSelectText.setTextColor(Color.parseColor("#E1E7EE"))
            nextItemList.visibility = View.GONE
            noData.visibility = View.VISIBLE
            imageSelect.setImageDrawable(context.getDrawable(R.drawable.gray_select))
        }
        nextAdapter.setNewInstance(newData)

        //刷新数据 传递数据
        var flag = newData.isNotEmpty() && newData.all { it.isChecked }
        reSelect.setOnClickListener {
            if (newData.isEmpty()) {
                return@setOnClickListener
            }
            // flag false means not all classes are checked, so a tap checks all of them; when all
            // were checked, the tap clears them all.
            if (!flag) {
                for (i in newData) {
                    i.isChecked = true
                }
                flag = true
                imageSelect.setImageDrawable(context.getDrawable(R.drawable.yes_select))
            } else {
                for (i in newData) {
                    i.isChecked = false
                }
                flag = false
                imageSelect.setImageDrawable(context.getDrawable(R.drawable.no_select))
            }

            // A new inner adapter is built and filled so every class row is redrawn with its new
            // isChecked state. Its listener must be set again, because the new adapter has none.
            nextAdapter = TeacherClassItemAdapter()
            nextItemList.layoutManager = LinearLayoutManager(context)
            nextItemList.adapter = nextAdapter
            nextAdapter.data.clear()
            nextAdapter.setNewInstance(newData)
            clicklistener?.invoke()
            // Same recount as the listener set at bind time, attached to the adapter that was just
            // created.
            nextAdapter.listener = {
                val itemSize = item.classVOS.size
                //判断数量是否有变 每个班级有变化通知一层 有变通知 0 层 通知是否全选 重置
                var it1 = 0
                //最里层 选中的数量
                for (i in newData) {
                    if (i.isChecked) {
                        it1++
                    }
                }
                if (it1 == itemSize) {
                    imageSelect.setImageDrawable(context.getDrawable(R.drawable.yes_select))
                    flag = true
                } else {
                    imageSelect.setImageDrawable(context.getDrawable(R.drawable.no_select))
                    flag = false
                }
                clicklistener?.invoke()
            }
        }


        //最外层
        //重置全选
        //最里层 数量
        nextAdapter.listener = {
            val itemSize = item.classVOS.size
            //判断数量是否有变 每个班级有变化通知一层 有变通知 0 层 通知是否全选 重置
            var it1 = 0
            //最里层 选中的数量
            for (i in newData) {
                // Counting over newData sees the inner adapter's toggles, because both lists hold
                // the same objects.
                if (i.isChecked) {
                    it1++
                }
            }
            if (it1 == itemSize) {
                imageSelect.setImageDrawable(context.getDrawable(R.drawable.yes_select))
                flag = true
            } else {
                imageSelect.setImageDrawable(context.getDrawable(R.drawable.no_select))
                flag = false
            }
            clicklistener?.invoke()
        }

    }


}
