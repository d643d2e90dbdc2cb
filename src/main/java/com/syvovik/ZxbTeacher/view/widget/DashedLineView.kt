/*
 * Draws one horizontal dashed line through the view's vertical center, with color and stroke
 * thickness read from the DottedLineView styleable attributes.
 */
package com.syvovik.zxbteacher.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.syvovik.ZxbTeacher.R

class DashedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var lineColor = Color.GRAY // 默认线条颜色
    private var lineHeight = 2f   // 默认线条宽度
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    /**
     * The attribute defaults, #acb9c8 and 4f, always replace the field initializers, so the gray
     * color and 2f width are never used.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DottedLineView)
        lineColor = typedArray.getColor(R.styleable.DottedLineView_lineColor, Color.parseColor("#acb9c8"))
        lineHeight = typedArray.getDimension(R.styleable.DottedLineView_lineHeight, 4f)
        typedArray.recycle()
        initPaint()
    }

    private fun initPaint() {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineHeight
        paint.color = lineColor
        // Dashes and gaps are 6 px each, independent of screen density.
        paint.pathEffect = DashPathEffect(floatArrayOf(6f, 6f), 0f) // 设置虚线
    }
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // For a 10 px tall view the line runs at y = 5; the stroke is centered on that y.
        val height = height.toFloat() / 2
        canvas?.drawLine(0f, height, width.toFloat(), height, paint)
    }
}
