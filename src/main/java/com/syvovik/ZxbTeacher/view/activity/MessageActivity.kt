/*
 * Shows a two-tab message screen. A horizontal title list and a fragment pager are both built from
 * the same two-entry list. Tapping a title switches the pager page, scrolls the title list, and
 * shows or hides the publish button. The title adapter keeps the selected id and reports taps
 * through a callback that initData connects to the pager. The pager index and list position are
 * derived from the tapped id, so the list must keep id 3 first and id 2 second.
 */
package com.syvovik.zxbteacher.view.activity

import android.animation.ObjectAnimator
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityMessageBinding
import com.syvovik.zxbteacher.net.model.MsgTitleData
import com.syvovik.zxbteacher.utils.CenterLayoutManager
import com.syvovik.zxbteacher.view.adapter.MsgFragmentAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton

class MessageActivity : BaseActivity() {

    /**
     * Set only in getViewBinding; because it is lateinit, reading it before that call throws.
     */
    lateinit var bind: ActivityMessageBinding

    override fun getViewBinding(): ViewBinding {
        bind = ActivityMessageBinding.inflate(layoutInflater)
        return bind
    }

    override fun initData() {
        bind.head.tvTitle.text = "我的消息"
        bind.head.ivBack.setOnClickListener {
            finish()
        }
        // List order matters: the listener below maps id 3 to index 0 and every other id to index
        // 1.
        val list: MutableList<MsgTitleData> = ArrayList()
        val msgTitleData = MsgTitleData()
        msgTitleData.title = "答疑通知"
        msgTitleData.id = 3
        list.add(msgTitleData)
        val msgTitleData2 = MsgTitleData()
        msgTitleData2.title = "班级通知"
        msgTitleData2.id = 2
        list.add(msgTitleData2)

        val defaultDisplay = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        defaultDisplay.getMetrics(metrics)

        val width = metrics.widthPixels
        // Each title cell gets half the screen width so the two titles fill the row; a 1080 px
        // wide screen gives 540 px per cell.
        val adapter = MsgTitleAdapter(width / 2)
        bind.list.adapter = adapter
        val centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bind.list.layoutManager = centerLayoutManager
        adapter.setNewInstance(list)

        val mPagerAdapter = MsgFragmentAdapter(supportFragmentManager, list)

        bind.fragment.adapter = mPagerAdapter
        bind.fragment.setNoScroll(true)
        // Set to the page count, so the pager keeps both fragments instead of recreating them on
        // each switch.
        bind.fragment.offscreenPageLimit = list.size

        // Receives the tapped item's id, not its position. Id 3 hides the publish button; any
        // other id shows it and slides it from its own width back to 0 over 100 ms.
        adapter.listener = { it ->
            when (it) {
                3 -> { //答疑通知
                    bind.btn.visibility = View.GONE
                }
                else -> { //班级通知
                    bind.btn.visibility = View.VISIBLE
                    val anim =
                        ObjectAnimator.ofFloat(bind.btn, "translationX", bind.btn.width.toFloat(), 0f)
                    anim.duration = 100
                    anim.start()
                }
            }
            bind.fragment.currentItem = if (it == 3) 0 else 1

            centerLayoutManager.smoothScrollToPosition(
                bind.list,
                RecyclerView.State(),
                if (it == 3) 0 else 1
            )
        }


    }

    inner class MsgTitleAdapter(private var itemWidth: Int) :
        BaseQuickAdapter<MsgTitleData, BaseViewHolder>(R.layout.pen_item) {

        var listener: ((position: Int) -> Unit)? = null

        /**
         * Starts at 3 so the first entry is highlighted, matching the pager's initial page 0.
         */
        private var selectId: Int = 3

        override fun convert(holder: BaseViewHolder, item: MsgTitleData) {

            val itemTitle = holder.getView<TextView>(R.id.itemTitle)
            val line = holder.getView<ShapeButton>(R.id.line)
            val reName = holder.getView<LinearLayout>(R.id.reName)

            val layoutParams = reName.layoutParams
            layoutParams.width = itemWidth
            reName.layoutParams = layoutParams

            itemTitle.text = item.title

            if (selectId == item.id) {
                itemTitle.setTextColor(context.resources.getColor(R.color.color_2F80ED))
                line.visibility = View.VISIBLE
            } else {
                itemTitle.setTextColor(context.resources.getColor(R.color.color_72859f))
                line.visibility = View.INVISIBLE
            }

            // Updates the selection first, which rebinds every row so only the tapped one shows
            // the highlight colour and underline. It then notifies the activity with the item id.
            reName.setOnClickListener {
                setCurrentPosition(item.id)
                listener?.invoke(item.id)
            }
        }

        private fun setCurrentPosition(selectId: Int) {
            this.selectId = selectId
            notifyDataSetChanged()
        }


    }


    override fun initListener() {

        bind.btn.setOnClickListener {
            toActivity(PublishMessageActivity::class.java)
        }

    }
}
