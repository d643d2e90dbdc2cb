/*
 * Stacks a ring view and a centred percentage label in a frame. max and progress have no storage
 * of their own: they read and write the ring, and each write refreshes the label through showRate.
 * The label stays in step only when values are set through this class, not on circularProgressBar
 * directly.
 */
package com.syvovik.zxbteacher.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.syvovik.ZxbTeacher.R

/**
 * A circular progress ring ([circularProgressBar]) with the percentage written in its centre.
 */
class RateTextCircularProgressBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val circularProgressBar = CircularProgressBar(context)
    private val rateText = TextView(context)

    var max: Int
        get() = circularProgressBar.max
        set(value) {
            circularProgressBar.max = value
            showRate()
        }

    var progress: Int
        get() = circularProgressBar.progress
        set(value) {
            circularProgressBar.progress = value
            showRate()
        }

    init {
        addView(circularProgressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        rateText.setTextColor(context.getColor(R.color.color_2F80ED))
        rateText.textSize = 20f
        addView(rateText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // This first call shows the ring's defaults, 0 of 100, as 0%.
        showRate()
    }

    /** For example progress 30000 of max 60000 shows "50%". */
    private fun showRate() {
        // Multiplying as Long keeps progress * 100 from overflowing Int, and integer division
        // rounds down, so 1 of 3 shows 33%. A max of 0 or less shows 0%.
        rateText.text = "${if (max > 0) progress.toLong() * 100 / max else 0}%"
    }

    /**
     * The ring: a grey circle with a blue arc from twelve o'clock for progress/max, both
     * circleWidth px wide. progress is kept within 0..max.
     */
    class CircularProgressBar(context: Context) : View(context) {
        var max = 100
            set(value) {
                field = value
                // Re-assigning progress clamps it into the new range. This is skipped for a
                // negative max, because coerceIn(0, max) throws when max < 0.
                if (value >= 0) progress = progress
                invalidate()
            }
        var progress = 0
            set(value) {
                field = value.coerceIn(0, max)
                invalidate()
            }
        var circleWidth = 10f
            set(value) {
                field = value
                invalidate()
            }
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
        private val oval = RectF()

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val size = minOf(width, height).toFloat()
            val half = circleWidth / 2
            // The oval is the largest centred square, inset by half the stroke so the stroke stays
            // inside the view. For example, 200x100 with circleWidth 10 gives (55, 5, 145, 95).
            oval.set(
                (width - size) / 2 + half, (height - size) / 2 + half,
                (width + size) / 2 - half, (height + size) / 2 - half
            )
            paint.strokeWidth = circleWidth
            paint.color = context.getColor(R.color.color_F1F5FA)
            canvas.drawArc(oval, 0f, 360f, false, paint)
            paint.color = context.getColor(R.color.color_2F80ED)
            // -90 degrees is twelve o'clock and the sweep runs clockwise, so progress 25 of max
            // 100 sweeps 90 degrees, to three o'clock.
            if (max > 0) canvas.drawArc(oval, -90f, 360f * progress / max, false, paint)
        }
    }
}
