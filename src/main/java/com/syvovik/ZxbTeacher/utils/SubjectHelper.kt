/*
 * Picks a subject icon for an ImageView by matching the first character of a subject name against
 * a fixed set of single-character keys, falling back to a default drawable.
 */
package com.syvovik.zxbteacher.utils

import android.widget.ImageView
import com.syvovik.ZxbTeacher.R

object SubjectHelper {

    fun setSubjectIcon(icon:ImageView,name:String){
        // An empty name returns without touching the icon, so whatever image it already shows
        // stays.
        if (name!="" && name.isNotEmpty()) {
            // Only the first character decides: a name starting with "数" selects icon_shuxue
            // whatever follows.
            var tag = name.substring(0, 1)
            when(tag){
                "语"-> icon.setImageResource(R.drawable.icon_yuwen)
                "数"-> icon.setImageResource(R.drawable.icon_shuxue)
                "英"-> icon.setImageResource(R.drawable.icon_yingyu)
                "物"-> icon.setImageResource(R.drawable.icon_wuli)
                "化"-> icon.setImageResource(R.drawable.icon_huaxue)
                "生"-> icon.setImageResource(R.drawable.icon_shengwu)
                "体"-> icon.setImageResource(R.drawable.icon_tiyu)
                "音"-> icon.setImageResource(R.drawable.icon_yinyue)
                "美"-> icon.setImageResource(R.drawable.icon_meishu)
                "历"-> icon.setImageResource(R.drawable.icon_lishi)
                "地"-> icon.setImageResource(R.drawable.icon_dili)
                "政"-> icon.setImageResource(R.drawable.icon_zhengzhi)
                "信"-> icon.setImageResource(R.drawable.icon_xinxi)
                else-> icon.setImageResource(R.drawable.mark_e)
            }
        }
    }
}
