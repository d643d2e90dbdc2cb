/*
 * Shows one day's class timetable from a JSON string passed in the "data" extra. initData parses
 * the string into a DayClass with JsonUtil.gson, and a parse error is caught so that the result
 * stays null. setData then fills the two header texts and a list backed by DayClassAdapter. A null
 * DayClass or a null todayCourseTableDTO closes the activity.
 */
package com.syvovik.zxbteacher.view.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityHomeWorkListBinding
import com.syvovik.zxbteacher.net.DayClass
import com.syvovik.zxbteacher.net.DayClassItem
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.SubjectHelper
import com.syvovik.zxbteacher.utils.showToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DailyProgramActivity : BaseActivity() {
    private lateinit var bind: ActivityHomeWorkListBinding
    override fun getViewBinding(): ViewBinding {
        bind = ActivityHomeWorkListBinding.inflate(layoutInflater)
        return bind
    }

    override fun initData() {
        bind.head.ivBack.setOnClickListener {
            finish()
        }
        bind.head.tvTitle.text = "日课表"
        // If the extra is missing, toString yields the text "null", not "", so the check below
        // only catches a truly empty string; Gson then parses "null" to null and setData finishes.
        val data = intent.getStringExtra("data").toString()
        if (data == "") {
            showToast(this, "未知错误")
            // finish does not return from initData, so parsing and setData still run after it.
            finish()
        }
        var dayClass: DayClass? = null

        try {
            dayClass = JsonUtil.gson.fromJson(data, DayClass::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setData(dayClass)

    }

    private fun setData(list: DayClass?) {
        if (list != null) {
            // Joins todayDate and dayName with a dash, so the header reads like "<date>—<day
            // name>".
            bind.titleLeft.text = "${list.todayDate}—${list.dayName}"
            bind.titleRight.text = "本学期—${list.weekNum}"
            val adapter = DayClassAdapter()
            bind.list.layoutManager = LinearLayoutManager(this)
            bind.list.adapter = adapter
            if (list.todayCourseTableDTO != null) {
                // toMutableList gives the adapter its own new list rather than the DTO's list.
                adapter.setNewInstance(list.todayCourseTableDTO?.toMutableList())
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Each row shows a subject icon plus the section and class-name texts of one DayClassItem.
     */
    inner class DayClassAdapter :
        BaseQuickAdapter<DayClassItem, BaseViewHolder>(R.layout.adapter_day_class_item) {
        override fun convert(holder: BaseViewHolder, item: DayClassItem) {
            holder.getView<ImageView>(R.id.head).apply {
                // The icon is only set when subjectName is non-null.
                item.subjectName?.let { SubjectHelper.setSubjectIcon(this, it) }
            }
            holder.getView<TextView>(R.id.chapter).text = item.section
            holder.getView<TextView>(R.id.title).text = item.className
        }

    }

    override fun initListener() {

    }
}
