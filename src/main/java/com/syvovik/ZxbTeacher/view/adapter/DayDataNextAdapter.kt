/*
 * Binds one row per class for a single work item, showing how many students submitted and how many
 * of those were reviewed. Every row reads the same work context, mData, so setLiType must run
 * before any row is bound. Tapping the row builds an H5 URL through H5JumpHelpManager and hands it
 * to clickItemAllListener. Tapping the stats row passes work and class ids to clickNumberListener.
 * All counts come from the sizes of the reviewed, notReviewed and notSubmitted lists, which must
 * be non-null.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.model.AtionDO
import com.syvovik.zxbteacher.net.model.Content
import com.syvovik.zxbteacher.net.model.DayQueayData
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.JsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DayDataNextAdapter : BaseQuickAdapter<AtionDO, BaseViewHolder>(R.layout.adapter_day_work_next_item) {
    /**
     * Lateinit: reading it before setLiType has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mData: Content

    var clickItemAllListener: ((String)->Unit)? = null
    var clickNumberListener: ((String, String, String, String)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: AtionDO) {
        holder.getView<TextView>(R.id.title).text = item.className

        var huifu = ""
        // getText gives the submitted count, and getOther is true only when notReviewed is
        // non-empty. With nothing submitted and litype 1, the first label is used. Otherwise
        // getOther picks between the other two, so zero submissions with any other litype falls to
        // the last label.
        huifu = if(getText(item.reviewed!!.size, item.notReviewed!!.size)==0){
            if(mData.litype==1){
                "发布"
            }else{
                if (getOther(item.reviewed!!.size, item.notReviewed!!.size)) {
                    "提交"
                } else {
                    "批改"
                }
            }
        }else{
            if (getOther(item.reviewed!!.size, item.notReviewed!!.size)) {
                "提交"
            } else {
                "批改"
            }
        }
        holder.getView<TextView>(R.id.pg).text = item.addTime + huifu

        // Uses the same condition as the early return in the row click: with litype 1 and no
        // submissions, the stats row and select view are hidden and noStudent is shown.
        if(mData.litype==1 && getText(item.reviewed!!.size, item.notReviewed!!.size)==0){
            holder.getView<LinearLayout>(R.id.line).visibility = View.GONE
            holder.getView<TextView>(R.id.noStudent).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.select).visibility = View.GONE
        }else{
            holder.getView<LinearLayout>(R.id.line).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.noStudent).visibility = View.GONE
            holder.getView<TextView>(R.id.select).visibility = View.VISIBLE

        }

        val t2 = holder.getView<TextView>(R.id.t2)

        // Example: 3 reviewed, 2 not reviewed and 5 not submitted give total 10 and submitted 5,
        // so t1Value is "5/10", the count badge is "2" and t2Value is "3/5".
        val total = item.reviewed!!.size + item.notReviewed!!.size + item.notSubmitted!!.size
        val submitted = item.reviewed!!.size + item.notReviewed!!.size
        val reviewedCount = item.reviewed!!.size


        holder.getView<TextView>(R.id.t1Value).text = "$submitted/$total"
        val count = holder.getView<TextView>(R.id.count)
        // Submitted minus reviewed equals the notReviewed size; when it is zero the badge is
        // hidden.
        if(submitted - reviewedCount==0){
            t2.text = "批改人数"
            count.visibility = View.GONE
            t2.setTextColor(Color.parseColor("#72859F"))
        }else{
            t2.text = "去批改 >"
            count.visibility = View.VISIBLE
            count.text = (submitted - reviewedCount).toString()
            t2.setTextColor(Color.parseColor("#2F80ED"))
        }
        holder.getView<TextView>(R.id.t2Value).text = "$reviewedCount/$submitted"
        holder.getView<TextView>(R.id.t3Value).text = item.accuracy + "%"

        val t1 = holder.getView<ProgressBar>(R.id.t1Pro)
        t1.max = total
        t1.progress = submitted

        val t2P = holder.getView<ProgressBar>(R.id.t2Pro)
        t2P.max = submitted
        t2P.progress = reviewedCount


        holder.getView<RelativeLayout>(R.id.all).setOnClickListener {
            if(mData.litype==1 && getText(item.reviewed!!.size, item.notReviewed!!.size)==0){
                return@setOnClickListener
            }


            // Inside this branch litype is 1, so workid always resolves to mData.workId as text
            // and workId to 0. workType.toInt throws NumberFormatException on non-numeric text.
            if(mData.litype==1 && mData.workType.toInt()==4){
                val workid = if(mData.litype!=1){
                    mData.worbookId
                }else{
                    mData.workId.toString()
                }
                val workId = if(mData.litype!=1){
                    mData.workId
                }else{
                    0
                }
                val h5Url = H5JumpHelpManager.classDetail(
                    mData.workType,
                    item.classId.toString(),
                    workId.toString(),
                    workid
                )
                clickItemAllListener?.invoke(h5Url)
                return@setOnClickListener
            }



            // For a litype other than 1 the query uses type 5, worbookId parsed to Int and workId.
            // For litype 1 it uses the numeric workType, workId and 0.
            var dayQueayData = DayQueayData(
                if(mData.litype!=1) 5 else mData.workType.toInt(),
                App.instance.userId, if(mData.litype!=1) mData.worbookId.toInt() else mData.workId,
                App.instance.schoolId.toInt(),
                if(mData.litype!=1)  mData.workId else 0,
                item.classId,
                mData.workName,
                0,
                "",
                intArrayOf()
            )

            var obj = ""
            // If serialization fails, obj stays empty and the URL is still built and delivered.
            try {
                obj = JsonUtil.toJson(dayQueayData)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val h5Url = H5JumpHelpManager.workbookLearning(obj)
            clickItemAllListener?.invoke(h5Url)
        }

        holder.getView<LinearLayout>(R.id.line).setOnClickListener {
            // Fires only when at least one student submitted. For a litype other than 1 it sends
            // work type "7", the workbook id and workId; otherwise it sends mData's own workType,
            // workId and "0".
            if(getText(item.reviewed!!.size, item.notReviewed!!.size)>0){
                val workid = if(mData.litype!=1){
                    mData.worbookId
                }else{
                    mData.workId.toString()
                }
                val workType = if(mData.litype!=1){
                    "7"
                }else{
                    mData.workType
                }
                val workId = if(mData.litype!=1){
                    mData.workId.toString()
                }else{
                    "0"
                }
                clickNumberListener?.invoke(workType, item.classId.toString(), workid, workId)
            }
        }
    }

    private fun getText(reviewed: Int, notReviewed: Int): Int{
        return reviewed + notReviewed
    }

    private fun getOther(reviewed: Int, notReviewed: Int): Boolean{
        // True exactly when notReviewed is positive; for example, (3, 2) gives 5 > 3.
        return reviewed + notReviewed > reviewed
    }

    /**
     * Replaces the shared context for all rows. Rows already bound keep their text until rebound,
     * because nothing here notifies the adapter.
     */
    fun setLiType(item: Content){
        mData = item
    }
}
