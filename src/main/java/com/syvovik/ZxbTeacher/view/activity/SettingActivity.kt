/*
 * Hosts the settings screen, whose rows open feedback, account deletion, about, and the two "type"
 * pages of PrivacyActivity. The logout button wipes the stored session, marks the app as logged
 * out, notifies subscribers, and opens the login page. The view binding is created once and then
 * read by both setup methods.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivitySettingBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.utils.MMKVUtil
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity() {
    lateinit var viewBinding: ActivitySettingBinding

    /**
     * Fills the lateinit field before anything reads it; initData and initListener both read
     * viewBinding, so running them first would throw UninitializedPropertyAccessException.
     */
    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivitySettingBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.head.tvTitle.text = getString(R.string.system_set)
        // The screen stays on while this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initListener() {
        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.llFankui.setOnClickListener {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
        viewBinding.llZhuxiao.setOnClickListener {
            startActivity(Intent(this, DelAccActivity::class.java))
        }
        viewBinding.llXieyi.setOnClickListener {
            // Passes 1 here and 2 below as the "type" extra; SplashActivity's dialog sends the
            // same two values.
            toPrivacy(1)
        }
        viewBinding.llZhengce.setOnClickListener {
            toPrivacy(2)
        }
        viewBinding.llGuanyu.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        viewBinding.btLogout.setOnClickListener {
            // Removes each stored session key one by one, so a key added elsewhere survives logout
            // unless it is listed here.
            MMKVUtil.remove("token")
            MMKVUtil.remove("userId")
            MMKVUtil.remove("userInfo")
            MMKVUtil.remove("classList")
            MMKVUtil.remove("classId")
            MMKVUtil.remove("schoolId")
            MMKVUtil.remove("schoolName")
            MMKVUtil.remove("yearId")
            MMKVUtil.remove("saveClassListId")
            MMKVUtil.remove("showTargetView")
            //设置退出登录标志位
            App.instance.isLoginOutDis = true
            //发送未登录标志位
            EventBus.getDefault().post(EventBusMessage(5))
            // Finishing after starting login drops the settings page, so Back cannot return to it.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }

    }

    private fun toPrivacy(i: Int) {
        val intent = Intent(this, PrivacyActivity::class.java)
        intent.putExtra("type", i)
        startActivity(intent)
    }
}
