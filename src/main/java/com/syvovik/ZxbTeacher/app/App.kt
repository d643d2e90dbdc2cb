/*
 * Holds process-wide session state (user, class, school and pen ids) that init() restores from
 * MMKV at startup, and tracks the most recently resumed activity. On every activity resume it
 * decides whether the pen floating window and its AI icon are shown. It also turns pen SDK
 * callbacks into EventBus messages that screens react to. onCreate sets instance, then runs
 * init(), CrashKit and loadingDialog in that order, so those lateinit fields are only readable
 * once onCreate has returned.
 */
package com.syvovik.zxbteacher.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.syvovik.ZxbTeacher.R
import com.syvovik.pen.BbbPenManager
import com.syvovik.pen.PenDotData
import com.syvovik.pen.PenEventListener
import com.syvovik.pen.PenException
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.ClassData
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.WebCache
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.MyLicense
import com.syvovik.zxbteacher.utils.crashkit.CrashKit
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.activity.ForgetPwdActivity
import com.syvovik.zxbteacher.view.activity.LoginActivity
import com.syvovik.zxbteacher.view.activity.MainActivity
import com.syvovik.zxbteacher.view.activity.MarkBbbActivity
import com.syvovik.zxbteacher.view.activity.PenConnectActivity
import com.syvovik.zxbteacher.view.activity.SplashActivity
import com.syvovik.zxbteacher.view.activity.WebActivity
import com.syvovik.zxbteacher.view.dialog.LoadingDialog
import com.syvovik.zxbteacher.view.magager.PenFloatManager
import com.minobex.blepenlib.BlePenStreamManager
import com.minobex.blepenlib.data.CoordinateInfo
import org.greenrobot.eventbus.EventBus

class App : Application() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: App
    }

    /**
     * Reassigned on every resume, so it points at the last resumed activity; it is lateinit, which
     * is why showPenDisconnectDialog checks isInitialized before reading it.
     */
    lateinit var currentActivity: AppCompatActivity  //维护一个当前Actvity实例全局调用


    init {
        // Registered in the constructor, so the callbacks are in place before any activity is
        // created.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity as AppCompatActivity
                // On MainActivity's first tab only the connect state is refreshed. Elsewhere the
                // show flag works out to isShowAi() on every screen except Login and Splash, which
                // get false; e.g. WebActivity with isEnableAi true goes down the second branch and
                // passes true.
                if (activity is MainActivity && homePageIndex == 0) {
                    PenFloatManager.updateConnect()
                } else {
                    if (activity !is LoginActivity && activity !is SplashActivity && activity !is WebActivity) {
                        showFloatWithAiIcon(isShowAi(), activity)
                    } else if (activity is WebActivity && isShowAi()) {
                        showFloatWithAiIcon(true, activity)
                    } else {
                        showFloatWithAiIcon(false, activity)
                    }
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    /**
     * showFloat runs only while AI is enabled, so with AI off the window is left as it is; the
     * icon is changed only when show is true.
     */
    private fun showFloatWithAiIcon(show: Boolean, activity: Activity) {
        if (isEnableAi) {
            PenFloatManager.showFloat(show, activity)
        }
        if (show) {
            PenFloatManager.changeAiIcon()
        }
    }

    var isEnableAi = false
    var homePageIndex = 0

    fun isShowAi(): Boolean {
        return isEnableAi
    }


    /**
     * MultiDex is installed here, before onCreate, so classes from secondary dex files can load
     * from then on.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Flips isInBackground on process-level ON_PAUSE and ON_RESUME, which reflect the app as a
        // whole rather than any single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                // 应用处于后台
                isInBackground = true
            } else if (event == Lifecycle.Event.ON_RESUME) {
                // 应用处于前台
                isInBackground = false
            }
        })
        // instance is lateinit, so reading App.instance before this line throws
        // UninitializedPropertyAccessException.
        instance = this
        init()
        CrashKit.getInstance().init(this)
        // Crash reporting is switched on only when baseUrl contains "sit"; baseUrl is set during
        // construction, so its value is already known here.
        CrashKit.getInstance().setEnable(isEnableCrashKit())
        loadingDialog = LoadingDialog(this@App)
    }

    var isInBackground= false

    private fun isEnableCrashKit(): Boolean {
        return baseUrl.contains("sit")
    }

    lateinit var loadingDialog: LoadingDialog
    var yearId = 0
    /**
     * Pen type value compared against penType in init() to decide whether the BlePen license is
     * loaded.
     */
    val BBBPen = "4"
    var penMac = ""
    var penType = ""
    var penSn = ""
    var userId = ""
    var userName = "名字"  //当前登录的用户姓名
    var classList: MutableList<ClassData> = mutableListOf()
    var classId = ""
    var subjectId = ""
    var schoolId = ""
    var schoolName = ""
    var siteId = ""
    var gradeId = ""
    var stageId = ""  //学段
    var className = ""
    /**
     * Read once during construction from the zxb.baseUrl system property, falling back to the
     * default; the same value is later passed to NetManager.init.
     */
    var baseUrl: String = System.getProperty("zxb.baseUrl", "https://api.example")
    private fun init() {
        // MMKVUtil.init must run before the getString and getInt reads below; yearId falls back to
        // 0 when nothing was saved.
        MMKVUtil.init(this@App)
        PenFloatManager.initFloat(this@App)
        userId = MMKVUtil.getString("userId")
        classId = MMKVUtil.getString("classId")
        penType = MMKVUtil.getString("penType")
        className = MMKVUtil.getString("className")
        gradeId = MMKVUtil.getString("gradeId")
        yearId = MMKVUtil.getInt("yearId", 0)
        stageId = MMKVUtil.getString("stageId")
        schoolId = MMKVUtil.getString("schoolId")
        schoolName = MMKVUtil.getString("schoolName")
        subjectId = MMKVUtil.getString("subjectId")
        siteId = MMKVUtil.getString("siteId")
        // The license is loaded for every penType other than BBBPen, including an empty one; if
        // loading fails, only a toast is shown and startup carries on.
        if (penType != BBBPen && !BlePenStreamManager.getInstance()
                .loadLicense(this@App, MyLicense.getBytes())
        ) {
            showToast(this@App, getString(R.string.toast_init_tsd))
        }

        // The listener is registered once per process, so pen events reach this class no matter
        // which screen is open.
        BbbPenManager.registerPenListener(penListener)
        NetManager.init(baseUrl)

    }

    /**
     * Set while logging out so that the disconnect it causes does not post the dialog event.
     */
    var isLoginOutDis = false

    fun showPenDisconnectDialog() {
        //退出登录的时候不弹断开
        if (isLoginOutDis) {
            return
        }
        //登录界面和忘记密码界面取消蓝牙断开弹窗
        if (!this::currentActivity.isInitialized || currentActivity is LoginActivity || currentActivity is ForgetPwdActivity || currentActivity is PenConnectActivity || currentActivity is MarkBbbActivity) {
            return
        }
        EventBus.getDefault().post(EventBusMessage(17))
    }

    var goMarkPapersActivity = false
    var webCache = WebCache()

    private fun toWebConnect() {
        // The event is posted from the UI thread of the current activity.
        currentActivity.runOnUiThread {
            if (this::currentActivity.isInitialized) {
                EventBus.getDefault().post(EventBusMessage(19))
            }
        }
    }

    var tsdPenData: MutableList<MutableList<CoordinateInfo>> = mutableListOf()
    var tsdPenDatCache: MutableMap<String, MutableList<CoordinateInfo>> = mutableMapOf()
    var markSn = ""
    val penData: MutableList<MutableList<PenDotData>> = mutableListOf() //笔迹数据
    /**
     * Turns pen callbacks into app actions: a disconnect leads to showPenDisconnectDialog, and a
     * connect posts event 19 and stores the pen address without colons, e.g. "AA:BB:CC" becomes
     * "AABBCC".
     */
    private val penListener: PenEventListener = object : PenEventListener() {
        override fun onDisConnect() {
            super.onDisConnect()
            showPenDisconnectDialog()
        }

        override fun onConnected(penMap: String) {
            toWebConnect()
            markSn = BbbPenManager.connectedPen.replace(":", "")
        }


        override fun onError(penException: PenException, msg: String) {
            super.onError(penException, msg)
            // Only connectFail is forwarded as EventBusMessage(18); every other exception gets no
            // handling beyond the super call.
            when (penException) {
                PenException.connectFail -> {
                    EventBus.getDefault().post(EventBusMessage(18))
                }

                else -> {

                }
            }
        }
    }
}
