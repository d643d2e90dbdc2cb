package com.syvovik.zxbteacher

import android.os.Looper
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.view.activity.LoginActivity
import com.syvovik.zxbteacher.view.activity.MainActivity
import com.syvovik.zxbteacher.view.activity.SplashActivity
import com.syvovik.zxbteacher.view.dialog.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class StartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.server
        }
    }

    @Before
    fun host() = bindHostServices()

    @Test
    fun splashAskesPrivacyThenMainOpensLoginWithoutToken() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.btnSure).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(MMKVUtil.getBoolean("isAgreePrivacy", false))
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun seedTeacherLogsInWithPassword() {
        val login = loginAsSeedTeacher()
        assertTrue(ShadowToast.getTextOfLatestToast() ?: "", login.isFinishing)
        assertTrue(MMKVUtil.isLogin())
        assertEquals("20001", MMKVUtil.getString("userId"))
    }
}
