/*
 * Draws a red crosshair through the centre of the view on every draw pass: one vertical and one
 * horizontal line spanning its full height and width.
 */
package com.syvovik.zxbteacher.view.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class GuideLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Built once and reused on every onDraw call rather than allocated per draw.
     */
    private val paint = Paint().apply {
        color = Color.RED
        strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw vertical guide line
        canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)

        // Draw horizontal guide line
        canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
    }
}
