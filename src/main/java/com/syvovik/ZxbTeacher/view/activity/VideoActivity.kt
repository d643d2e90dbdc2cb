/*
 * Plays the video whose address arrives in the "videoUrl" intent extra, full screen, in the player
 * from the inflated layout; pressing its back control closes the activity, and a playback error
 * shows a toast and then closes it.
 */
package com.syvovik.zxbteacher.view.activity

import android.net.Uri
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.databinding.ActivityVideoBinding
import com.syvovik.zxbteacher.utils.showToast

class VideoActivity : BaseActivity() {
    /**
     * Assigned only in getViewBinding, so initData needs that call to have run first or reading it
     * throws.
     */
    lateinit var videoBinding: ActivityVideoBinding
    override fun getViewBinding(): ViewBinding {
        videoBinding = ActivityVideoBinding.inflate(layoutInflater)
        return videoBinding
    }

    override fun initListener() {}

    override fun initData() {
        val url = intent.getStringExtra("videoUrl")
        videoBinding.video.apply {
            setFullScreen()
            videoUri = Uri.parse(url)
            clickBackListener = {
                finish()
            }
            errorVideoListener = {
                showToast(this@VideoActivity, "此视频无法播放!")
                finish()
            }
        }
    }
}
