/*
 * Binds each ErrorBookBean to a book-card row. A non-empty imgUrl is loaded through GlideUtil with
 * an empty subtitle. Otherwise a bundled cover picked by subjectId is shown under a fixed subtitle
 * label, drawn from one of two drawable sets that bookType selects. Taps on the card reach
 * clickListener with the bound item.
 */
package com.syvovik.zxbteacher.view.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.ErrorBookBean
import com.syvovik.zxbteacher.utils.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout

class WorkAdapter : BaseQuickAdapter<ErrorBookBean, BaseViewHolder>(R.layout.book_error_next_item) {

    var  clickListener: ((ErrorBookBean) -> Unit)? = null
    /**
     * 1 selects the first cover set with white subtitle text; any other value selects the second
     * set with black text.
     */
    private var bookType: Int = 1
    override fun convert(holder: BaseViewHolder, item: ErrorBookBean) {
        val imageView = holder.getView<ImageView>(R.id.imageCover)
        val fenTitle = holder.getView<TextView>(R.id.fenTitle)
        // Clearing the subtitle matters because recycled rows may still hold the label from an
        // earlier bundled-cover item.
        if (item.imgUrl.isNotEmpty()){
            GlideUtil.loadImage(context,item.imgUrl,imageView)
            fenTitle.text = ""
        }else{
            fenTitle.text = "九年级上册"
            if (bookType == 1) {
                imageView.setImageDrawable(getCoverIcon(item.subjectId))
                fenTitle.setTextColor(Color.WHITE)
            }else{
                imageView.setImageDrawable(getCCoverIcon(item.subjectId))
                fenTitle.setTextColor(Color.BLACK)
            }
        }
        holder.getView<TextView>(R.id.item_name).text = item.name
        // A fresh listener is set on every bind, so the captured item always matches the row's
        // current data.
        holder.getView<ShapeRelativeLayout>(R.id.allView).setOnClickListener {
            clickListener?.invoke(item)
        }

    }

    /**
     * Existing rows are not rebound here; the new type takes effect the next time convert runs for
     * a row.
     */
    fun setBookType(type: Int) {
        this.bookType = type
    }

    /**
     * IDs without a case, such as 7 or 10, fall back to the default cover; getCCoverIcon does the
     * same with its own set.
     */
    private fun getCoverIcon(subjectId: Int): Drawable? {
        return when (subjectId) {
            1 -> context.getDrawable(R.drawable.yw_cover)
            2 -> context.getDrawable(R.drawable.sx_cover)
            3 -> context.getDrawable(R.drawable.yy_cover)
            4 -> context.getDrawable(R.drawable.wl_cover)
            5 -> context.getDrawable(R.drawable.hx_cover)
            6 -> context.getDrawable(R.drawable.sw_cover)
            8 -> context.getDrawable(R.drawable.ls_cover)
            9 -> context.getDrawable(R.drawable.dl_cover)
            25 -> context.getDrawable(R.drawable.zz_cover)
            else -> context.getDrawable(R.drawable.sz_cover)
        }
    }

    private fun getCCoverIcon(subjectId: Int): Drawable? {
        return when (subjectId) {
            1 -> context.getDrawable(R.drawable.yw_ccover)
            2 -> context.getDrawable(R.drawable.sx_ccover)
            3 -> context.getDrawable(R.drawable.yy_ccover)
            4 -> context.getDrawable(R.drawable.wl_ccover)
            5 -> context.getDrawable(R.drawable.hx_ccover)
            6 -> context.getDrawable(R.drawable.sw_ccover)
            8 -> context.getDrawable(R.drawable.ls_ccover)
            9 -> context.getDrawable(R.drawable.dl_ccover)
            25 -> context.getDrawable(R.drawable.zz_ccover)
            else -> context.getDrawable(R.drawable.xb_ccover)
        }
    }


}
