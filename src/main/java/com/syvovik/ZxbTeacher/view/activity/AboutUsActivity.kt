/*
 * About screen that shows a titled header, the installed app version name prefixed with "V", and a
 * back arrow that closes it.
 */
package com.syvovik.zxbteacher.view.activity

import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity() {
    lateinit var viewBinding: ActivityAboutUsBinding
    override fun getViewBinding(): ViewBinding {
        // initData and initListener read this field, so it must be set before they run.
        viewBinding = ActivityAboutUsBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.head.tvTitle.text = getString(R.string.about_our)
        var info = packageManager.getPackageInfo( packageName, 0)
        var versionName = info.versionName
        viewBinding.tvVersion.text = "V"+versionName
    }

    override fun initListener() {
        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }
    }
}
