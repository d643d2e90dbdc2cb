/*
 * Full-screen swipeable image viewer. The "imgPath" extra carries a JSON array of image paths,
 * which PhotoAdapter turns into one zoomable page per entry, and the header title tracks the
 * current page. A parse failure closes the screen.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityPreviewBinding
import com.syvovik.zxbteacher.utils.GlideUtil
import com.syvovik.zxbteacher.utils.JsonUtil
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.photoview.PhotoView

class PhotoPreviewActivity : BaseActivity() {

    lateinit var viewBinding: ActivityPreviewBinding

    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityPreviewBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.head.ivBack.setImageDrawable(getContext().getDrawable(R.drawable.wihte_back))
        viewBinding.head.tvTitle.setTextColor(Color.WHITE)
        // A missing extra becomes the text "null"; a parse error is logged and leaves list null.
        val path = intent.getStringExtra("imgPath").toString()
        var list: List<String>? = null
        try {
            list = JsonUtil.gson
                .fromJson(path, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Zero-based index of the image to open first; the title shows it one-based, so p = 2 with
        // 5 paths reads (3/5).
        var p = intent.getIntExtra("p", 0)

        // The let block ends with addOnPageChangeListener, which returns Unit, so finish runs only
        // when list is null.
        list?.let {
            val adapter = PhotoAdapter(getContext(), list)
            viewBinding.viewpager.adapter = adapter
            viewBinding.viewpager.currentItem = p
            viewBinding.head.tvTitle.text = "图片预览(${p + 1}/${list.size})"
            viewBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the counter in step with swipes, using the same one-based format as the
                // initial title.
                override fun onPageSelected(position: Int) {
                    viewBinding.head.tvTitle.text = "图片预览(${position + 1}/${list.size})"
                }

            })
        } ?: finish()
    }

    override fun initListener() {
    }

    class PhotoAdapter(private val context: Context, private val list: List<String>) : PagerAdapter() {

        override fun getCount() = list.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        /**
         * Each page inflates a fresh view, loads its path through GlideUtil and adds the view to
         * the container. The view itself is returned as the page key, which isViewFromObject
         * compares by identity and destroyItem removes.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_photo_viewer, null)
            val photoView = view.findViewById<PhotoView>(R.id.item_photo)
            GlideUtil.loadImage(context, list[position], photoView)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

}
