/*
 * Clips an image view to a rounded rectangle. The constructor reads the corner radii from XML once
 * into radii. onDraw rebuilds the clip path from the current size on every draw, then lets the
 * image view draw inside it.
 */
package com.syvovik.zxbteacher.view.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.syvovik.ZxbTeacher.R

/**
 * An ImageView clipped to rounded corners. radius sets all four corners; a corner's own
 * left_top_radius etc. wins over it. All default to 0 (square corners).
 */
class RoundedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        val radius = a.getDimension(R.styleable.RoundedImageView_radius, 0f)
        val corners = floatArrayOf(
            a.getDimension(R.styleable.RoundedImageView_left_top_radius, radius),
            a.getDimension(R.styleable.RoundedImageView_right_top_radius, radius),
            a.getDimension(R.styleable.RoundedImageView_right_bottom_radius, radius),
            a.getDimension(R.styleable.RoundedImageView_left_bottom_radius, radius)
        )
        a.recycle()
        // Path.addRoundRect takes an x and a y radius per corner, in the order top-left,
        // top-right, bottom-right, bottom-left, so each corner's radius is written twice. For
        // example, corners [8, 8, 0, 0] give [8, 8, 8, 8, 0, 0, 0, 0].
        corners.forEachIndexed { i, r ->
            radii[i * 2] = r
            radii[i * 2 + 1] = r
        }
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, radii, Path.Direction.CW)
        // save and restore confine the clip to this view's own drawing.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
