/*
 * Runs the login screen, which has two modes that share one button. In code mode, the user passes
 * a slide check and enters a valid mobile number, then gets a verification response and opens
 * CodeLoginActivity. In account mode, the app posts the credentials and stores the token, then
 * calls getUserInfo and getQueryTeacherInfoOn in turn, each only after the step before returned
 * code 0. The flags isCodeLogin, isInputAccount, isInputPwd and isCanNextBtn are written by the
 * text watchers, the mode switches and the slide listener, and login() reads them to decide
 * whether a tap does anything.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.TouchDelegate
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityLoginBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.VerificationData
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.CheckInfoDialog
import com.syvovik.zxbteacher.view.magager.PenFloatManager
import com.syvovik.zxbteacher.view.ui.SlideVerifyView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class LoginActivity : BaseActivity() {

    /**
     * Decides which branch login() takes; the codeLogin click sets it to true and toSetRightView
     * sets it to false.
     */
    private var isCodeLogin = true//默认验证码登录

    /**
     * Set only by the second watcher on setAccount; true for any non-empty text, whitespace
     * included.
     */
    private var isInputAccount = false//是否输入了账号

    private var isInputPwd = false//是否输入了密码

    lateinit var viewBinding: ActivityLoginBinding

    /**
     * Every other member reads viewBinding, which is lateinit and assigned only here, so this must
     * run before anything touches the views.
     */
    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityLoginBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        // Posted so that both heights are measured. It stretches sl to at least the screen height
        // minus the header. Example: a 2000 px screen with a 150 px header gives 1850, so an sl
        // measured at 1600 is raised to 1850, while one at 1900 is left alone.
        viewBinding.sl.post {
            var topHegiht = resources.displayMetrics.heightPixels - viewBinding.head.llRoot.height
            if (viewBinding.sl.height < topHegiht) {
                var layoutParma = viewBinding.sl.layoutParams
                layoutParma.height = topHegiht
                viewBinding.sl.layoutParams = layoutParma
            }
        }
        viewBinding.head.tvTitle.text = getString(R.string.login)
        viewBinding.head.ivBack.visibility = View.INVISIBLE
        // The forget-password link belongs only to account mode; toSetRightView makes it visible
        // again.
        viewBinding.tvForget.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Every resume resets homePageIndex to 0 and calls PenFloatManager.updateConnect with
        // false.
        App.instance.homePageIndex = 0
        PenFloatManager.updateConnect(false)
    }

    override fun initListener() {
        viewBinding.sbLogin.setOnClickListener {
            login()
        }
        viewBinding.tvForget.setOnClickListener {
            forgetPwd()
        }
        viewBinding.tvPrivacyAgreement.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            // Type 2 opens the privacy text and type 1 the user agreement; the consent dialogs use
            // the same numbers.
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        viewBinding.tvUserAgreement.setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }

        // Posted so that getHitRect returns laid-out bounds, given in the parent's coordinates.
        // Each side grows by 50 px, so a 40×40 box becomes a 140×140 touch area. The delegate is
        // set on the direct parent and replaces any delegate that parent already had.
        viewBinding.cbAgreement.post {
            // 获取CheckBox的默认热区
            val defaultHitRect = Rect()
            viewBinding.cbAgreement.getHitRect(defaultHitRect)

            // 扩大热区
            val expandRatio = 50 // 每边扩大50像素
            val expandedHitRect = Rect(
                defaultHitRect.left - expandRatio,
                defaultHitRect.top - expandRatio,
                defaultHitRect.right + expandRatio,
                defaultHitRect.bottom + expandRatio
            )

            // 设置TouchDelegate
            val touchDelegate = TouchDelegate(expandedHitRect, viewBinding.cbAgreement)

            // 获取父容器并设置TouchDelegate
            val parentView = viewBinding.cbAgreement.parent as? View
            parentView?.touchDelegate = touchDelegate
        }

        // Sets the initial button and field backgrounds from whatever text the number field
        // already holds.
        setLeftBtnColor(viewBinding.setNumberLogin.text.toString().length)

        // Returns to code mode. The button state is recomputed from the number length, because
        // account mode may have left the toUpdateBtn background on it.
        viewBinding.codeLogin.setOnClickListener {
            isCodeLogin = true
            viewBinding.setNumberLogin.requestFocus()
            viewBinding.tvForget.visibility = View.GONE
            viewBinding.textCode.setTextColor(Color.BLACK)
            viewBinding.textNumber.setTextColor(Color.GRAY)
            viewBinding.textCode.paint.isFakeBoldText = true
            viewBinding.textNumber.paint.isFakeBoldText = false
            viewBinding.viewL.visibility = View.VISIBLE
            viewBinding.viewR.visibility = View.INVISIBLE
            viewBinding.reLView.visibility = View.VISIBLE
            viewBinding.reRView.visibility = View.GONE
            viewBinding.sbLogin.text = "下一步"
            viewBinding.slideVerify.visibility = View.VISIBLE
            setLeftBtnColor(viewBinding.setNumberLogin.text.toString().length)
        }

        viewBinding.numberLogin.setOnClickListener {
            toSetRightView()
        }

        // Each edit of the number re-evaluates isCanNextBtn and the number field background.
        viewBinding.setNumberLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    setLeftBtnColor(it.length)
                }
            }

        })
        // The slide result is combined with the number length in setIsCanNext, so a success with a
        // short number still leaves the button disabled.
        viewBinding.slideVerify.onVerifyListener = object : SlideVerifyView.OnVerifyListener {
            override fun onSuccess() {
                setIsCanNext(true)
            }

            override fun onFailed() {
                setIsCanNext(false)
            }

        }

        //监听account和pwd输入框的变化
        viewBinding.setAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable takes the elvis branch and gets the filled background; an empty
                // one gets login_re_bg.
                p0?.let {
                    if (p0.length != 0) {
                        viewBinding.re1.background =
                            resources.getDrawable(R.drawable.login_re_sure_bg)
                    } else {
                        viewBinding.re1.background =
                            resources.getDrawable(R.drawable.login_re_bg)
                    }
                } ?: let {
                    viewBinding.re1.background =
                        resources.getDrawable(R.drawable.login_re_sure_bg)
                }
            }
        })

        //监听account和pwd输入框的变化
        viewBinding.setPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Same background rule as for the account field, applied to re2.
                p0?.let {
                    if (p0.length != 0) {
                        viewBinding.re2.background =
                            resources.getDrawable(R.drawable.login_re_sure_bg)
                    } else {
                        viewBinding.re2.background =
                            resources.getDrawable(R.drawable.login_re_bg)
                    }
                } ?: let {
                    viewBinding.re2.background =
                        resources.getDrawable(R.drawable.login_re_sure_bg)
                }
            }
        })

        //监听输入情况
        viewBinding.setAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // These last two watchers feed the account-mode flags; the two before them only change
            // the field backgrounds.
            override fun afterTextChanged(s: Editable?) {
                isInputAccount = s != null && s.length > 0
                toUpdateBtn()
            }

        })
        viewBinding.setPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isInputPwd = s != null && s.length > 0
                toUpdateBtn()
            }

        })
    }

    /**
     * Gates the code-mode branch of login() and picks the button background in
     * updateButtonBackground.
     */
    private var isCanNextBtn = false

    /**
     * Called by the slide listener. Example: verified with 11 characters gives true; verified with
     * 10, or not verified, gives false.
     */
    private fun setIsCanNext(isVerify: Boolean) {
        var length = viewBinding.setNumberLogin.text.toString().length
        isCanNextBtn = isVerify && length == 11
        updateButtonBackground()
    }

    private fun setLeftBtnColor(s: Int?) {
        s?.let {
            // Here the rule is at least 11 characters plus a verified slide, so a 12-character
            // number with a verified slide also sets the flag.
            isCanNextBtn = s >= 11 && viewBinding.slideVerify.isVerified
            updateButtonBackground()
        }
        // Only a length of 0 maps to the empty background; any other length, and null, map to
        // login_re_sure_bg.
        val backgroundRes = when (s) {
            0 -> R.drawable.login_re_bg
            else -> R.drawable.login_re_sure_bg
        }
        viewBinding.reBg.background = ContextCompat.getDrawable(context, backgroundRes)
    }

    // 根据isCanNextBtn更新按钮背景
    private fun updateButtonBackground() {
        // Used only by the code-mode paths; account mode sets the same drawables through
        // toUpdateBtn.
        val backgroundRes = if (isCanNextBtn) {
            R.drawable.btn_sure_shape
        } else {
            R.drawable.btn_not_sure_shape
        }
        viewBinding.sbLogin.background = ContextCompat.getDrawable(context, backgroundRes)
    }

    /**
     * 忘记密码
     */
    private fun forgetPwd() {
        toActivity(ForgetPwdActivity::class.java)
    }

    private fun login() {
        // In code mode, taps are ignored until isCanNextBtn is true. If the agreement box is
        // unchecked, a dialog asks for consent; accepting it ticks the box and continues with the
        // same step that was blocked.
        if (isCodeLogin) {
            if (!isCanNextBtn) return
            if (!viewBinding.cbAgreement.isChecked) {
                val dialog = CheckInfoDialog(this)
                dialog.onClickListener = {
                    if (it) {
                        viewBinding.cbAgreement.isChecked = true
                        toLogin()
                    }
                }

                // The dialog's content link passes true for the user agreement (type 1) and false
                // for the privacy text (type 2).
                dialog.onClickContent = {
                    val intent = Intent(this, PrivacyActivity::class.java)
                    intent.putExtra("type", if (it) 1 else 2)
                    startActivity(intent)
                }
                dialog.show()
                return
            }
            toLogin()
        } else {
            // A tap does nothing unless both fields are non-empty. Whitespace-only input such as "
            // " passes this check but fails isBlank below and shows a toast.
            if (!isInputPwd || !isInputAccount) {
                return
            }
            val account = viewBinding.setAccount.text.toString()
            if (account.isBlank()) {
                showToast(getString(R.string.please_input_acc))
                return
            }
            val pwd = viewBinding.setPwd.text.toString()
            if (pwd.isBlank()) {
                showToast(getString(R.string.please_input_pwd))
                return
            }
            if (!viewBinding.cbAgreement.isChecked) {
                val dialog = CheckInfoDialog(this)
                dialog.onClickListener = {
                    if (it) {
                        viewBinding.cbAgreement.isChecked = true
                        toLoginNumber(account, pwd)
                    }
                }

                dialog.onClickContent = {
                    val intent = Intent(this, PrivacyActivity::class.java)
                    intent.putExtra(
                        "type",
                        if (it) 1 else 2
                    )
                    startActivity(intent)
                }
                dialog.show()
                return
            }
            toLoginNumber(account, pwd)
        }
    }

    /**
     * Depends only on the two flags; the number field never affects the button in account mode.
     */
    private fun toUpdateBtn() {
        if (isInputAccount && isInputPwd) {
            viewBinding.sbLogin.background = resources.getDrawable(R.drawable.btn_sure_shape)
        } else {
            viewBinding.sbLogin.background = resources.getDrawable(R.drawable.btn_not_sure_shape)
        }
    }

    /**
     * A null result from requestWithTry ends the coroutine without a message. The application
     * value "41" and type "2" are fixed. The loading indicator is not hidden on success, because
     * it stays up through getUserInfo and is turned off only in the later failure branches.
     */
    private fun toLoginNumber(account: String, pwd: String) {
        launch {
            val data = requestWithTry(true, false) {
                NetManager.api.login(toParams(
                    "userId" to account,
                    "password" to pwd,
                    "application" to "41",
                    "type" to "2"
                ))
            } ?: return@launch
            if (data.code != null && data.code == 0) {
                if (data.data != null) {
                    // getUserInfo and the token saved to MMKV there both read this value, so it
                    // must be set before that call.
                    NetManager.token = data.data
                    //获取用户个人信息
                    getUserInfo()
                } else {
                    showLoading(false)
                    showToast(getString(R.string.login_error_retry))
                }
            } else {
                showLoading(false)
                showToast(data.message)
            }
        }
    }

    /**
     * 点击登录
     */
    private fun toLogin() {
        //验证码登录
        //先校验手机号
        val mobile = viewBinding.setNumberLogin.text.toString()
        // Accepts exactly 11 digits that start with 1 followed by 3–9. For example, 13812345678
        // matches, 12812345678 fails on the second digit, and 1381234567 is too short.
        val exp = "^1[3-9]\\d{9}$"
        val pattern = Pattern.compile(exp)
        val matcher = pattern.matcher(mobile)
        if (matcher.matches()) {
            launch {
                val data = requestWithTry {
                    NetManager.api.getRegVerification(toParams(
                        "mobileField" to mobile,
                        "type" to "1"
                    ))
                } ?: return@launch
                // A null or non-zero code shows the server message and stops; a missing payload
                // does the same.
                if (data.code == null || data.code != 0) {
                    showToast(data.message)
                    return@launch
                }
                if (data.data == null) {
                    showToast(data.message)
                    return@launch
                }
                // data.data was checked for null just above, so the !! cannot fail here.
                handlerData(data.data!!, mobile)
            }

        } else {
            showToast("手机号不合法，请重新输入！")
        }
    }

    /**
     * Request code 1 is the value onActivityResult tests for.
     */
    private fun handlerData(data: VerificationData, number: String) {
        val intent = Intent(this, CodeLoginActivity::class.java)
        intent.putExtra("number", number)
        intent.putExtra("userId", data.userId)
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from the code screen switches this screen to account mode instead of
        // finishing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            toSetRightView()
        }
    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        // Type 1 is also what getQueryTeacherInfoOn posts once routing is done.
        if (event.type == 1) {
            finish()
        }
    }

    /**
     * Mirror of the codeLogin click. It hides the slide check and recomputes the button from the
     * account-mode flags, so text typed earlier in either field still counts.
     */
    private fun toSetRightView() {
        viewBinding.setAccount.requestFocus()
        isCodeLogin = false
        viewBinding.textCode.setTextColor(Color.GRAY)
        viewBinding.textNumber.setTextColor(Color.BLACK)
        viewBinding.textCode.paint.isFakeBoldText = false
        viewBinding.textNumber.paint.isFakeBoldText = true
        viewBinding.viewL.visibility = View.INVISIBLE
        viewBinding.viewR.visibility = View.VISIBLE
        viewBinding.reLView.visibility = View.GONE
        viewBinding.reRView.visibility = View.VISIBLE
        viewBinding.sbLogin.text = "登录"
        viewBinding.tvForget.visibility = View.VISIBLE
        viewBinding.slideVerify.visibility = View.GONE
        toUpdateBtn()
    }

    /**
     * A missing user payload hides loading and shows a retry toast. The class-list response code
     * is never checked: if the response or its data is null, the class block is skipped and the
     * user info is still stored.
     */
    private fun getUserInfo() {
        launch {
            val data = requestWithTry(true, false) {
                NetManager.api.getUserInfo()
            } ?: return@launch
            if (data.code != null && data.code == 0) {
                val info = data.data ?: run {
                    showLoading(false)
                    showToast(getString(R.string.login_error_retry))
                    return@launch
                }
                val classListAll = requestWithTry(true, false) {
                    NetManager.api.getClassListAll(toParams("userId" to info.userId))
                }
                classListAll?.data?.let {
                    App.instance.classList.clear()
                    App.instance.classList.addAll(it)
                    // The first class becomes the current one. For example, a list [A, B] saves
                    // A's classId, stageId and className to both MMKV and App.instance, while an
                    // empty list leaves the previous values in place.
                    if (it.isNotEmpty()) {
                        MMKVUtil.saveString("classId", it[0].classId)
                        MMKVUtil.saveString("stageId", it[0].stageId)
                        MMKVUtil.saveString("className", it[0].className)
                        App.instance.classId = it[0].classId
                        App.instance.className = it[0].className
                        App.instance.stageId = it[0].stageId
                    }
                    val classListId = arrayListOf<Int>()
                    for (classPo in it) {
                        // toInt() throws if a classId is not numeric.
                        classListId.add(classPo.classId.toInt())
                    }
                    MMKVUtil.saveIntArray("saveClassListId", classListId)
                    // If serialization fails, an empty string is stored under "classList".
                    val json = try {
                        JsonUtil.gson.toJson(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    MMKVUtil.saveString("classList", json)
                }

                App.instance.userId = info.userId
                // Nullable profile fields fall back to "" or 0 so that the MMKV writes below
                // always receive a value; userId and schoolId are used as they come.
                App.instance.gradeId = info.gradeId ?: ""
                App.instance.schoolId = info.schoolId
                App.instance.schoolName = info.schoolName ?: ""
                App.instance.subjectId = info.subjectId ?: ""
                App.instance.siteId = info.siteId ?: ""
                App.instance.penType = info.penType ?: ""
                App.instance.yearId = info.yearId ?: 0
                MMKVUtil.saveString("gradeId", App.instance.gradeId)
                MMKVUtil.saveString("subjectId", App.instance.subjectId)
                MMKVUtil.saveString("token", NetManager.token)
                MMKVUtil.saveString("penType", App.instance.penType)
                MMKVUtil.saveString("siteId", App.instance.siteId)
                MMKVUtil.saveString("userId", App.instance.userId)
                MMKVUtil.saveString("schoolId", App.instance.schoolId)
                MMKVUtil.saveString("schoolName", App.instance.schoolName)
                val json = try {
                    JsonUtil.gson.toJson(data.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                MMKVUtil.saveString("userInfo", json)
                MMKVUtil.saveInt("yearId", App.instance.yearId)
                // Called only after every profile value above has been written, because the next
                // request reads App.instance.userId.
                getQueryTeacherInfoOn()
            } else {
                showLoading(false)
                showToast(data.message)
            }
        }
    }

    /**
     * 获取老师是否填写了教师信息
     */
    private fun getQueryTeacherInfoOn() {
        // On code 0, routing depends on two values. If the education request returns data 0 and
        // the teacher has an education list, EducationInfoListActivity opens with that list as
        // JSON. If there is no list, AddEducationInfoActivity opens. If data is not 0 and a list
        // exists, no new screen opens. In every case the type-1 event is posted and the screen
        // finishes after 500 ms.
        launch {
            try {
                val one = requestWithTry(true, false) {
                    NetManager.api.queryTeacherInfoOne(toParams("teacherId" to App.instance.userId))
                }
                // A null response also lands here, because null != 0, and shows no message.
                if (one?.code != 0) {
                    showLoading(false)
                    one?.message?.let { showToast(it) }
                    return@launch
                }
                val first = requestWithTry {
                    NetManager.api.getFirsteducation(
                        toParams(
                            "userId" to App.instance.userId,
                            "type" to "3"
                        )
                    )
                }
                // A null response or a null data field gives false.
                val isFirst = first?.data == 0
                // Reaching this line means one.code was 0, so one is non-null here.
                val data = one.data?.teacherEducationList
                if (isFirst && data != null) {
                    val intent = Intent(this@LoginActivity, EducationInfoListActivity::class.java)
                    val json = try {
                        JsonUtil.gson.toJson(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    intent.putExtra("data", json)
                    intent.putExtra("isLoginFrom", 1)
                    startActivity(intent)
                } else if (data == null) {
                    val intent = Intent(this@LoginActivity, AddEducationInfoActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("isFromLogin", 1)
                    intent.putExtra("goHome", 1)
                    intent.putExtra("showTitle", 1)
                    startActivity(intent)
                }
                EventBus.getDefault().post(EventBusMessage(1))
                finishDelay(500)
            } catch (e: Exception) {
                showLoading(false)
                LogUtil.i("queryTeacherInfoOne error: ${e.message}")
            }
        }
    }

    /**
     * super is never called, so back cannot leave this screen; it only shows a reminder to log in.
     */
    override fun onBackPressed() {
        showToast(getString(R.string.please_login))
    }
}
