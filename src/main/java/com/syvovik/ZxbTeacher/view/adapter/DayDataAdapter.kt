/*
 * Binds each Content into a card. litype picks the card background, type label and label color,
 * and the first character of subjectName picks an accent color. A nested DayDataNextAdapter lists
 * ationDOS. Taps on the card and in the nested list are forwarded through clickListener and
 * clickNumberListener.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.Content
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout

class DayDataAdapter :BaseQuickAdapter<Content, BaseViewHolder>(R.layout.adapter_day_work_item){

    /**
     * Receives either the detail URL built on a card tap or the String passed up by the nested
     * adapter's clickItemAllListener.
     */
    var clickListener :((String)->Unit)?=null

    var clickNumberListener :((String,String,String,String ,String)->Unit)?=null


    /**
     * Hex colors are stored without a leading '#', so getColor's result can be prefixed with '#'
     * or with an alpha byte before parsing.
     */
    var shu_xue = "2f80ed"
    var yu_wen = "eb5757"
    var li_shi = "c18d5d"
    var wu_li = "0ca4c6"
    var xin_xi = "7d50ff"
    var hua_xue = "8357ff"
    var yin_yue = "eec800"
    var sheng_wu = "10b79e"
    var mei_shu = "ff52af"
    var di_li = "27ae60"
    var ti_yu = "19b7e9"
    var zheng_zhi = "27AE60"
    var ying_yu = "e97d19"
    var ke_xue = "1992e9"
    var other = "1992e9"

    override fun convert(holder: BaseViewHolder, item: Content) {
        val bg_one = holder.getView<RelativeLayout>(R.id.re_one_bg)
        when(item.litype){
            1-> bg_one.background = context.getDrawable(R.drawable.day_1_item_shape)
            5-> bg_one.background = context.getDrawable(R.drawable.day_xiaoben_item_shape)
            6-> bg_one.background = context.getDrawable(R.drawable.day_6_item_shape)
            else->bg_one.background = context.getDrawable(R.drawable.day_1_item_shape)
        }

        val itemBenType = holder.getView<TextView>(R.id.item_ben_type)
        // A litype other than 1, 5 or 6 gets the litype 1 background and label but the litype 6
        // color.
        val colorItem = when(item.litype){
            1-> context.resources.getColor(R.color.color_2F80ED)
            5-> context.resources.getColor(R.color.color_27AE60)
            6-> context.resources.getColor(R.color.color_e97d19)
            else ->{
                context.resources.getColor(R.color.color_e97d19)
            }
        }
        val textType = when(item.litype){
            1-> "精准作业"
            5-> "校本作业本"
            6-> "教辅作业"
            else ->{
                "精准作业"
            }
        }
        itemBenType.text = textType
        itemBenType.setTextColor(colorItem)




        val bg_two = holder.getView<RelativeLayout>(R.id.re_two_bg)
        val other_type  = holder.getView<TextView>(R.id.item_ben_other_type)
        // Only the first character is used as the color key; an empty subjectName makes
        // substring(0,1) throw.
        val showName = item.subjectName.substring(0,1)
        other_type.text = showName
        other_type.setTextColor(Color.parseColor("#${getColor(showName)}"))


        val drawable = GradientDrawable().apply{
            // Prefixing 1A forms an #AARRGGBB string, so the badge shows the subject color at
            // alpha 0x1A (26 of 255), e.g. "#1A" + "eb5757".
            setColor(Color.parseColor("#1A${getColor(showName)}"))
            cornerRadius =  10f
        }
        bg_two.background = drawable

        val content = holder.getView<TextView>(R.id.content)
       if ( item.examLst!=null){
           content.text = "共${item.examLst}题 | ${item.litypeName}"
       }else{
           content.text = item.litypeName
       }

        holder.getView<TextView>(R.id.title).text = item.workName
        val drawList = holder.getView<RecyclerView>(R.id.list)
        // A fresh nested adapter is built on every bind, so nothing carries over from the item the
        // holder showed before.
        val dayNextAdapter = DayDataNextAdapter()
        drawList.layoutManager = LinearLayoutManager(context)
        drawList.adapter = dayNextAdapter
        // Callbacks are wired only when ationDOS has entries; an empty list hides the nested view.
        if (item.ationDOS.isEmpty()){
            drawList.visibility = View.GONE
        }else{
            drawList.visibility = View.VISIBLE
            val listData = item.ationDOS.toMutableList()
            dayNextAdapter.setLiType(item)
            dayNextAdapter.setNewInstance(listData)
            dayNextAdapter.clickItemAllListener = {
                clickListener?.invoke(it)
            }
            dayNextAdapter.clickNumberListener = {type,classId,workId,cataId->
                clickNumberListener?.invoke(type,classId,workId,cataId,item.workName)
            }
        }

        holder.getView<ShapeLinearLayout>(R.id.itemClick).setOnClickListener {
            // Any litype other than 1 opens the exam detail built from worbookId and workId,
            // including values that fell back to the litype 1 look; litype 1 opens the plain
            // detail.
            val jumpH5Url = if (item.litype!=1){
                H5JumpHelpManager.dayWorkExamDetail(item.worbookId,item.workId.toString())
            }else{
                H5JumpHelpManager.dayWorkDetail(item.workId.toString())
            }
            clickListener?.invoke(jumpH5Url)
        }
    }

    /**
     * Maps a one-character subject key to a hex string from the fields above; unmatched keys
     * return other.
     */
    fun getColor(text:String):String{
      return when(text){
            "语"-> yu_wen
            "数"-> shu_xue
            "英"-> ying_yu
            "物"-> wu_li
            "化"-> hua_xue
            "生"-> sheng_wu
            "政"-> zheng_zhi
            "历"-> li_shi
            "地"-> di_li
            "音"-> yin_yue
            "体"-> ti_yu
            "信"-> xin_xi
            "科"-> ke_xue
            "美"-> mei_shu
            else -> other
        }
    }




}
