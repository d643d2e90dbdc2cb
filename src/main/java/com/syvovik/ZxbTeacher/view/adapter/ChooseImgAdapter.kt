/*
 * Lists chosen image paths, followed by a trailing add slot until max images are present.
 * getItemCount and onBindViewHolder agree that the position equal to the data size is the add
 * slot. Click handlers are attached on each bind and forward the bound position to
 * OnImageClickListener. setData does not refresh the list, so the caller must notify the adapter
 * afterwards.
 */
package com.syvovik.zxbteacher.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.utils.CommonUtil
import com.syvovik.zxbteacher.utils.GlideUtil

class ChooseImgAdapter(private val max: Int) :
    RecyclerView.Adapter<ChooseImgAdapter.ChooseImgAdapterViewHolder>() {
    private var data: List<String>? = null
    private var onImageClickListener: OnImageClickListener? = null

    /**
     * Does not notify the adapter; call notifyDataSetChanged after it so getItemCount and the
     * bindings update.
     */
    fun setData(data: List<String>?) {
        this.data = data
    }

    fun setOnImageClickListener(onImageClickListener: OnImageClickListener?) {
        this.onImageClickListener = onImageClickListener
    }


    // one extra slot for the "add" button until max images are chosen
    override fun getItemCount(): Int {
        var count = 0
        if (CommonUtil.isEmpty(data)) {
            count = 1
        } else {
            count = data!!.size+1
            // With max 9, 3 images give 4 items (3 images plus the add slot), while 9 images give
            // 9 items and no add slot.
            if (data!!.size >= max) {
                count = max
            }
        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseImgAdapterViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_choose_img, parent, false)
        return ChooseImgAdapterViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ChooseImgAdapterViewHolder, position: Int) {
        // Null or empty data gives size 0, so position 0 becomes the add slot.
        val size = if (CommonUtil.isEmpty(data)) 0 else data!!.size
        if (position == size) {
            holder.ivImg.setImageResource(R.drawable.icon_add_img)
            holder.ivDel.visibility = View.INVISIBLE
        } else {
            // Loads with a corner radius of 20 using the App.instance context.
            GlideUtil.loadCornerImage(App.instance, data!![position], holder.ivImg, 20)
            holder.ivDel.visibility = View.VISIBLE
        }
        // Callbacks receive the position captured at bind time, so rows must be rebound after the
        // data changes.
        setClick(position == size, position, holder)
    }

    private fun setClick(isAdd: Boolean, position: Int, holder: ChooseImgAdapterViewHolder) {
        // If no listener is set at bind time, no handlers are attached; a listener set later
        // reaches only rows bound afterwards.
        if (onImageClickListener == null) {
            return
        }
        holder.ivImg.setOnClickListener {
            if (isAdd){
                onImageClickListener!!.onAddClick()
            }else{
                onImageClickListener!!.onImageClick(position)
            }
        }
        holder.ivDel.setOnClickListener {
            // The delete icon is INVISIBLE on the add slot, so it receives no taps there.
            onImageClickListener!!.onImageDelClick(position)
        }
    }


    inner class ChooseImgAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImg: ImageView = itemView.findViewById(R.id.iv_img)
        val ivDel: ImageView = itemView.findViewById(R.id.iv_img_del)
    }


    /**
     * The positions passed to these callbacks are indexes into the list given to setData.
     */
    interface OnImageClickListener {
        fun onAddClick()
        fun onImageDelClick(position: Int)
        fun onImageClick(position: Int)
    }
}
