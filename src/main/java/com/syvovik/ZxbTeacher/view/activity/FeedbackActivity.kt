/*
 * Feedback screen: the user writes a suggestion, can add a phone number and up to four
 * screenshots, then sends it all in one request. initData sets up the horizontal screenshot list
 * on imagePath, and initListener wires the word counter, the submit button and the adapter's add,
 * preview and delete callbacks. imagePath is shared state: chooseImg appends to it, delete removes
 * from it, preview and submit read it. initData has to run before initListener, because the
 * listener code dereferences chooseImgAdapter with !!.
 */
package com.syvovik.zxbteacher.view.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityFeedBackBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.utils.IsPermission
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.photoselector.PhotoSelectorManager
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.ChooseImgAdapter
import kotlinx.coroutines.launch

/**
 * 问题反馈
 */
class FeedbackActivity : BaseActivity() {
    lateinit var viewBinding: ActivityFeedBackBinding
    /**
     * Sets the adapter's slot count and the selector's remaining count in chooseImg.
     */
    private val maxImage = 4//图片最大数量
    private var imagePath = mutableListOf<String>()
    private var chooseImgAdapter: ChooseImgAdapter? = null

    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityFeedBackBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.head.tvTitle.text = getString(R.string.problem_feedback)
        // Starts each setup with no screenshots; the adapter is given this list through setData.
        imagePath = mutableListOf()
        chooseImgAdapter = ChooseImgAdapter(maxImage)
        chooseImgAdapter!!.setData(imagePath)
        viewBinding.rvScreenshot.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvScreenshot.adapter = chooseImgAdapter
    }

    override fun initListener() {
        viewBinding.head.ivBack.setOnClickListener { finish() }
        viewBinding.etSuggest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Shows the character count after every edit, e.g. 12 characters gives "12/1000";
                // nothing here stops input past 1000.
                var count=p0.toString().length;
                viewBinding.tvSuggestWordNumber.text = "$count/1000"
            }

        })
        viewBinding.btConfirm.setOnClickListener {
            val content = viewBinding.etSuggest.text.toString()
            // Only a truly empty text is rejected; text of only spaces is sent.
            if (content.isEmpty()) {
                showToast(this, getString(R.string.please_input_feed))
                return@setOnClickListener
            }
            val map = hashMapOf<String, Any>()
            map["userId"] = App.instance.userId
            map["content"] = content
            // Sends the whole list of chosen paths; mobile may be an empty string.
            map["img"] = imagePath
            map["mobile"] = viewBinding.edNumber.text.toString()

            launch {
                // response is nullable, so each check below uses ?.
                val response = requestWithTry(true) { NetManager.api.feedBack(map) }
                // Code 0 means success: confirm, then close the screen after 500 ms.
                if (response?.code == 0) {
                    showToast(this@FeedbackActivity, getString(R.string.commit_success))
                    finishDelay(500)
                } else {
                    // Any other code shows the returned message; a null response or null message
                    // shows nothing.
                    response?.message?.let { showToast(this@FeedbackActivity, it) }
                }
            }
        }
        chooseImgAdapter!!.setOnImageClickListener(object : ChooseImgAdapter.OnImageClickListener {
            override fun onAddClick() {
                val permission = ArrayList<String>()
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permission.add(Manifest.permission.CAMERA)
                // API 30 and above also asks for MANAGE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                }
                IsPermission().isHasPermission(this@FeedbackActivity,
                    permission,
                    "访问相册、拍摄才能选择截图",
                    object : OnPermissionCallback {
                        override fun permissionSuccess() {
                            // The selector opens only once permissions are granted.
                            chooseImg()
                        }

                        override fun error() {
                            showToast(this@FeedbackActivity, getString(R.string.permission_need_user))
                        }

                    })
            }

            override fun onImageClick(p: Int) {
                context.startActivity(Intent(context, PhotoPreviewActivity::class.java).apply {
                    // Preview gets all paths as JSON plus the tapped index, so it can start on
                    // that image.
                    putExtra("imgPath", JsonUtil.toJson(imagePath))
                    putExtra("p", p)
                })
            }

            override fun onImageDelClick(p: Int) {
                // p must be a valid index in imagePath.
                imagePath.removeAt(p)
                runOnUiThread { chooseImgAdapter!!.notifyDataSetChanged() }
            }
        })
    }

    /**
     * 用户选择截图
     */
    fun chooseImg() {
        // Asks only for the free slots: with one screenshot chosen, up to 3 more can be picked.
        PhotoSelectorManager().selectAndUploadPhoto(
            this,
            true,
            maxImage - imagePath.size,
            false,
            false
        ) {
            // Appends the returned paths in order, then refreshes the list on the UI thread.
            for (s in it) {
                imagePath.add(s)
            }
            runOnUiThread { chooseImgAdapter!!.notifyDataSetChanged() }
        }
    }
}
