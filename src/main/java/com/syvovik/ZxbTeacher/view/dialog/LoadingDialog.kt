/*
 * Shows a modal spinner whose caption can be updated for loading, download, compress, upload or
 * pen connection states. Each show re-runs initData, which resets the caption and replaces the
 * rotation animator, and dismiss stops it. Closing with the back button can be switched off with
 * isBackPressed, while touching outside never closes it.
 */
package com.syvovik.zxbteacher.view.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog

class LoadingDialog : BaseDialog {
    private var mContext: Context
    /**
     * This is a placeholder until initData binds the layout view. Captions set before the first
     * show land on it, and show resets the caption in any case.
     */
    private var tvInfo = TextView(context)
    private var ivLoading = ImageView(context)
    var animator: ObjectAnimator? = null

    /**
     * 当前dialog状态是否允许返回按钮关闭
     */
    private var isBackPressed = true

    constructor(mContext: Context) : super(mContext) {
        this.mContext = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_loading)
        initData()
    }

    override fun onBackPressed() {
        if (isBackPressed)
            super.onBackPressed()
    }

    fun isBackPressed(back: Boolean) {
        isBackPressed = back
    }

    private fun initData() {
        setCanceledOnTouchOutside(false)
        tvInfo = findViewById(R.id.tv_info)
        ivLoading = findViewById(R.id.iv_loading)
        tvInfo.text = mContext.getString(R.string.common_loading)
        // On the first show both onCreate and show call initData. The previous animator is
        // therefore ended before a new one replaces it.
        animator?.end()
        animator = getAAnimator()
        animator?.start()
    }

    fun setProgress(progress: Int) {
        // For example, a progress of 42 yields the download prefix, then 42, then a percent sign.
        tvInfo.text = "下载中..." + progress.toString() + "%"
    }

    /**
     * 方法描述：设置压缩、上传pro 进度
     */
    fun setPro(isRefresh: Boolean, pro: String) {
        val content = if (!isRefresh) "压缩中..." else "上传中..."
        tvInfo.text = content + pro + "%"
    }

    fun setSocketContent(content: String) {
        tvInfo.text = content
    }

    fun setPenStatus(isConnect: Boolean) {
        val content = if (!isConnect) "断开连接" else "正在连接"
        tvInfo.text = content
    }


    /**
     * Makes one full turn every 1000 ms at constant speed, restarting from 0 with no end until the
     * animator is ended.
     */
    fun getAAnimator(): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(ivLoading, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        return animator
    }

    override fun show() {
        super.show()
        initData()
    }

    override fun dismiss() {
        super.dismiss()
        if (animator != null && animator?.isRunning == true) {
            animator?.end()
        }
    }
}
