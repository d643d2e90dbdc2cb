package com.syvovik.zxbteacher.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The ViewPager of the photo preview, whose pages are zoomable PhotoViews.
 */
class ViewPagerPhotoView(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A pinch in a PhotoView can leave ViewPager with a pointer index it no longer has, which
        // it reports as IllegalArgumentException; such an event is simply not intercepted.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
