/*
 * Shows a loading layout whose image spins while the dialog is open: onCreate binds the image,
 * builds the rotation animator for it and starts it, and dismiss stops it.
 */
package com.syvovik.zxbteacher.view.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog

class PenLoadingDialog(context: Context) : BaseDialog(context) {

    /**
     * Placeholder until onCreate replaces it with the layout's image; the animator targets
     * whichever view this holds when initAnimator runs.
     */
    var loading: ImageView = ImageView(context)
    var animator: ObjectAnimator? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_pen_loading)
        loading = findViewById(R.id.iv_loading)
        initData()
    }

    private fun initData() {
        animator = initAnimator()
        animator?.start()
    }

    override fun dismiss() {
        super.dismiss()
        if (animator?.isRunning == true) {
            animator?.end()
        }
    }

    /**
     * Rotating from 0 to 360 degrees over 1000 ms, linearly and restarting forever, gives one full
     * turn per second.
     */
    fun initAnimator(): ObjectAnimator {
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(loading, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator() // Set an interpolator for smooth animation
        animator.repeatCount = ValueAnimator.INFINITE // Set animation to repeat indefinitely
        animator.repeatMode = ValueAnimator.RESTART // Set animation repeat mode
        return animator

    }


}
