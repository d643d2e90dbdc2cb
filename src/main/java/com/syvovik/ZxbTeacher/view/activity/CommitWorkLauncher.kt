/*
 * Acts as a Boolean callback that opens CommitWorkActivity only when passed true, handing it the
 * stored key as "data" and "close" set to true.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent

/**
 * 发起提交作业的回调
 */
class CommitWorkLauncher(
    private val activity: MainActivity,
    private val hasFileKey: String,
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            activity.startActivity(Intent(activity, CommitWorkActivity::class.java).apply {
                putExtra("data", hasFileKey)
                putExtra("close", true)
            })
        }
    }
}
