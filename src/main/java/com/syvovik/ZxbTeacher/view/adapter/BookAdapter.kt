/*
 * Binds each ErrorBookBean to a card that shows its name and a cover image. The cover comes from
 * imgUrl through GlideUtil when the URL is non-empty; otherwise it is a local drawable picked by
 * subjectId. Which of two drawable sets is used depends on mType, which setType changes. A click
 * anywhere on the card passes the item to clickListener.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.ErrorBookBean
import com.syvovik.zxbteacher.utils.GlideUtil
import com.syvovik.zxbteacher.view.ui.RoundedImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout

class BookAdapter : BaseQuickAdapter<ErrorBookBean, BaseViewHolder>(R.layout.book_error_next_item) {
    var clickListener: ((ErrorBookBean) -> Unit)? = null
    /**
     * Defaults to 2, so rows use getCCoverIcon unless setType(1) has been called before they bind.
     */
    private var mType = 2
    override fun convert(holder: BaseViewHolder, item: ErrorBookBean) {
        val image = holder.getView<RoundedImageView>(R.id.imageCover)
        // The fallback drawable is resolved even when a URL is present and it ends up unused.
        val drawable: Drawable? = if (mType == 1) getCoverIcon(item.subjectId) else getCCoverIcon(item.subjectId)
        // An empty imgUrl falls back to the local drawable. For example, subjectId 4 with mType 1
        // shows wl_cover.
        if (item.imgUrl.isNotEmpty()) {
            GlideUtil.loadImage(context, item.imgUrl, image)
        } else {
            image.setImageDrawable(drawable)
        }
        holder.getView<TextView>(R.id.item_name).text = item.name
        // clickListener is read when the click happens, so assigning it after binding still works;
        // while it is null, clicks do nothing.
        holder.getView<ShapeRelativeLayout>(R.id.allView).setOnClickListener {
            clickListener?.invoke(item)
        }
    }

    /**
     * Any id not listed falls to sz_cover; for example, 7 or 0 does.
     */
    private fun getCoverIcon(id: Int): Drawable? {
        return when (id) {
            1 -> context.getDrawable(R.drawable.yw_cover)//语文
            8 -> context.getDrawable(R.drawable.ls_cover)//历史
            2 -> context.getDrawable(R.drawable.sx_cover)//数学
            3 -> context.getDrawable(R.drawable.yy_cover)//英语
            4 -> context.getDrawable(R.drawable.wl_cover)//物理
            5 -> context.getDrawable(R.drawable.hx_cover)//化学
            9 -> context.getDrawable(R.drawable.dl_cover)//地理
            6 -> context.getDrawable(R.drawable.sw_cover)//生物
            25 -> context.getDrawable(R.drawable.zz_cover)//政治
            else -> context.getDrawable(R.drawable.sz_cover)
        }
    }

    /**
     * Uses the same ids as getCoverIcon, with xb_ccover as the fallback. Keep the two id lists in
     * step when adding a subject.
     */
    private fun getCCoverIcon(id: Int): Drawable? {
        return when (id) {
            1 -> context.getDrawable(R.drawable.yw_ccover)
            8 -> context.getDrawable(R.drawable.ls_ccover)
            2 -> context.getDrawable(R.drawable.sx_ccover)
            3 -> context.getDrawable(R.drawable.yy_ccover)
            4 -> context.getDrawable(R.drawable.wl_ccover)
            5 -> context.getDrawable(R.drawable.hx_ccover)
            9 -> context.getDrawable(R.drawable.dl_ccover)
            6 -> context.getDrawable(R.drawable.sw_ccover)
            25 -> context.getDrawable(R.drawable.zz_ccover)
            else -> context.getDrawable(R.drawable.xb_ccover)
        }
    }


    /**
     * Affects only convert calls made after it, so rows already on screen keep their old covers
     * until they are rebound.
     */
    fun setType(i:Int){
        mType = i
    }
}
