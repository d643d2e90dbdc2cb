/*
 * Resets a forgotten password on one screen in two steps: getCode asks the server to send a
 * verification code for the account and phone, then submit sends the account, phone, code and new
 * password to updatePassword. Both requests run in a coroutine through requestWithTry, and only a
 * result with code 0 counts as success; any other code shows the server message. The countdown
 * timer is kept as a field so that onDestroy can cancel it.
 */
package com.syvovik.zxbteacher.view.activity

import android.os.CountDownTimer
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityForgetPwdBinding
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.TipDialog
import kotlinx.coroutines.launch

class ForgetPwdActivity:BaseActivity() {
    lateinit var viewBinding: ActivityForgetPwdBinding
    /**
     * Holds the running countdown. It is null before any code is sent and after the activity is
     * destroyed.
     */
    private var timer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the views of a destroyed activity.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun getViewBinding(): ViewBinding {
        // Assigns the lateinit field before returning it, because initData and initListener read
        // viewBinding.
        viewBinding= ActivityForgetPwdBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.head.tvTitle.text=getString(R.string.forget_pwd)
        viewBinding.head.ivBack.setOnClickListener { finish() }
    }

    override fun initListener() {
        viewBinding.tvGetCode.setOnClickListener { getCode() }
        viewBinding.sbConfirm.setOnClickListener { submit() }
    }

    /**获取验证码*/
    private fun getCode(){
        val account= viewBinding.etAccount.text.toString()
        // A blank account or phone stops before any network call, and the toast names the missing
        // field.
        if(account.isBlank()){
            showToast("请先输入账号")
            return
        }
        val phone= viewBinding.etPhone.text.toString()
        if(phone.isBlank()){
            showToast("请先输入手机号")
            return
        }
        launch {
            val result=requestWithTry { NetManager.api.getVerification(toParams(
                    "userId" to account,
                    "mobileField" to phone))
            }
            // A null result shows no message here.
            if(result!=null){
                if(result.code==0){
                    showToast("发送验证码成功")
                    // Blocking clicks stops a second request and a second timer while the
                    // countdown runs.
                    viewBinding.tvGetCode.isClickable=false
                    timer=object :CountDownTimer(60000,1000){
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division truncates, so 45800 ms left shows as 45秒.
                            viewBinding.tvGetCode.text="${millisUntilFinished/1000}秒"
                        }

                        override fun onFinish() {
                            // Restores the button and its label after the 60 seconds have passed.
                            viewBinding.tvGetCode.isClickable=true
                            viewBinding.tvGetCode.text="获取验证码"
                        }
                    }.start()
                }else{
                    showToast(result.message)
                }
            }
        }
    }

    /**修改密码*/
    private fun submit(){
        val account= viewBinding.etAccount.text.toString()
        if(account.isBlank()){
            showToast("请先输入账号")
            return
        }
        val phone= viewBinding.etPhone.text.toString()
        if(phone.isBlank()){
            showToast("请先输入手机号")
            return
        }
        val code=viewBinding.etCode.text.toString()
        if(code.isBlank()){
            showToast("请先输入验证码")
            return
        }
        val pwd=viewBinding.etPwd.text.toString()
        if(pwd.isBlank()){
            showToast("请先输入密码")
            return
        }
        val pwd2=viewBinding.etPwd2.text.toString()
        if(pwd2.isBlank()){
            showToast("请先输入确认密码")
            return
        }
        // The two passwords are compared exactly, only after every field is non-blank, and pwd2 is
        // never sent.
        if(pwd!=pwd2){
            showToast("两次输入的密码不一致")
            return
        }
        launch {
            val result=requestWithTry(true) { NetManager.api.updatePassword(
                toParams(
                "userId" to account,
                "mobileField" to phone,
                "verCode" to code,
                "newPassword" to pwd
            )
            ) }
            if(result!=null){
                if(result.code==0){
                    runOnUiThread { TipDialog(this@ForgetPwdActivity,true,"密码修改成功").show() }
                    // The success dialog is posted to the UI thread first, then finishDelay
                    // receives 2100.
                    finishDelay(2100)
                }else{
                    showToast(result.message)
                }
            }
        }
    }
}
