/*
 * Draws a circular progress ring: a full background circle, with an arc on top that runs clockwise
 * from the top and sweeps progress out of max. Colours, max and ring width come from the
 * CustomProgressBar XML attributes, with defaults. setProgress clamps the target and animates the
 * stored progress toward it over one second, redrawing on each frame, so onDraw paints whatever
 * value the animation has reached.
 */
package com.syvovik.zxbteacher.view.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.syvovik.ZxbTeacher.R;

public class CircleProgressBar extends View {
    // 画笔对象
    private Paint mPaint;
    // 圆环颜色
    private int roundColor;
    // 圆环进度颜色
    private int roundProgressColor;

    //动画
    private ValueAnimator animator;


    // 圆环宽度
    private float roundWidth;

    private int max;
    private int progress;
    private int textColor;
    private float textSize;

    private boolean textShow;
    public final static int STROKE = 0;
    public final static int FILL = 1;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);


        mPaint = new Paint();

        // Attributes are read only here, and the TypedArray is recycled afterwards, so later code
        // must use the copied fields.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);

        // 获取自定义属性和默认值
        this.max = mTypedArray.getInteger(R.styleable.CustomProgressBar_max, 100);
        this.roundColor = mTypedArray.getColor(R.styleable.CustomProgressBar_roundColor,
                getContext().getColor(R.color.color_F1F5FA));
        this.roundProgressColor = mTypedArray.getColor(R.styleable.CustomProgressBar_roundProgressColor, 0xff0000ff);
        this.textColor = mTypedArray.getColor(R.styleable.CustomProgressBar_textColor, 0xff000000);
        this.textSize = mTypedArray.getDimension(R.styleable.CustomProgressBar_textSize, 55);
        // getDimension defaults are raw pixels, so the ring is 20 px wide unless the attribute is
        // set.
        this.roundWidth = mTypedArray.getDimension(R.styleable.CustomProgressBar_roundWidth, 20);
        this.textShow = mTypedArray.getBoolean(R.styleable.CustomProgressBar_textShow, true);
        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centre = getWidth() / 2; // 获取圆心的x坐标
        // Width supplies both centre coordinates, and the stroke straddles the radius, leaving
        // roundWidth/2 of padding outside; for example, width 200 and ring width 20 give radius 80
        // and outer edge 90.
        float radius = centre - roundWidth; // 圆环的半径
        // 画最外层的大圆环
        mPaint.setColor(roundColor); // 设置圆环的颜色
        mPaint.setStyle(Paint.Style.STROKE); // 设置空心
        mPaint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        mPaint.setAntiAlias(true); // 消除锯齿

        canvas.drawCircle(centre, centre, radius, mPaint); // 画出圆环

        mPaint.setColor(textColor);
        mPaint.setStrokeWidth(0);
        mPaint.setTextSize(textSize);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.getFontMetricsInt();

        RectF oval = new RectF(centre - radius, centre - radius,
                centre + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限
        mPaint.setColor(roundProgressColor); // 设置进度的颜色
        mPaint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        mPaint.setStyle(Paint.Style.STROKE);
        // 根据进度画圆弧
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        // The arc starts at -90 degrees (12 o'clock); the sweep is integer arithmetic, so progress
        // 25 of 100 gives 90 degrees and 1 of 7 truncates to 51.
        canvas.drawArc(oval, -90, progress * 360 / max, false, // 用于创建圆弧的矩形
                mPaint); // 根据进度画圆弧

    }


    /**
     * 设置进度，以动画过渡到新的进度，刷新界面调用postInvalidate()
     *
     * @param progress
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("进度 progress 不能小于 0");
        }

        // Values above max are clamped rather than rejected, while negatives throw.
        if (progress > max) {
            progress = max;
        }

        // A running animation is cancelled first so two animators don't write progress at once;
        // the new one starts from wherever the old one stopped.
        if (null!=animator&&animator.isRunning()) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(this.progress, progress);
        animator.setDuration(1000);

        animator.addUpdateListener(animation -> {
                    this.progress = (int) animation.getAnimatedValue();
                    // Schedules a redraw so onDraw paints the current frame value.
                    postInvalidate();
                }
        );
        animator.start();
    }
}
