/*
 * Shows a splash page that waits for privacy consent before moving on to MainActivity. A stored
 * flag decides the path: if it is true, a one-second timer leads straight to MainActivity. If it
 * is false, a one-second timer first shows PrivacyDialog. Refusing there clears the flag and ends
 * the process, while accepting stores the flag and takes the same timed path.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.os.CountDownTimer
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.databinding.ActivitySplashBinding
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.view.dialog.PrivacyDialog
import kotlin.system.exitProcess

class SplashActivity : BaseActivity() {
    lateinit var viewBinding: ActivitySplashBinding

    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivitySplashBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        // The default of false means a first launch, or a launch after refusal, always shows the
        // dialog.
        if (MMKVUtil.getBoolean("isAgreePrivacy", false)) {
            toNextPage()
        } else showDialog()
    }

    private fun showDialog() {
        // Duration and interval are both 1000 ms, so onTick does no useful work and onFinish fires
        // once, after about one second.
        val countDownTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                val privacyDialog = PrivacyDialog(context)

                // true means refusal: the flag is reset and the whole process exits. false means
                // acceptance: navigation starts and the flag is saved.
                privacyDialog.onClick = {
                    if (it) {
                        MMKVUtil.saveBoolean("isAgreePrivacy", false)
                        exitProcess(0)
                    } else {
                        toNextPage()
                        MMKVUtil.saveBoolean("isAgreePrivacy", true)
                    }
                }
                // A true callback value opens type 2 and false opens type 1, matching
                // SettingActivity's two privacy rows.
                privacyDialog.onClickContent = {
                    val intent = Intent(this@SplashActivity, PrivacyActivity::class.java)
                    if (it) {
                        intent.putExtra("type", 2)
                    } else {
                        intent.putExtra("type", 1)
                    }
                    startActivity(intent)
                }
                privacyDialog.show()

            }
        }
        countDownTimer.start()
    }

    fun toNextPage() {
        // On the accept path this adds a second one-second wait, so MainActivity appears about two
        // seconds after launch.
        val countDownTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                toNextActivity()
            }
        }
        countDownTimer.start()
    }

    private fun toNextActivity() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }

    override fun initListener() {

    }

    /**
     * Leaving this empty without calling super swallows Back, so the splash page cannot be
     * dismissed that way.
     */
    override fun onBackPressed() {

    }
}
