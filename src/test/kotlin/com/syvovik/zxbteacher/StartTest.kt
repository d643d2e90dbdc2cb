/*
 * Checks the app's first run under Robolectric against the shared TestBackend server, with
 * bindHostServices run before each test. The tests cover the privacy dialog on the splash screen,
 * MainActivity starting LoginActivity, the seed teacher's password login, and a walk through the
 * first screens by real touch events on a 360x740 dp phone with native graphics. Before each tap,
 * touch checks that every shown clickable view of the window has a size and lies on the screen or
 * inside a scrolling parent. It then sends a down and an up event at the middle of the view.
 */
package com.syvovik.zxbteacher

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.view.activity.LoginActivity
import com.syvovik.zxbteacher.view.activity.MainActivity
import com.syvovik.zxbteacher.view.activity.SettingActivity
import com.syvovik.zxbteacher.view.activity.SplashActivity
import com.syvovik.zxbteacher.view.dialog.PrivacyDialog
import com.syvovik.zxbteacher.view.fragment.ErrorBookFragment
import com.syvovik.zxbteacher.view.fragment.HomeFragment
import com.syvovik.zxbteacher.view.fragment.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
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
        // One second of looper time lets the splash screen post its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.btnSure).performClick()
        // After agreeing, the splash screen goes on to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(MMKVUtil.getBoolean("isAgreePrivacy", false))
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // With no login stored, MainActivity starts LoginActivity at once.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun seedTeacherLogsInWithPassword() {
        val login = loginAsSeedTeacher()
        // The latest toast, or an empty text, is the failure message if the login screen doesn't
        // finish.
        assertTrue(ShadowToast.getTextOfLatestToast() ?: "", login.isFinishing)
        assertTrue(MMKVUtil.isLogin())
        assertEquals("20001", MMKVUtil.getString("userId"))
    }

    /** A 360x740 dp phone: from the first screen, by touch, through the terms, the password login, each tab and a row of My. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    fun aPhoneReachesEachControlOfTheFirstScreensByTouch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val privacy = ShadowDialog.getLatestDialog() as PrivacyDialog
        touch(privacy.findViewById(R.id.btnSure))
        assertTrue(MMKVUtil.getBoolean("isAgreePrivacy", false))
        val toMain = shadowOf(splash).nextStartedActivity
        val toLogin = shadowOf(Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()).nextStartedActivity
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        // numberLogin must show the password form, reRView.
        touch(login.viewBinding.numberLogin)
        assertEquals(View.VISIBLE, login.viewBinding.reRView.visibility)
        login.viewBinding.setAccount.setText("13800138000")
        login.viewBinding.setPwd.setText("123456")
        // The agreement box is ticked by touch before logging in.
        touch(login.viewBinding.cbAgreement)
        assertTrue(login.viewBinding.cbAgreement.isChecked)
        touch(login.viewBinding.sbLogin)
        waitUntil { login.isFinishing }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The update check, then the storage permissions' screen, come after 3 s: the user waits for them.
        waitUntil { main.supportFragmentManager.fragments.any { it.javaClass.name.startsWith("com.permissionx") } }
        // One more second so the permission screen settles before the tabs are touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tabs = (main.viewBinding.ctlTab.getChildAt(0) as ViewGroup)
        // Touching tab i must move the pager to item i, resume the fragment of that class and show
        // its view.
        for ((i, page) in listOf(HomeFragment::class.java, ErrorBookFragment::class.java, MyFragment::class.java).withIndex()) {
            touch(tabs.getChildAt(i))
            waitUntil { main.supportFragmentManager.fragments.any { page.isInstance(it) && it.isResumed } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(i, main.viewBinding.vpMain.currentItem)
            val view = main.supportFragmentManager.fragments.first { page.isInstance(it) }.requireView()
            assertTrue(view.isShown)
        }
        touch(main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first().viewBinding.xitong)
        // first drains the started intents up to SettingActivity, dropping the others, and throws
        // if there is none.
        val toSettings = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == SettingActivity::class.java.name }
        val settings = Robolectric.buildActivity(SettingActivity::class.java, toSettings).setup().get()
        // The back icon of the head layout must finish the screen.
        touch(settings.viewBinding.head.ivBack)
        assertTrue(settings.isFinishing)
    }

    /** Fails on a shown control of [v]'s window that is 0 px or off the screen, then taps [v] at its middle. */
    private fun touch(v: View) {
        // Half a second of looper time first, so layout and posted work are done before sizes are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val root = v.rootView
        // The screen size in pixels comes from the display metrics set by the w360dp-h740dp
        // qualifier.
        val screen = Rect(0, 0, root.resources.displayMetrics.widthPixels, root.resources.displayMetrics.heightPixels)
        fun check(c: View) {
            if (!c.isShown) return
            // Only views with click listeners, and the target itself, are checked. Every other
            // shown view is only walked through to reach its children.
            if (c.hasOnClickListeners() || c === v) {
                // Uses the resource name when the view has an id and the class name otherwise, for
                // the failure text.
                val name = if (c.id > 0) c.resources.getResourceEntryName(c.id) else c.javaClass.simpleName
                assertTrue("$name is 0 px", c.width > 0 && c.height > 0)
                val at = Rect()
                // && binds tighter than ||, so a view passes if it is wholly visible on the
                // screen, or if it sits inside a scrolling parent however far off it is.
                assertTrue("$name is off the screen", c.getGlobalVisibleRect(at) && screen.contains(at) || scrolls(c))
            }
            if (c is ViewGroup) for (i in 0 until c.childCount) check(c.getChildAt(i))
        }
        check(root)
        val at = Rect().also { v.getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one down time. Coordinates are the view's global visible rect
            // centre, dispatched from the root, so the normal touch path picks the view.
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Whether [v] lies in a list, pager or scroll area, where a swipe brings it on the screen. */
    private fun scrolls(v: View): Boolean = generateSequence(v.parent as? View) { it.parent as? View }.any {
        // Walks the parents up to the root; any one of these kinds counts.
        it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView || it is ViewPager
    }
}
