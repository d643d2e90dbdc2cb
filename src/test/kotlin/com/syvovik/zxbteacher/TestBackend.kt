package com.syvovik.zxbteacher

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import backend.Backend
import com.bbb.bpen.service.BluetoothLEService
import com.syvovik.pen.PenService
import com.syvovik.zxbteacher.view.activity.LoginActivity
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend stand-in, started once; App reads its address from the setting at creation. */
object TestBackend {
    val server: Backend by lazy {
        Backend.start(0).also {
            System.setProperty("zxb.baseUrl", it.url())
            System.setProperty("zxb.updateUrl", it.url())
        }
    }
}

/** Runs the main looper until [done] holds: answers arrive on OkHttp's threads. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The host's part of bindService: Robolectric hands a bound connection the service's binder only when told. */
fun bindHostServices() {
    // Each test is a new app process, but library statics outlive it in this JVM while the clock starts
    // again: PictureSelector would take its next call for a double click and drop it.
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    val app = RuntimeEnvironment.getApplication()
    for (cls in listOf<Class<out Service>>(PenService::class.java, BluetoothLEService::class.java)) {
        val intent = Intent(app, cls)
        val binder = Robolectric.setupService(cls).onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), binder)
    }
}

/** Logs in through LoginActivity's password form as the seed teacher; returns the login screen. */
fun loginAsSeedTeacher(phone: String = "13800138000", password: String = "123456"): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.viewBinding.numberLogin.performClick()
    login.viewBinding.setAccount.setText(phone)
    login.viewBinding.setPwd.setText(password)
    login.viewBinding.cbAgreement.isChecked = true
    val toasts = ShadowToast.shownToastCount()
    login.viewBinding.sbLogin.performClick()
    waitUntil { login.isFinishing || ShadowToast.shownToastCount() > toasts }
    return login
}
