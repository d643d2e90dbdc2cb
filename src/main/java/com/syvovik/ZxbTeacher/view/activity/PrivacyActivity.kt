package com.syvovik.zxbteacher.view.activity

import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityPrivacyBinding

/**
 * Shows the user agreement (extra "type" 1) or the privacy policy (type 2, and any other value).
 */
class PrivacyActivity : BaseActivity() {
    lateinit var viewBinding: ActivityPrivacyBinding

    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityPrivacyBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        val isUser = intent.getIntExtra("type", 1) == 1
        val title = getString(if (isUser) R.string.user_privacy else R.string.policy_privacy)
        viewBinding.head.tvTitle.text = title
        viewBinding.tvName.text = title
        // The texts ship as assets, one file a document.
        viewBinding.tvDesc.text = assets.open(if (isUser) "user_privacy.txt" else "policy_privacy.txt")
            .bufferedReader().use { it.readText() }
    }

    override fun initListener() {
        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }
    }
}
