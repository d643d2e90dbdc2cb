package com.syvovik.zxbteacher.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Draws the pen strokes of the current page over the answer sheet, in view coordinates.
 */
class PenMarkView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val path = Path()
    private var hasStroke = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /**
     * Adds one pen dot: status 1 starts a stroke at (x, y), any other status continues the open
     * stroke to it (2 mid-stroke, 3 stroke end). tag only names the caller.
     */
    fun drawMark(x: Float, y: Float, status: Int, tag: String = "") {
        if (status == 1 || !hasStroke) {
            path.moveTo(x, y)
            hasStroke = true
        } else {
            path.lineTo(x, y)
        }
        invalidate()
    }

    /** Removes every stroke. */
    fun clear() {
        path.reset()
        hasStroke = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }
}
