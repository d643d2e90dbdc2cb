package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.model.AccDataItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Lists accounts by school name and highlights the one whose userId matches App.instance.userId.
 */
class ChangeAccAdapter : BaseQuickAdapter<AccDataItem, BaseViewHolder>(R.layout.item_change_acc) {
    var listener:((data:AccDataItem) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: AccDataItem) {
        val bg = holder.getView<RelativeLayout>(R.id.bg)
        val isNow = holder.getView<View>(R.id.isLoginAcc)
        val name = holder.getView<TextView>(R.id.accName)
        val duiHao = holder.getView<ImageView>(R.id.duihao)
        name.text = item.schoolName
        // Compared as strings here, while the click handler converts userId to Int. Both checks
        // must pick out the same account.
        if (App.instance.userId == item.userId.toString()){
            bg.setBackgroundResource(R.drawable.acc_check)
            isNow.visibility = View.VISIBLE
            duiHao.visibility = View.VISIBLE
            name.setTextColor(Color.BLACK)
        }else{
            bg.setBackgroundResource(R.drawable.acc_un_check)
            isNow.visibility = View.GONE
            duiHao.visibility = View.GONE
            name.setTextColor(Color.GRAY)
        }

        bg.setOnClickListener {
            // Tapping the current account does nothing; only other accounts reach listener.
            if (App.instance.userId.toInt() != item.userId) {
                listener?.invoke(item)
            }
        }
    }
}
