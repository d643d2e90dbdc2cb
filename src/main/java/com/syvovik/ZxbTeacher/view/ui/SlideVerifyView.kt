/*
 * A slide-to-verify bar: the user drags a round knob along a pill-shaped track and releases it far
 * enough right to pass. Touch events move currentX, and each redraw paints the track, target hint,
 * knob and caption from currentState and currentX. On release the knob is judged: success animates
 * it to the end, sets isVerified and calls onSuccess; otherwise it shakes, springs back and calls
 * onFailed. The sizes derived in onSizeChanged must exist before drawing or touch handling make
 * sense. Touches are ignored while isAnimating or isVerified is set, and only reset() clears
 * isVerified.
 */
package com.syvovik.zxbteacher.view.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import com.syvovik.ZxbTeacher.R
import kotlin.math.abs

class SlideVerifyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  
  /**
   * DRAGGING draws the same background and caption as NORMAL and differs only in knob and arrow
   * colours; SUCCESS hides the knob and target hint.
   */
  enum class State {
    NORMAL,      // 正常状态
    DRAGGING,    // 拖动中
    SUCCESS,     // 成功状态
    ERROR        // 错误状态
  }
  
  // 视图尺寸
  private var viewWidth = 0;
  private var viewHeight = 0
  
  // 滑块尺寸
  private var sliderSize = 0f;
  private val initialSliderOffset = 10f
  
  // 滑块目标位置（右侧间隔6dp）
  private val targetOffset = dpToPx(6f);
  /**
   * Furthest the knob may travel from initialSliderOffset, set in onSizeChanged; the knob's x
   * range is initialSliderOffset to initialSliderOffset + maxSlideDistance.
   */
  private var maxSlideDistance = 0f;
  
  // 当前滑块位置
  private var currentX = 0f;
  
  // 状态变量
  private var currentState = State.NORMAL;
  /**
   * Drives knob and arrow colours; it is set only by a down press inside the knob and cleared on
   * release or when an animation ends.
   */
  private var isDragging = false;
  /**
   * Set only when the success animation ends; while true all touches are refused until reset() is
   * called.
   */
  var isVerified = false  // 是否已验证通过
    private set
	private var isAnimating = false  // 是否正在执行动画
  
  // 拖动相关
  private var downX = 0f;
  private var downY = 0f;
  
  // 颜色
  private val sliderNormalColor = Color.WHITE  // 滑块正常状态：白色背景
  private val sliderDraggingColor = ContextCompat.getColor(context, R.color.verify_dragging)  // 拖动状态
  private val arrowNormalColor = ContextCompat.getColor(context, R.color.verify_dragging)  // 正常状态箭头颜色
  private val arrowDraggingColor = Color.WHITE  // 拖动状态：白色箭头
  
  // 最小拖动距离
  private val minDragDistance = dpToPx(3f)
  
  // 渐变
  private var normalGradient: LinearGradient? = null
  private var successGradient: LinearGradient? = null
  private var errorGradient: LinearGradient? = null
  
  // 画笔
  private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = ContextCompat.getColor(context, R.color.verify_normal_start)
  }
  
  private val sliderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
  }
  
  private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.WHITE
    textSize = spToPx(16f)
    typeface = Typeface.DEFAULT_BOLD
    textAlign = Paint.Align.CENTER
  }
  
  // 阴影画笔
  private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.argb(40, 0, 0, 0)
    style = Paint.Style.FILL
    maskFilter = BlurMaskFilter(6f, BlurMaskFilter.Blur.NORMAL)
  }
  
  // 箭头画笔
  private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = dpToPx(2f)
    strokeCap = Paint.Cap.ROUND
    strokeJoin = Paint.Join.ROUND
  }
  
  // 箭头Bitmap
  private fun getArrowBitmap(): Bitmap {
    // The colour follows isDragging at call time, so the arrow turns white while the knob is held.
    val color = if (isDragging) arrowDraggingColor else arrowNormalColor
    arrowPaint.color = color
    
    val size = dpToPx(24f).toInt()
    // A new 24dp bitmap is allocated on every call, and drawSlider calls this three times per
    // frame.
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    
    // 简单的箭头绘制
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_right)
    if (drawable != null) {
      // Mutating first keeps the tint from leaking into other users of the same drawable's shared
      // state.
      drawable.mutate()
      drawable.setTint(color)
      drawable.setBounds(0, 0, size, size)
      drawable.draw(canvas)
    } else {
      // 如果没有Drawable，简单绘制
      canvas.save()
      // The fallback path is built around the origin, so the canvas is moved to the bitmap centre
      // before drawing.
      canvas.translate(size / 2f, size / 2f)
      val path = getDefaultArrowPath()
      canvas.drawPath(path, arrowPaint)
      canvas.restore()
    }
    
    return bitmap
  }
  
  /**
   * Software drawing is needed for shadowPaint's BlurMaskFilter, which hardware-accelerated
   * canvases do not render.
   */
  init {
    // 使用软件绘制层
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
  }
  
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Height is forced to exactly 50dp whatever the parent asks for; width still follows the
    // parent's spec.
    val desiredHeight = dpToPx(50f).toInt()
    val finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY)
    super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
  }
  
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    viewWidth = w
    viewHeight = h
    
    // 设置滑块尺寸（高度的85%）
    sliderSize = viewHeight * 0.85f
    
    // 计算目标位置（右侧向左偏移一个滑块宽度+6dp）
    val targetRight = viewWidth - targetOffset
    val targetLeft = targetRight - sliderSize
    // Example at density 2 with a 300 px width: height 100, sliderSize 85, targetOffset 12,
    // targetRight 288, targetLeft 203, so maxSlideDistance is 193 and the knob spans x 10 to 203.
    maxSlideDistance = targetLeft - initialSliderOffset
    
    // 初始化滑块位置
    currentX = initialSliderOffset
    
    // 创建渐变
    createGradients()
    // Gradients depend on width and height, so they are rebuilt here and the paint is refreshed
    // before the next draw.
    updateBgPaintByState()
  }
  
  /**
   * Each gradient runs diagonally from the top-left to the bottom-right corner and clamps beyond
   * it.
   */
  private fun createGradients() {
    // 正常状态渐变
    normalGradient = LinearGradient(
      0f, 0f,
      viewWidth.toFloat(), viewHeight.toFloat(),
      intArrayOf(
        ContextCompat.getColor(context, R.color.color_A8E1FA),
        ContextCompat.getColor(context, R.color.color_A8C8FB)
      ),
      null,
      Shader.TileMode.CLAMP
    )

    // 成功状态渐变
    successGradient = LinearGradient(
      0f, 0f,
      viewWidth.toFloat(), viewHeight.toFloat(),
      intArrayOf(
        ContextCompat.getColor(context, R.color.verify_success_start),
        ContextCompat.getColor(context, R.color.verify_success_end)
      ),
      null,
      Shader.TileMode.CLAMP
    )
    
    // 错误状态渐变
    errorGradient = LinearGradient(
      0f, 0f,
      viewWidth.toFloat(), viewHeight.toFloat(),
      intArrayOf(
        ContextCompat.getColor(context, R.color.verify_error_start),
        ContextCompat.getColor(context, R.color.verify_error_end)
      ),
      null,
      Shader.TileMode.CLAMP
    )
  }
  
  private fun updateBgPaintByState() {
    val shader = when (currentState) {
      // Before the first size change the gradients are null, so the paint keeps whatever shader it
      // already has.
      State.NORMAL, State.DRAGGING -> normalGradient ?: bgPaint.shader
      State.SUCCESS -> successGradient ?: bgPaint.shader
      State.ERROR -> errorGradient ?: bgPaint.shader
    }
    bgPaint.shader = shader
  }
  
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    
    // 绘制背景
    drawBackground(canvas)
    
    // 绘制目标区域提示（成功后不再显示）
    if (currentState != State.SUCCESS) {
      drawTargetArea(canvas)
    }
    
    // 绘制滑块（成功后不再显示）
    if (currentState != State.SUCCESS) {
      drawSlider(canvas)
    }
    
    // 绘制文字
    drawText(canvas)
  }
  
  private fun drawBackground(canvas: Canvas) {
    // 确保画笔是最新的
    updateBgPaintByState()
    // A radius of half the height turns the rectangle into a pill with fully round ends.
    val cornerRadius = viewHeight / 2f
    canvas.drawRoundRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), cornerRadius, cornerRadius, bgPaint)
  }
  
  private fun drawTargetArea(canvas: Canvas) {
    if (currentState == State.SUCCESS) return
    
    val targetPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = Color.argb(30, 255, 255, 255)
      style = Paint.Style.FILL
    }
    
    // Same rectangle as the end position computed in onSizeChanged, vertically centred and faintly
    // white.
    val targetRight = viewWidth - targetOffset
    val targetLeft = targetRight - sliderSize
    val targetTop = (viewHeight - sliderSize) / 2
    val targetBottom = (viewHeight + sliderSize) / 2
    
    canvas.drawRoundRect(
      targetLeft, targetTop,
      targetRight, targetBottom,
      sliderSize / 2, sliderSize / 2,
      targetPaint
    )
  }
  
  private fun drawSlider(canvas: Canvas) {
    // 设置滑块颜色
    sliderPaint.color = if (isDragging) sliderDraggingColor else sliderNormalColor
    
    // 绘制阴影
    canvas.drawRoundRect(
      currentX + 2, (viewHeight - sliderSize) / 2 + 2,
      currentX + sliderSize + 2, (viewHeight + sliderSize) / 2 + 2,
      sliderSize / 2, sliderSize / 2,
      shadowPaint
    )
    
    // 绘制滑块
    canvas.drawRoundRect(
      currentX, (viewHeight - sliderSize) / 2,
      currentX + sliderSize, (viewHeight + sliderSize) / 2,
      sliderSize / 2, sliderSize / 2,
      sliderPaint
    )
    
    // 绘制箭头图标
    val iconLeft = currentX + sliderSize / 2 - getArrowBitmap().width / 2f
    val iconTop = (viewHeight - getArrowBitmap().height) / 2f
    
    canvas.drawBitmap(getArrowBitmap(), iconLeft, iconTop, null)
  }
  
  private fun drawText(canvas: Canvas) {
    val text = when (currentState) {
      State.NORMAL, State.DRAGGING -> "向右滑动完成验证"
      State.SUCCESS -> "验证成功"
      State.ERROR -> "验证失败，请重试"
    }
    
    // Ascent is negative and descent positive, so subtracting their average puts the text's visual
    // middle on the view's centre line.
    val textY = viewHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2
    canvas.drawText(text, viewWidth / 2f, textY, textPaint)
  }
  
  /**
   * The two arms meet at (-size, 0) and open toward the right, and the shaft runs from -size/2 to
   * size, so the drawing spans 24dp, the bitmap's width.
   */
  private fun getDefaultArrowPath(): Path {
    val path = Path()
    val size = dpToPx(12f)
    path.moveTo(-size, 0f)
    path.lineTo(0f, -size / 2)
    path.moveTo(0f, size / 2)
    path.lineTo(-size, 0f)
    path.moveTo(-size / 2, 0f)
    path.lineTo(size, 0f)
    return path
  }
  
  override fun onTouchEvent(event: MotionEvent): Boolean {
    // 如果正在动画或已验证通过，禁止触摸
    if (isAnimating || isVerified) return false
    
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = event.x
        downY = event.y
        // Only a press inside the knob starts a drag; presses elsewhere fall through to return
        // false.
        if (isPointInSlider(downX, downY)) {
          isDragging = true
          currentState = State.DRAGGING
          // Stops a scrolling parent from taking over the gesture while the knob is held; released
          // again on up or cancel.
          parent.requestDisallowInterceptTouchEvent(true)
          invalidate()
          return true
        }
      }
      MotionEvent.ACTION_MOVE -> {
        if (isDragging) {
          val deltaX = event.x - downX
          // 边界检测
          val newX = (currentX + deltaX)
            .coerceAtLeast(initialSliderOffset)
            .coerceAtMost(initialSliderOffset + maxSlideDistance)
          
          // Redraws only for steps of more than 1 px; smaller moves add up until they make one.
          if (abs(newX - currentX) > 1f) {
            currentX = newX
            invalidate()
            // downX moves to the finger only when the knob moved, so each delta is measured from
            // the last applied position.
            downX = event.x
          }
          return true
        }
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        if (isDragging) {
          isDragging = false
          parent.requestDisallowInterceptTouchEvent(false)
          
          // 检查是否达到验证成功条件
          // 如果拖动距离小于minDragDistance，认为是轻微触摸，直接失败
          if (currentX < minDragDistance + initialSliderOffset) {
            startErrorShakeAnimation()
          } else {
            // Above the tap threshold, the knob's position decides success or error.
            checkVerificationResult()
          }
          
          invalidate()
          return true
        }
      }
    }
    return false
  }
  
  private fun isPointInSlider(x: Float, y: Float): Boolean {
    return x >= currentX && x <= currentX + sliderSize &&
      y >= (viewHeight - sliderSize) / 2 && y <= (viewHeight + sliderSize) / 2
  }
  
  private fun checkVerificationResult() {
    // 目标区域左边缘位置
    val targetLeft = viewWidth - sliderSize - targetOffset
    val sliderRight = currentX + sliderSize
    
    // 只要滑块右边缘碰到或超过目标区域左边缘就算成功
    if (sliderRight >= targetLeft) {
      completeSuccessAnimation()
    } else {
      startErrorShakeAnimation()
    }
  }
  
  private fun completeSuccessAnimation() {
    // The state switches before the animation starts, so the knob and target hint stop drawing and
    // the caption changes at once.
    currentState = State.SUCCESS
    isAnimating = true
    invalidate()
    
    // 完成滑动动画，滑块滑到右侧目标位置
    val animator = ValueAnimator.ofFloat(currentX, initialSliderOffset + maxSlideDistance)
    animator.duration = 200 // 200毫秒
    // The overshoot can carry currentX briefly past the end, so the end listener sets the exact
    // final position.
    animator.interpolator = OvershootInterpolator(1.03f)
    animator.addUpdateListener { animation ->
      currentX = animation.animatedValue as Float
      invalidate()
    }
    animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationEnd(animation: Animator) {
        // 停留在右侧位置
        currentX = initialSliderOffset + maxSlideDistance
        isVerified = true
        isAnimating = false
        isDragging = false
        // 验证成功后不执行任何操作，等待外部调用 reset()
        invalidate()
        // onSuccess fires only after the 200 ms animation has finished and isVerified is set.
        onVerifyListener?.onSuccess()
      }
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
    })
    animator.start()
  }
  
  private fun startErrorShakeAnimation() {
    currentState = State.ERROR
    isAnimating = true
    invalidate()
    
    // 左右抖动动画
    val startX = currentX
    
    // Pixel offsets from the release position, applied one per update callback rather than by
    // animated fraction; once all six are used, later frames return early.
    val aniArr = listOf(
      0f, 8f, -6f, 4f, -2f, 0f
    )
    var index = 0
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = 300
    animator.interpolator = DecelerateInterpolator()
    animator.addUpdateListener { animation ->
      if (index >= aniArr.size) {
        return@addUpdateListener
      }
      val offset = startX + aniArr[index]
      currentX = offset
      // Near the rest position the negative offsets are clamped; starting at 10, the -6 and -2
      // steps both land on 10.
      if (currentX < initialSliderOffset) {
        currentX = initialSliderOffset
      }
      invalidate()
      index++
    }
    animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationEnd(animation: Animator) {
        // 回到初始位置
        val resetAnimator = ValueAnimator.ofFloat(currentX, initialSliderOffset)
        resetAnimator.duration = 200
        resetAnimator.interpolator = DecelerateInterpolator()
        resetAnimator.addUpdateListener { it ->
          currentX = it.animatedValue as Float
          invalidate()
        }
        resetAnimator.addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {}
          override fun onAnimationEnd(animation: Animator) {
            currentX = initialSliderOffset // 确保精确回到初始位置
            currentState = State.NORMAL
            isAnimating = false
            isDragging = false
            invalidate()
            // onFailed fires only once the knob is back at rest and touches are allowed again, for
            // both taps and short drags.
            onVerifyListener?.onFailed()
          }
          override fun onAnimationCancel(animation: Animator) {}
          override fun onAnimationRepeat(animation: Animator) {}
        })
        resetAnimator.start()
      }
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
    })
    animator.start()
  }
  
  /**
   * Ignored during an animation; otherwise it puts the knob back at the start in NORMAL and clears
   * isVerified so touches are accepted again.
   */
  fun reset() {
    if (isAnimating) return
    
    currentX = initialSliderOffset
    currentState = State.NORMAL
    isVerified = false
    isAnimating = false
    isDragging = false
    invalidate()
  }
  
  // 工具方法
  private fun dpToPx(dp: Float): Float {
    // Multiplies by display density; at density 2, 6dp gives 12 px.
    return dp * resources.displayMetrics.density
  }
  
  private fun spToPx(sp: Float): Float {
    // Uses the font-scaled density, so the caption grows with the user's text-size setting.
    return sp * resources.displayMetrics.scaledDensity
  }
  
  // 回调接口
  interface OnVerifyListener {
    fun onSuccess()
    fun onFailed()
  }
  
  /**
   * Both calls use a safe call, so with no listener set the view still runs its animations.
   */
  var onVerifyListener: OnVerifyListener? = null
}
