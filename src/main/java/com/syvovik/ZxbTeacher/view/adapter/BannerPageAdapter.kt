/*
 * Supplies ViewPager pages from a list of DataItem, choosing each page's view by its litype.
 * Values 1, 2 and 3 use BannerWeekView, 7 uses BannerWorkView, 8 inflates a static image card, and
 * any other value gets an empty View. Click handlers for the first two kinds are assigned on
 * BannerWeekView and BannerWorkView themselves, not on the returned view, so each page that is
 * created replaces the handler the previous page set. The returned object is the page view itself,
 * which destroyItem and isViewFromObject both rely on.
 */
package com.syvovik.zxbteacher.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.DataItem
import com.syvovik.zxbteacher.utils.GlideUtil
import com.syvovik.zxbteacher.view.ui.BannerWeekView
import com.syvovik.zxbteacher.view.ui.BannerWorkView

/**
 * getCount reads list.size on each call, so the pager only sees a changed count after
 * notifyDataSetChanged.
 */
class BannerPageAdapter(private val context: Context, private val list: List<DataItem>) : PagerAdapter() {
    var clickListener: ((DataItem) -> Unit)? = null
    var clickMarkListener: ((DataItem) -> Unit)? =null
    private var WEEK_VIEW = 1
    private var REVIEW_VIEW = 2
    private var ERRORBOOK_VIEW = 3
    private var WORK_VIEW = 7
    private var NEWCARD_VIEW = 8

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Made before the type check but used only when litype matches none of the branches below.
        val bannerItemView = View(context)
        when(list[position].litype){
            // The same builder serves types 1, 2 and 3. It gets the whole list and the position,
            // not just the item.
            WEEK_VIEW, REVIEW_VIEW, ERRORBOOK_VIEW -> {
                val view = BannerWeekView.setView(list,context,position)
                BannerWeekView.clickListener = {
                    clickListener?.invoke(it)
                }
                container.addView(view)
                return view
            }
            WORK_VIEW -> {
                val view = BannerWorkView.setView(list,context,position)
                BannerWorkView.clickListener = {
                    clickListener?.invoke(it)
                }
                // Only the work view exposes a second callback, which goes to clickMarkListener.
                BannerWorkView.clickMarkListener = {
                    clickMarkListener?.invoke(it)
                }
                container.addView(view)
                return view
            }
            NEWCARD_VIEW -> {
                val view = createImageView(position)
                container.addView(view)
                return view
            }
        }
        // Unknown litype values still need a page attached so that the pager's count matches the
        // list.
        container.addView(bannerItemView)
        return bannerItemView
    }

    private fun createImageView(position: Int): View {

        // Inflated with a null parent, then added to the container by instantiateItem.
        val view = LayoutInflater.from(context).inflate(R.layout.banner_item_image_view, null)

        val imageBanner = view.findViewById<ImageView>(R.id.imageBanner)

        // Always shows the same bundled drawable, whatever the item holds, with 24 passed as the
        // corner value.
        GlideUtil.loadDrawableCornerImage(context, context.getDrawable(R.drawable.banner_icon), imageBanner, 24)

        view.findViewById<RelativeLayout>(R.id.allRe).setOnClickListener {
            // The item is looked up from list by position when clicked, so the list must not
            // shrink while the page is shown.
            clickListener?.invoke(list[position])
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because every branch of instantiateItem returns a View.
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity is enough because instantiateItem returns the page view itself as its key.
        return view === obj
    }
}
