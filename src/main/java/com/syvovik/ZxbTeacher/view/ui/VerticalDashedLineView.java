/*
 * Draws a vertical dashed line down the horizontal centre of the view, with a fixed colour,
 * thickness and dash spacing.
 */
package com.syvovik.zxbteacher.view.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义的简单自定义竖直虚线
 */
public class VerticalDashedLineView extends View {
    private int lineColor; // 虚线颜色
    private float lineWidth; // 虚线宽度
    private float dashLength; // 虚线长度
    private float dashGap; // 虚线间隔

    public VerticalDashedLineView(Context context) {
        super(context);
        init(context, null);
    }

    public VerticalDashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VerticalDashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Attributes are ignored; every constructor ends up with the same hard-coded style.
     */
    private void init(Context context, AttributeSet attrs) {
        lineColor = Color.parseColor("#C4DCE9");
        lineWidth = 4f;
        dashLength = 10f;
        dashGap = 10f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 设置画笔
        Paint paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);

        // 绘制虚线
        float x = getWidth()/2;
        float startY = 0;
        float endY = getHeight();
        float currentY = startY;
        // Dashes are 10 px long and repeat every 20 px; with height 35, dashes start at 0 and 20,
        // then currentY 40 ends the loop, and the last dash can run past the bottom edge.
        while (currentY <= endY) {
            canvas.drawLine(x, currentY, x, currentY + dashLength, paint);
            currentY += dashLength + dashGap;
            // 如果当前Y坐标超过了结束Y坐标，直接跳出循环
            if (currentY > endY) {
                break;
            }
        }
    }
}
