/*
 * Runs a login by SMS verification code: it reads the phone number and user id passed in the
 * intent, shows the number masked, and runs a 60-second countdown that gates resending a code.
 * When the code input is complete, getToken sends it; a returned token is stored and leads to
 * getUserInfo, which fills the App singleton and MMKV with user and class data before
 * getQueryTeacherInfoOn picks the next screen. If no token comes back, the flow opens
 * CreateClassInfoActivity instead. The finished flow posts EventBusMessage(1), and getEvent
 * finishes on that type.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.databinding.ActivityCodeLoginBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.DataResult
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.VerificationData
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.KeyboardUtils
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.ui.VerCodeInputView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CodeLoginActivity : BaseActivity() {
    lateinit var viewBinding: ActivityCodeLoginBinding
    /**
     * Set from the intent extras and replaced by handler after a successful resend.
     */
    var code = ""
    var number = ""
    var status = ""
    var userId = ""
    private var countDownTimer: CountDownTimer? = null

    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityCodeLoginBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun initData() {
        // getStringExtra returns null for a missing extra, and Kotlin's toString on null yields
        // the text "null", so these fields never stay null.
        code = (intent.getStringExtra("code") as String?).toString()
        number = intent.getStringExtra("number").toString()
        status = (intent.getStringExtra("status") as String?).toString()
        userId = intent.getStringExtra("userId").toString()
        LogUtil.i("number: $number, status: $status, userId: $userId")
    }

    /**
     * Keeps the first three and the characters from index nine on, so the number needs at least
     * nine characters; for example "13812345678" shows as "+86 138******78".
     */
    private fun handlerNumber(number: String?) {
        number?.let {
            if (number.isNotEmpty()) {
                val t1 = number.substring(0, 3)
                val t2 = number.substring(9, number.length)
                val t = "$t1******$t2"
                viewBinding.t2.text = "+86 ${t}"
            }
        }
    }

    override fun initListener() {
        handlerNumber(number)
        viewBinding.head.ivBack.setOnClickListener { finish() }
        // Returns RESULT_OK with an empty intent so the calling screen can switch back to password
        // login.
        viewBinding.numberLogin.setOnClickListener {
            setResult(RESULT_OK, Intent())
            finish()
        }
        viewBinding.edit.setAutoWidth()
        // Fires once the whole code is typed, which hides the keyboard and submits it through
        // getToken.
        viewBinding.edit.setOnCompleteListener(object : VerCodeInputView.OnCompleteListener {
            override fun onComplete(content: String?) {
                KeyboardUtils.hintKeyBoards(viewBinding.edit)
                getToken()
            }
        })
        // Starts the countdown at once, since a code is expected to have just been sent before
        // this screen opened.
        toCountDownTimer()
        viewBinding.time.setOnClickListener {
            // Only acts when the label holds the text that onFinish sets, so taps during the
            // countdown do nothing.
            if (viewBinding.time.text == "重新获取验证码") {
                launch {
                    val result = requestWithTry {
                        val map = toParams(
                            "mobileField" to number,
                            "type" to "1",
                        )
                        NetManager.api.getRegVerification(map)
                    }
                    result?.let {
                        if (it.code == 0) {
                            handler(it)
                        } else {
                            showToast(this@CodeLoginActivity, it.message)
                        }
                    }
                }
            }

        }
    }

    /**
     * The update runs on the UI thread because it changes views and restarts the timer; code and
     * status take the values from the new response.
     */
    fun handler(result: DataResult<VerificationData>) {
        runOnUiThread {
            val data = result.data
            code = data?.number.toString()
            status = data?.status.toString()
            LogUtil.i("new verification code received")
            showToast(this@CodeLoginActivity, "发送成功")
            toCountDownTimer()
        }

    }

    /**
     * Cancelling first keeps only one timer ticking, even after repeated resends.
     */
    private fun toCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds come from integer division, for example 59950 ms shows as 59.
                viewBinding.time.text = "${millisUntilFinished / 1000} 秒后可重新获取验证码"
                viewBinding.time.setTextColor(Color.GRAY)
            }

            override fun onFinish() {
                viewBinding.time.text = "重新获取验证码"
                viewBinding.time.setTextColor(Color.parseColor("#2F80ED"))
            }
        }.start()
    }

    /**
     * Sends the number, user id and typed code; the reply's data field carries the token when
     * login succeeds.
     */
    private fun getToken() {
        launch {
            val result = requestWithTry {
                val map = toParams(
                    "mobileField" to number,
                    "userId" to userId,
                    "type" to "1",
                    "verCode" to viewBinding.edit.getEditContent(),
                    "application" to "41"
                )
                NetManager.api.getCodetolog(map)
            }

            // Null data or the text "0" with code 0 means no token, and the flow opens the
            // class-info screen; any other code only shows the server message.
            if (result?.data == null || result.data == "0") {
                if (result?.code == 0) {
                    initUserInfo()
                } else {
                    result?.message?.let { showToast(this@CodeLoginActivity, it) }
                }
            } else {
                // The token goes into NetManager before getUserInfo, because that request is made
                // with it and the same value is later saved to MMKV.
                NetManager.token = result.data.toString()
                getUserInfo()
            }
        }
    }

    /**
     * Passes userId and number so the next screen knows whose details it is filling in.
     */
    private fun initUserInfo() {
        val intent = Intent(context, CreateClassInfoActivity::class.java)
        intent.putExtra("userId", userId)
        intent.putExtra("number", number)
        startActivity(intent)

    }


    private fun getUserInfo() {
        launch {

            val result = requestWithTry(true, false) {
                NetManager.api.getUserInfo()
            }
            result?.let {
                if (it.code == 0) {
                    it.data?.let { user ->
                        if (user.realName == "未定义" && user.schoolName == "未填写任教信息的用户") {
                            initUserInfo()
                            return@launch
                        }
                        val classList = requestWithTry(true, false) {
                            val map = toParams("userId" to user.userId)
                            NetManager.api.getClassListAll(map)
                        }
                        // When the class list is missing, this block is skipped but the user
                        // fields below are still stored.
                        classList?.data?.let { classList ->
                            App.instance.classList.clear()
                            App.instance.classList.addAll(classList)
                            // The first class in the list becomes the current class, both in
                            // memory and in MMKV.
                            if (classList.isNotEmpty()) {
                                MMKVUtil.saveString("classId", classList[0].classId)
                                MMKVUtil.saveString("stageId", classList[0].stageId)
                                MMKVUtil.saveString("className", classList[0].className)
                                App.instance.classId = classList[0].classId
                                App.instance.className = classList[0].className
                                App.instance.stageId = classList[0].stageId
                            }

                            //保存全部班级ID到本地
                            val saveClassListId = ArrayList<Int>()
                            for (classData in classList) {
                                saveClassListId.add(classData.classId.toInt())
                            }
                            // Every class id is converted to Int before being saved as one array.
                            MMKVUtil.saveIntArray("saveClassListId", saveClassListId)

                            // A serialization failure stores an empty string instead of stopping
                            // the login.
                            val gson = try {
                                JsonUtil.gson.toJson(classList)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                            MMKVUtil.saveString("classList", gson)
                        }

                        // Nullable user fields fall back to an empty string, or to 0 for yearId,
                        // so the App fields and stored values are never null.
                        App.instance.userId = user.userId
                        App.instance.gradeId = user.gradeId ?: ""
                        App.instance.schoolId = user.schoolId
                        App.instance.schoolName = user.schoolName ?: ""
                        App.instance.subjectId = user.subjectId ?: ""
                        App.instance.siteId = user.siteId ?: ""
                        App.instance.penType = user.penType ?: ""
                        App.instance.yearId = user.yearId ?: 0

                        MMKVUtil.saveString(
                            "gradeId",
                            App.instance.gradeId
                        )
                        MMKVUtil.saveString(
                            "subjectId",
                            App.instance.subjectId
                        )
                        MMKVUtil.saveString("token", NetManager.token)
                        MMKVUtil.saveString("penType", App.instance.penType)
                        MMKVUtil.saveString("siteId", App.instance.siteId)
                        MMKVUtil.saveString("userId", App.instance.userId)
                        MMKVUtil.saveString("schoolId", App.instance.schoolId)
                        MMKVUtil.saveString(
                            "schoolName",
                            App.instance.schoolName
                        )


                        val userInfo = try {
                            JsonUtil.gson.toJson(user)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        MMKVUtil.saveString("userInfo", userInfo)
                        MMKVUtil.saveInt("yearId", App.instance.yearId)

                        // Runs only after all user data is saved, since it reads
                        // App.instance.userId.
                        getQueryTeacherInfoOn()
                    }

                } else {
                    showLoading(false)
                    showToast(this@CodeLoginActivity, it.message)
                }

            }
        }
    }


    private fun getQueryTeacherInfoOn() {
        launch {
            val result = requestWithTry(true, false) {
                val map = toParams(
                    "teacherId" to App.instance.userId,
                )
                NetManager.api.queryTeacherInfoOne(map)
            }
            // Stops without navigation on a failed or missing reply, showing the message if one
            // exists.
            if (result == null || result.code != 0 || result.code == null) {
                result?.message?.let { showToast(this@CodeLoginActivity, it) }
                return@launch
            }
            // A data value of 0 from this request marks the first-education case.
            val isFirst = requestWithTry {
                val map = toParams(
                    "userId" to App.instance.userId,
                    "type" to "3"
                )
                NetManager.api.getFirsteducation(map)
            }.let {
                it?.data == 0
            }

            // Three cases follow: first-education with an existing list opens the list screen, a
            // missing list opens the add screen, and an existing list that is not first-education
            // opens nothing.
            if (isFirst && result.data?.teacherEducationList != null) {
                val intent = Intent(this@CodeLoginActivity, EducationInfoListActivity::class.java)
                intent.putExtra(
                    "data",
                    try {
                        JsonUtil.gson.toJson(result.data?.teacherEducationList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                )
                intent.putExtra("isLoginFrom", 1)
                startActivity(intent)
            } else if (result.data?.teacherEducationList == null) {
                val intent = Intent(this@CodeLoginActivity, AddEducationInfoActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("isFromLogin", 1)
                intent.putExtra("goHome", 1)
                intent.putExtra("showTitle", 1)
                startActivity(intent)
            }
            // Posting type 1 lets every screen whose getEvent handles that type close; this one
            // also finishes after a 500 ms delay.
            EventBus.getDefault().post(EventBusMessage(1))
            finishDelay(500)
        }
    }

    /**
     * Closes this screen whenever a type 1 message arrives, including the one this flow posts
     * itself.
     */
    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        if (event.type == 1) {
            finish()
        }
    }
}
