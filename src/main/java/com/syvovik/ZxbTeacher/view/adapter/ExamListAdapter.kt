/*
 * Binds one exam row with its name, marking counts, score statistics, start and end times and a
 * subject icon. When anyone sat the exam, it also fills two progress bars and enables two taps
 * reported through listener: true for the see button and false for the bottom area, each with the
 * row's current position.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.ExamListItem
import com.syvovik.zxbteacher.utils.SubjectHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import java.text.SimpleDateFormat

class ExamListAdapter : BaseQuickAdapter<ExamListItem, BaseViewHolder>(R.layout.adapter_exam_list) {
    var listener:((type:Boolean, bean: ExamListItem, position: Int)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ExamListItem) {
        val icon = holder.getView<ImageView>(R.id.icon)

        holder.getView<TextView>(R.id.title).text = item.testName
        holder.getView<TextView>(R.id.subTitle).text = "未批阅/实考/应考：${item.nmarkCount}/${item.practicalCount}/${item.totalCount}"
        // When state is true, every statistic is replaced with a placeholder.
        holder.getView<TextView>(R.id.pjz).text =     if(item.state == true){"--"}else{item.avgFraction}
        holder.getView<TextView>(R.id.zgf).text =  if(item.state == true){"--"}else{item.maxFraction}
        holder.getView<TextView>(R.id.zdf).text =    if(item.state == true){"--"}else{item.minFraction}
        holder.getView<TextView>(R.id.yxl).text =  if(item.state == true){"--"}else{"${item.stande}%"}
        holder.getView<TextView>(R.id.hgl).text =    if(item.state == true){"--"}else{"${item.pass}%"}

        val see = holder.getView<ShapeButton>(R.id.see)
        val bottom = holder.getView<LinearLayout>(R.id.bottom)
        // Listeners are attached only here. When no one sat the exam both views are gone, so they
        // cannot be tapped.
        if(item.practicalCount!! > 0){
            see.visibility = View.VISIBLE
            bottom.visibility = View.VISIBLE

            val sk = holder.getView<TextView>(R.id.sk)
            val all = holder.getView<ProgressBar>(R.id.t1Pro)
            all.max = item.totalCount!!
            all.progress = item.practicalCount!!
            sk.text = "${item.practicalCount}/${item.totalCount}"

            val count = holder.getView<TextView>(R.id.count)
            val zz = holder.getView<TextView>(R.id.zzzz)
            bottom.setOnClickListener {
                listener?.invoke(false,     item, getItemPosition(item))
            }

            // Any non-zero unmarked count shows the badge and switches the label to the highlight
            // colour.
            if(item.nmarkCount != 0){
                zz.setTextColor(Color.parseColor("#2F80ED"))
                zz.text = "去批改>"
                count.visibility = View.VISIBLE
                count.text = item.nmarkCount.toString()
            }else{
                count.visibility = View.GONE
                zz.text = "批改人数"
                zz.setTextColor(Color.parseColor("#72859f"))
            }

            val pg = holder.getView<TextView>(R.id.pg)
            // s2 is the number already marked. Example: 40 expected, 30 sat and 5 unmarked give sk
            // "30/40", badge "5" and pg "25/30".
            val s2 = item.practicalCount!! - item.nmarkCount!!
            pg.text = "$s2/${item.practicalCount}"

            val t2 = holder.getView<ProgressBar>(R.id.t2Pro)
            t2.max = item.practicalCount!!
            t2.progress = s2

            see.setOnClickListener {
                listener?.invoke(true,     item, getItemPosition(item))
            }
        }else{
            see.visibility = View.GONE
            bottom.visibility = View.GONE
        }




        val start = holder.getView<TextView>(R.id.time)
        start.text =  "起止时间: " + getNewData(item.startTime) + " 至 "+ getNewData(item.endTime)

        // subjectName must be non-null, or !! throws NullPointerException.
        SubjectHelper.setSubjectIcon(icon, item.subjectName!!)
    }

    /**
     * Reparses "yyyy/MM/dd HH:mm" text into "MM/dd HH:mm", dropping the year. Null or text that
     * does not match the pattern yields an empty string. Both formats are built on each call in
     * the default locale.
     */
    private fun getNewData(time: String?): String{
        var sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
        var sdf2 = SimpleDateFormat("MM/dd HH:mm")

        try {
            var date = sdf.parse(time)
            var s = sdf2.format(date)
            return s
        }catch (e: Exception){
            return ""
        }
    }
}
