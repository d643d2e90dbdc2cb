/*
 * Wraps children into rows. onMeasure runs a row-breaking pass to size the group, and onLayout
 * repeats the same pass with the final width to place each child. The two loops must therefore
 * keep the same break rule and the same spacing. GONE children take no space in either pass.
 */
package com.syvovik.zxbteacher.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children (tag TextViews) out left to right, starting a new row when the next child
 * does not fit; children and rows are [spacing] apart.
 */
class TextSimpleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val spacing = (10 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Rows wrap at the given width; an unbounded width keeps everything on one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else widthSize - paddingLeft - paddingRight
        var x = 0
        var rowHeight = 0
        var height = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            // The x > 0 test puts a child wider than maxWidth alone on its own row instead of
            // breaking before it again. Example with maxWidth 300, spacing 10 and widths 120, 120,
            // 120: x becomes 130, then 260, and 260 + 120 > 300 starts a second row.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing
                x = 0
                rowHeight = 0
            }
            x += w
            // usedWidth is taken before the trailing spacing is added, so the widest row is
            // measured without a gap at its end.
            usedWidth = maxOf(usedWidth, x)
            x += spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // The last row's height is added here, because height only grows when a row is closed.
        height += rowHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val w = child.measuredWidth
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + spacing
                x = 0
                rowHeight = 0
            }
            // Children are offset by paddingLeft and start at paddingTop, matching the padding
            // that onMeasure added around the rows.
            child.layout(paddingLeft + x, y, paddingLeft + x + w, y + child.measuredHeight)
            x += w + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
