// Stand-in for the FloatingX library: one float view, added to the shown activity's content frame.
package com.petterp.floatingx

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.impl.FxScrollImpl

/**
 * Shows the float only where control().show(activity) is called, in that activity's content frame;
 * unlike FloatingX with all-install enabled, it does not follow the app from activity to activity
 * on its own.
 */
object FloatingX {
    private val control = FxControl()

    fun init(block: FxHelper.Builder.() -> Unit): FxHelper = FxHelper.Builder().apply(block).helper

    fun install(helper: FxHelper) {
        control.install(helper)
    }

    fun control(): FxControl = control
}

class FxHelper internal constructor() {
    internal lateinit var context: Context
    internal var layoutId = 0
    internal var gravity = FxGravity.RIGHT_OR_BOTTOM
    internal var margins = IntArray(4)
    internal val blackList = mutableListOf<Class<out Activity>>()
    internal var clickListener: ((View) -> Unit)? = null
    internal var scrollListener: FxScrollImpl? = null

    // Edge snapping, dragging, animation and auto-install are not simulated: those settings are ignored.
    class Builder internal constructor() {
        internal val helper = FxHelper()
        fun setContext(context: Context) = apply { helper.context = context }
        fun setLayout(@LayoutRes layoutId: Int) = apply { helper.layoutId = layoutId }
        fun setGravity(gravity: FxGravity) = apply { helper.gravity = gravity }
        fun setEnableEdgeAdsorption(enable: Boolean) = this
        fun setEdgeOffset(offset: Float) = this
        fun setEnableScrollOutsideScreen(enable: Boolean) = this
        fun setEnableAnimation(enable: Boolean) = this
        /**
         * The border margins become fixed layout margins at the gravity corner, whereas FloatingX
         * uses them as the bounds the float may be dragged within.
         */
        fun setBorderMargin(top: Float, bottom: Float, left: Float, right: Float) =
            apply { helper.margins = intArrayOf(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()) }
        fun setEnableAllInstall(enable: Boolean) = this
        fun addInstallBlackClass(vararg classes: Class<out Activity>) = apply { helper.blackList.addAll(classes) }
        fun setOnClickListener(listener: (View) -> Unit) = apply { helper.clickListener = listener }
        fun setEnableTouch(enable: Boolean) = this
        fun setScrollListener(listener: FxScrollImpl) = apply { helper.scrollListener = listener }
        fun enableFx() = this
    }
}

class FxViewHolder(private val itemView: View) {
    fun setImageResource(viewId: Int, resId: Int) {
        itemView.findViewById<ImageView?>(viewId)?.setImageResource(resId)
    }
}

class FxControl internal constructor() {
    private var helper: FxHelper? = null
    private var view: View? = null

    internal fun install(helper: FxHelper) {
        this.helper = helper
        updateView(helper.layoutId)
    }

    fun show(activity: Activity) {
        val h = helper ?: return
        val v = view ?: return
        if (activity.javaClass in h.blackList) return
        (v.parent as? ViewGroup)?.removeView(v)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, h.gravity.gravity)
        params.setMargins(h.margins[0], h.margins[1], h.margins[2], h.margins[3])
        activity.findViewById<ViewGroup>(android.R.id.content).addView(v, params)
    }

    fun hide() {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** Replaces the float's content with a fresh [layoutId], in place if it is showing. */
    @SuppressLint("ClickableViewAccessibility")
    fun updateView(@LayoutRes layoutId: Int) {
        val h = helper ?: return
        val v = LayoutInflater.from(h.context).inflate(layoutId, null)
        h.clickListener?.let { listener -> v.setOnClickListener { listener(it) } }
        // Only down and up reach the scroll listener; FloatingX also reports each drag move.
        h.scrollListener?.let { listener ->
            v.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> listener.down()
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener.up()
                }
                false
            }
        }
        val old = view
        val parent = old?.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(old)
            parent.removeView(old)
            parent.addView(v, index, old.layoutParams)
        }
        view = v
    }

    fun updateViewContent(block: FxViewHolder.() -> Unit) {
        view?.let { FxViewHolder(it).block() }
    }
}
