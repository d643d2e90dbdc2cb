/*
 * Keeps a page count and a selected index and draws one rounded bar per page straight onto the
 * canvas, centred in the view. Sizes and colours are read once from the BannerIndicatorView
 * attributes in init, with dp defaults scaled by the display density. initIndicatorCount changes
 * the count and remeasures, while changeIndicator only redraws.
 */
package com.syvovik.zxbteacher.view.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.syvovik.ZxbTeacher.R

/**
 * A centred row of banner page markers: the current page's marker in the select size and colour,
 * the others in the normal ones, indicator_margins apart.
 */
class BannerIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Read from XML first and replaced by initIndicatorCount; a count of 0 measures to the padding
     * only and draws nothing.
     */
    private var count: Int
    /**
     * Not range-checked: a position outside 0 until count leaves every marker in the normal style.
     */
    private var selected = 0
    private val margins: Float
    private val normalColor: Int
    private val normalWidth: Float
    private val normalHeight: Float
    private val selectColor: Int
    private val selectWidth: Float
    private val selectHeight: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicatorView)
        count = a.getInt(R.styleable.BannerIndicatorView_indicator_count, 0)
        // Each default is dp times density, e.g. 4 dp gives 12 px at density 3.
        margins = a.getDimension(R.styleable.BannerIndicatorView_indicator_margins, 4 * density)
        normalColor = a.getColor(R.styleable.BannerIndicatorView_indicator_normal_color, Color.parseColor("#CCCCCC"))
        normalWidth = a.getDimension(R.styleable.BannerIndicatorView_indicator_normal_width, 6 * density)
        normalHeight = a.getDimension(R.styleable.BannerIndicatorView_indicator_normal_height, 6 * density)
        selectColor = a.getColor(R.styleable.BannerIndicatorView_indicator_select_color, context.getColor(R.color.color_2F80ED))
        selectWidth = a.getDimension(R.styleable.BannerIndicatorView_indicator_select_width, 12 * density)
        selectHeight = a.getDimension(R.styleable.BannerIndicatorView_indicator_select_height, 6 * density)
        a.recycle()
    }

    fun initIndicatorCount(count: Int) {
        this.count = count
        selected = 0
        // requestLayout is needed because the width depends on count; changeIndicator skips it,
        // since exactly one marker is select-sized wherever the selection sits.
        requestLayout()
        invalidate()
    }

    fun changeIndicator(position: Int) {
        selected = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // One select-size marker plus count - 1 normal ones, each with its gap: 3 pages with
        // widths 12 and 6 and a 4 px gap give 12 + 2 × 10 = 32 px before padding.
        val w = if (count > 0) selectWidth + (count - 1) * (normalWidth + margins) else 0f
        val h = maxOf(normalHeight, selectHeight)
        setMeasuredDimension(
            resolveSize((w + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((h + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0) return
        val total = selectWidth + (count - 1) * (normalWidth + margins)
        // Centred on the full view width using the same total as onMeasure, so padding only
        // affects measuring.
        var x = (width - total) / 2
        val centerY = height / 2f
        for (i in 0 until count) {
            val isSelect = i == selected
            val w = if (isSelect) selectWidth else normalWidth
            val h = if (isSelect) selectHeight else normalHeight
            paint.color = if (isSelect) selectColor else normalColor
            rect.set(x, centerY - h / 2, x + w, centerY + h / 2)
            // The corner radius is half the height, which gives each marker fully rounded ends.
            canvas.drawRoundRect(rect, h / 2, h / 2, paint)
            x += w + margins
        }
    }
}
