/*
 * Robolectric tests that drive the account screens end to end: the terms pages, SMS-code and
 * password login, registration with school and class setup, password reset, account switching,
 * logout, the deletion request and a lapsed account. Each test builds activities with
 * Robolectric.buildActivity and acts through their view bindings. It follows navigation by popping
 * the intents each screen starts, then checks toasts and the keys MMKVUtil stores. idle advances
 * the main looper's clock, and waitUntil wraps each step that depends on a reply from
 * TestBackend.server.
 */
package com.syvovik.zxbteacher

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.view.activity.ChangeAccActivity
import com.syvovik.zxbteacher.view.activity.CodeLoginActivity
import com.syvovik.zxbteacher.view.activity.CreateClassInfoActivity
import com.syvovik.zxbteacher.view.activity.DelAccActivity
import com.syvovik.zxbteacher.view.activity.ForgetPwdActivity
import com.syvovik.zxbteacher.view.activity.LoginActivity
import com.syvovik.zxbteacher.view.activity.MainActivity
import com.syvovik.zxbteacher.view.activity.PrivacyActivity
import com.syvovik.zxbteacher.view.activity.SettingActivity
import com.syvovik.zxbteacher.view.activity.SplashActivity
import com.syvovik.zxbteacher.view.activity.TeacherClassActivity
import com.syvovik.zxbteacher.view.dialog.CheckInfoDialog
import com.syvovik.zxbteacher.view.dialog.CreateClassDialog
import com.syvovik.zxbteacher.view.dialog.CreateInfoDialog
import com.syvovik.zxbteacher.view.dialog.CreateSubjectDialog
import com.syvovik.zxbteacher.view.dialog.CreateYearDialog
import com.syvovik.zxbteacher.view.dialog.PrivacyDialog
import com.syvovik.zxbteacher.view.fragment.HomeFragment
import com.syvovik.zxbteacher.view.fragment.MyFragment
import com.syvovik.zxbteacher.view.ui.SlideVerifyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.server
        }
    }

    @Before
    fun host() {
        bindHostServices()
        loggedOut()
    }

    /** MMKVUtil keeps the first test's store: each test starts and ends logged out and before the terms. */
    @After
    fun loggedOut() {
        // The six keys cover the session, the selected class and school, and the terms consent; a
        // key left set would carry one test's login into the next.
        for (key in listOf("token", "userId", "userInfo", "className", "schoolId", "isAgreePrivacy")) MMKVUtil.remove(key)
    }

    @Test
    fun termsOpenFromSplashLoginAgreementDialogAndSettings() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advancing the clock by a second lets the splash screen's delayed work run before the
        // dialog is looked for.
        idle(1000)
        val privacy = shown<PrivacyDialog>()
        privacy.findViewById<View>(R.id.click1).performClick()
        // nextStartedActivity removes the intent from the queue, so each click is checked against
        // the intent it started, not an earlier one.
        assertPrivacy(shadowOf(splash).nextStartedActivity, 1, "用户协议")
        privacy.findViewById<View>(R.id.click2).performClick()
        assertPrivacy(shadowOf(splash).nextStartedActivity, 2, "隐私政策")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.viewBinding.tvUserAgreement.performClick()
        assertPrivacy(shadowOf(login).nextStartedActivity, 1, "用户协议")
        login.viewBinding.tvPrivacyAgreement.performClick()
        assertPrivacy(shadowOf(login).nextStartedActivity, 2, "隐私政策")
        // Unticked box: CheckInfoDialog asks, shows the terms, and accepting ticks the box and logs in.
        login.viewBinding.numberLogin.performClick()
        login.viewBinding.setAccount.setText("13800138000")
        login.viewBinding.setPwd.setText("123456")
        login.viewBinding.sbLogin.performClick()
        val ask = shown<CheckInfoDialog>()
        ask.findViewById<View>(R.id.t4).performClick()
        assertPrivacy(shadowOf(login).nextStartedActivity, 2, "隐私政策")
        ask.findViewById<View>(R.id.sure).performClick()
        assertTrue(login.viewBinding.cbAgreement.isChecked)
        // The login screen finishing is taken as the sign that the login went through.
        waitUntil { login.isFinishing }

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.viewBinding.llXieyi.performClick()
        assertPrivacy(shadowOf(settings).nextStartedActivity, 1, "用户协议")
        settings.viewBinding.llZhengce.performClick()
        assertPrivacy(shadowOf(settings).nextStartedActivity, 2, "隐私政策")
    }

    @Test
    fun smsCodeLogsIn() {
        val code = Robolectric.buildActivity(CodeLoginActivity::class.java, requestCode("13800138000")).setup().get()
        // The number is masked to its first three and last two digits: 13800138000 shows as
        // 138******00.
        assertEquals("+86 138******00", code.viewBinding.t2.text.toString())
        enterCode(code, sms("13800138000"))
        waitUntil { code.isFinishing }
        assertTrue(MMKVUtil.isLogin())
        assertEquals("20001", MMKVUtil.getString("userId"))
        assertEquals("三年级1班", MMKVUtil.getString("className"))
    }

    @Test
    fun phoneNumberRule() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("下一步", login.viewBinding.sbLogin.text.toString())
        passSlider(login.viewBinding.slideVerify)
        login.viewBinding.cbAgreement.isChecked = true
        // Ten digits: Next stays off.
        login.viewBinding.setNumberLogin.setText("1380013800")
        val toasts = ShadowToast.shownToastCount()
        login.viewBinding.sbLogin.performClick()
        idle(500)
        // An unchanged toast count shows that the ten-digit number got no response at all, not
        // even an error toast.
        assertEquals(toasts, ShadowToast.shownToastCount())
        // Eleven digits not matching ^1[3-9]\d{9}$.
        login.viewBinding.setNumberLogin.setText("12800138000")
        login.viewBinding.sbLogin.performClick()
        idle(500)
        assertEquals("手机号不合法，请重新输入！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun wrongCodeIsRefusedAndANewOneCanBeAskedForAfterAMinute() {
        val code = Robolectric.buildActivity(CodeLoginActivity::class.java, requestCode("13800138000")).setup().get()
        val sent = sms("13800138000")
        // Picks whichever of two fixed codes differs from the one sent, so the entered code is
        // always wrong.
        enterCode(code, if (sent == "000000") "111111" else "000000")
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        assertFalse(MMKVUtil.isLogin())
        // Moving the clock a full minute ends the resend countdown, after which the time label
        // offers a new code and becomes clickable.
        idle(60_000)
        assertEquals("重新获取验证码", code.viewBinding.time.text.toString())
        code.viewBinding.time.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "发送成功" }
        // This is read only after the resend's success toast, so it is the code for the second
        // request.
        enterCode(code, sms("13800138000"))
        waitUntil { code.isFinishing }
        assertTrue(MMKVUtil.isLogin())
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStoresNothing() {
        val login = loginAsSeedTeacher(password = "654321")
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertFalse(MMKVUtil.isLogin())
    }

    @Test
    fun newTeacherRegistersAndIsLoggedIn() {
        val phone = "13900139000"
        val code = Robolectric.buildActivity(CodeLoginActivity::class.java, requestCode(phone)).setup().get()
        enterCode(code, sms(phone))
        // An unknown phone leads from the code screen to the registration form, not straight into
        // the app.
        val form = Robolectric.buildActivity(CreateClassInfoActivity::class.java, next(code)).setup().get()
        form.viewBinding.setName.setText("赵老师")
        form.viewBinding.schoolView.performClick()
        val school = shown<CreateInfoDialog>().window!!.decorView
        // The school is picked through four nested lists; tap waits for each level to appear
        // before tapping it.
        for (place in listOf("北京市", "市辖区", "东城区", "实验小学")) tap(school, place)
        assertEquals("实验小学", form.viewBinding.schoolName.text.toString())
        form.viewBinding.yearView.performClick()
        pick(shown<CreateYearDialog>(), "三年级")
        form.viewBinding.subjectView.performClick()
        pick(shown<CreateSubjectDialog>(), "语文")
        form.viewBinding.sbLogin.performClick()

        val classes = Robolectric.buildActivity(TeacherClassActivity::class.java, next(form)).setup().get()
        val list = classes.window.decorView
        // Waiting for an existing class of the chosen grade shows the class list has loaded before
        // a new class is added.
        waitUntil { find(list, "三年级2班") != null }
        classes.viewBinding.createClass.performClick()
        val create = shown<CreateClassDialog>()
        create.findViewById<EditText>(R.id.eidtClassNum).setText("3")
        create.findViewById<View>(R.id.btnSure).performClick()
        // The new class is listed under a name built from the grade and the number, not the typed
        // text alone, and tapping it selects it.
        tap(list, "三年3班")
        // Its number typed again: the dialog says the class exists.
        classes.viewBinding.createClass.performClick()
        create.findViewById<EditText>(R.id.eidtClassNum).setText("3")
        val tip = create.findViewById<TextView>(R.id.tipText)
        assertEquals(View.VISIBLE to "该班级已存在", tip.visibility to tip.text.toString())
        create.findViewById<View>(R.id.iv_close).performClick()
        classes.viewBinding.checked.performClick()
        waitUntil { classes.isFinishing }
        assertTrue(MMKVUtil.isLogin())
        assertTrue(MMKVUtil.getString("userInfo").contains("赵老师"))
        assertEquals("三年3班", MMKVUtil.getString("className"))
        assertEquals("1001", MMKVUtil.getString("schoolId"))
    }

    @Test
    fun forgottenPasswordIsReset() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.viewBinding.numberLogin.performClick()
        login.viewBinding.tvForget.performClick()
        val forget = Robolectric.buildActivity(ForgetPwdActivity::class.java, next(login)).setup().get()
        with(forget.viewBinding) {
            etAccount.setText("13800138004")
            etPhone.setText("13800138004")
            tvGetCode.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "发送验证码成功" }
            etCode.setText(sms("13800138004"))
            etPwd.setText("abc789")
            etPwd2.setText("abc789")
            sbConfirm.performClick()
        }
        waitUntil { forget.isFinishing }
        // After the reset, the old password no longer finishes the login screen while the new one
        // does.
        assertFalse(loginAsSeedTeacher("13800138004", "123456").isFinishing)
        assertTrue(loginAsSeedTeacher("13800138004", "abc789").isFinishing)
    }

    @Test
    fun switchAccountChangesTokenAndProfile() {
        loginAsSeedTeacher()
        val token = MMKVUtil.getString("token")
        // The controller is kept, not just the activity, so the test can pause and resume it
        // later.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.bind.llBeike.performClick()
        // The web page's url carries the logged-in userId, which is how the account switch is
        // checked again at the end.
        assertTrue(next(main.get()).getStringExtra("url")!!.contains("?userId=20001&"))
        my(main.get()).viewBinding.changeUser.performClick()
        val accounts = Robolectric.buildActivity(ChangeAccActivity::class.java, next(main.get())).setup().get()
        tap(accounts.window.decorView, "育才学校")
        waitUntil { accounts.isFinishing }
        assertNotEquals(token, MMKVUtil.getString("token"))
        // The switch clears the stored profile; it is filled again only when My reloads.
        assertEquals("", MMKVUtil.getString("userInfo"))
        // Back on My, the profile reloads as the other school's account.
        main.pause().resume()
        waitUntil { MMKVUtil.getString("userId") == "20002" }
        assertEquals("育才学校", App.instance.schoolName)
        // Web pages are now built with the other account's id.
        home.bind.llBeike.performClick()
        assertTrue(next(main.get()).getStringExtra("url")!!.contains("?userId=20002&"))
    }

    @Test
    fun logOutFromSettingsClearsTheSession() {
        loginAsSeedTeacher()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        my(main).viewBinding.xitong.performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, next(main)).setup().get()
        settings.viewBinding.btLogout.performClick()
        assertFalse(MMKVUtil.isLogin())
        assertEquals("", MMKVUtil.getString("userId"))
        // Logout both opens LoginActivity and finishes settings, so back cannot return to the
        // logged-in screen.
        assertEquals(LoginActivity::class.java.name, next(settings).component!!.className)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun deletionRequestDialsOnceConsentIsTicked() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.viewBinding.llZhuxiao.performClick()
        val delete = Robolectric.buildActivity(DelAccActivity::class.java, next(settings)).setup().get()
        delete.viewBinding.agree.performClick()
        // With consent unticked, agree starts no activity at all.
        assertNull(shadowOf(delete).nextStartedActivity)
        delete.viewBinding.cbAgreement.performClick()
        delete.viewBinding.agree.performClick()
        val dial = shadowOf(delete).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:010-55501234", dial.dataString)
    }

    @Test
    fun lapsedAccountIsLoggedOutWhenMyLoads() {
        // This account logs in normally; it is only refused once My loads the profile.
        assertTrue(loginAsSeedTeacher("13800138003").isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { !MMKVUtil.isLogin() }
        assertEquals("账号失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, next(main).component!!.className)
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that time; the
     * default is 100 ms.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The SMS the stand-in sent to the phone: its log line's code. */
    private fun sms(phone: String) = TestBackend.server.smsCodes[phone]!!

    /** The next activity the screen started, waiting for it. */
    private fun next(from: android.app.Activity): Intent {
        // Peeking leaves the intent queued while waiting; only the return line below removes it.
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    private inline fun <reified T : Dialog> shown(): T {
        waitUntil { ShadowDialog.getShownDialogs().any { it is T } }
        // Older dialogs of the same type stay in the shown list, so last() takes the most recent
        // one.
        return ShadowDialog.getShownDialogs().filterIsInstance<T>().last()
    }

    /** Opens the My tab. */
    private fun my(main: MainActivity): MyFragment {
        tap(main.viewBinding.ctlTab, "我的")
        // The tab is ready only once its fragment is resumed, not just added.
        waitUntil { main.supportFragmentManager.fragments.any { it is MyFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
    }

    private fun assertPrivacy(intent: Intent, type: Int, title: String) {
        assertEquals(PrivacyActivity::class.java.name, intent.component!!.className)
        assertEquals(type, intent.getIntExtra("type", 0))
        // Building the page from the very intent it was started with checks that type leads to the
        // matching title and text.
        val page = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        assertEquals(title, page.viewBinding.head.tvTitle.text.toString())
        assertTrue(page.viewBinding.tvDesc.text.startsWith(title))
    }

    /** Drags the slider slowly, 1 px a move, from its start to the right end. */
    private fun passSlider(slider: SlideVerifyView) {
        idle()
        val y = slider.height / 2f
        val t = SystemClock.uptimeMillis()
        // The drag starts 10 px plus 0.4 of the slider's height in from the left, at half its
        // height; with a height of 50 that is x = 30.
        val x = 10f + slider.height * 0.4f
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // One move per pixel of width, each 1 ms after the last, ends past the right edge whatever
        // the start point.
        for (step in 1..slider.width) slider.dispatchTouchEvent(MotionEvent.obtain(t, t + step, MotionEvent.ACTION_MOVE, x + step, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slider.width.toFloat(), y, 0))
        idle(500)
        assertTrue(slider.isVerified)
    }

    /** Asks for an SMS code on the login screen; returns the code screen's intent. */
    private fun requestCode(phone: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        passSlider(login.viewBinding.slideVerify)
        login.viewBinding.setNumberLogin.setText(phone)
        login.viewBinding.cbAgreement.isChecked = true
        login.viewBinding.sbLogin.performClick()
        // The intent must carry the phone as number, which the code screen shows masked.
        return next(login).also { assertEquals(phone, it.getStringExtra("number")) }
    }

    private fun enterCode(screen: CodeLoginActivity, code: String) =
        (screen.viewBinding.edit.getChildAt(1) as EditText).setText(code)

    /** The shown TextView reading [text] under [root]. */
    private fun find(root: View, text: String): View? {
        // Only shown views count, so text in hidden views or gone rows is never matched; the
        // search is depth first and returns the first match in child order.
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row showing [text] once it shows. */
    private fun tap(root: View, text: String) {
        waitUntil { find(root, text) != null }
        var v = find(root, text)!!
        // The text view itself often has no click listener, so this climbs to the nearest ancestor
        // that has one, such as the list row.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Ticks [item] in a grade or subject dialog and confirms. */
    private fun pick(dialog: Dialog, item: String) {
        // The dialog's own sure button confirms the choice; ticking alone does not close it.
        tap(dialog.window!!.decorView, item)
        dialog.findViewById<View>(R.id.btnSure).performClick()
    }
}
