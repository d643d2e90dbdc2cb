/*
 * Builds one banner page for an assigned homework item. setView inflates a fresh binding and
 * chooses the icon by type: 4 is online work, 6 has its own icon, and any other type gets the
 * teaching-aid icon. It derives a status phrase and progress figures from the reviewed,
 * notReviewed and notSubmitted counts, then returns the root view. An online item with no
 * submissions reads as published, any pending review reads as submitted, and every other item
 * reads as fully reviewed. Taps on reClick go to clickListener, and taps on clickMark reach
 * clickMarkListener only once someone has submitted.
 */
package com.syvovik.zxbteacher.view.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.BannerItemWorkViewBinding
import com.syvovik.zxbteacher.net.model.DataItem

object BannerWorkView {

    //在线作业
    private var ICON_ONLINE_WORK = 4

    //教辅
    private var JIAOFU_WORK = 5

    private var XIAOBEN_WORK = 6

    var clickListener: ((DataItem)->Unit)? = null
    var clickMarkListener: ((DataItem)->Unit)? = null


    /**
     * Total submissions, reviewed or not; throws NullPointerException if either count is null.
     */
    private fun getText(reviewed: Int?, notReviewed: Int?) = reviewed!! + notReviewed!!

    /**
     * True exactly when notReviewed is above zero: reviewed 3 and notReviewed 2 gives 5 > 3. It
     * also throws on a null count.
     */
    private fun getOther(reviewed: Int?, notReviewed: Int?) = notReviewed!! + reviewed!! > reviewed

    fun setView(list: List<DataItem>, context: Context, position: Int): View {
        val bannerItem =
            BannerItemWorkViewBinding.inflate(LayoutInflater.from(context))
        bannerItem.coverImage.setImageDrawable(
            when (list[position].type) {
                ICON_ONLINE_WORK -> {
                    context.getDrawable(R.drawable.xiansahngzuoy)
                }
                XIAOBEN_WORK -> {
                    context.getDrawable(R.drawable.xiaoben)
                }
                JIAOFU_WORK -> {
                    context.getDrawable(R.drawable.teaching_assistance)
                }
                else -> {
                    context.getDrawable(R.drawable.teaching_assistance)
                }
            }
        )

        bannerItem.coverView.background = context.getDrawable(R.drawable.banner_jiaofu_cover)

        //作业名称，批改情况
        val content = if (getText(
                list[position].reviewed,
                list[position].notReviewed
            ) == 0 && list[position].type == ICON_ONLINE_WORK
        ) "已发布~" else if (getOther(
                list[position].reviewed,
                list[position].notReviewed
            )
        ) "有学生提交作业,请及时批改哦~" else "已批改完成~"
        bannerItem.bannerTitle.text = "《${list[position].workeName}》$content"
        bannerItem.title.text = list[position].className
        // Follows the same three cases as content, so the time label matches the title.
        val pg = if (getText(
                list[position].reviewed,
                list[position].notReviewed
            ) == 0 && list[position].type == ICON_ONLINE_WORK
        ) "发布" else if (getOther(
                list[position].reviewed,
                list[position].notReviewed
            )
        ) "提交" else "批改"
        bannerItem.pg.text = "${list[position].addTime}$pg"
        // The "no student" hint replaces the divider only for an online item with no submissions.
        if (list[position].type != ICON_ONLINE_WORK || getText(
                list[position].reviewed,
                list[position].notReviewed
            ) != 0
        ) {
            bannerItem.line.visibility = View.VISIBLE
            bannerItem.noStudent.visibility = View.GONE
        } else {
            bannerItem.line.visibility = View.GONE
            bannerItem.noStudent.visibility = View.VISIBLE
        }


        //学生个数
        val allStudent = (list[position].reviewed?:0) + list[position].notReviewed!! + list[position].notSubmitted!!
        //已提交
        val suresum = (list[position].reviewed?:0) + list[position].notReviewed!!
        //已批改
        val reviewed = list[position].reviewed!!
        //应批改
        val notReviewed = suresum - reviewed
        // reviewed!! throws on a null reviewed even though the sums above treat it as 0. Otherwise
        // notReviewed here equals the item's notReviewed count.
        val count = bannerItem.count
        val t2 = bannerItem.t2
        // For example, reviewed 3, notReviewed 2 and notSubmitted 5 give allStudent 10 and suresum
        // 5. t1 then shows "5/10", t2 shows "3/5", and the badge shows "2" next to the blue "去批改
        // >" link.
        if (notReviewed == 0) {
            t2.text = "批改人数"
            count.visibility = View.GONE
            t2.setTextColor(Color.parseColor("#72859F"))
        } else {
            t2.text = "去批改 >"
            count.visibility = View.VISIBLE
            count.text = (notReviewed).toString()
            t2.setTextColor(Color.parseColor("#2F80ED"))
        }

        bannerItem.t1Value.text = "$suresum/$allStudent"
        bannerItem.t2Value.text = "$reviewed/$suresum"
        val t1Pro = bannerItem.t1Pro
        // The bars mirror the text values: submitted out of all students, and reviewed out of
        // submitted.
        t1Pro.max = allStudent
        t1Pro.progress = suresum
        val t2Pro = bannerItem.t2Pro
        t2Pro.max = suresum
        t2Pro.progress = reviewed
        bannerItem.t3Value.text = "${list[position].accuracy}%"

        bannerItem.reClick.setOnClickListener {
            clickListener?.invoke(list[position])
        }

        bannerItem.clickMark.setOnClickListener {
            // Mark taps stay inert until at least one submission exists.
            if (getText(list[position].reviewed, list[position].notReviewed) > 0){
                clickMarkListener?.invoke(list[position])
            }
        }

        return bannerItem.root
    }

}
