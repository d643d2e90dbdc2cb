/*
 * Keeps one draggable floating pen icon over most screens. It swaps the icon's layout and image to
 * show either the pen connection state or an AI mode, and fades the icon to a transparent image
 * after five seconds without touch. initFloat must run first: it installs the window, queues the
 * first fade and wires up clicks and drags. showFloat, updateConnect, changeAiIcon and
 * setTransparent then act on that installed window through FloatingX.control(). All of them share
 * the mode flag, the connection flag, the last touch time and currentIcon, which the click
 * callback hands to the listener.
 */
package com.syvovik.zxbteacher.view.magager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.view.activity.AddEducationInfoActivity
import com.syvovik.zxbteacher.view.activity.CodeLoginActivity
import com.syvovik.zxbteacher.view.activity.CommitWorkActivity
import com.syvovik.zxbteacher.view.activity.CreateClassInfoActivity
import com.syvovik.zxbteacher.view.activity.EducationInfoListActivity
import com.syvovik.zxbteacher.view.activity.LoginActivity
import com.syvovik.zxbteacher.view.activity.MarkBbbActivity
import com.syvovik.zxbteacher.view.activity.MarkTsdActivity
import com.syvovik.zxbteacher.view.activity.PenConnectActivity
import com.syvovik.zxbteacher.view.activity.PrivacyActivity
import com.syvovik.zxbteacher.view.activity.ReportActivity
import com.syvovik.zxbteacher.view.activity.SplashActivity
import com.syvovik.zxbteacher.view.activity.TeacherClassActivity
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.impl.FxScrollImpl

object PenFloatManager {

    /**
     * Idle delay in milliseconds, used both to schedule the fade and to suppress the fade while
     * the icon was touched within this window.
     */
    private const val time = 5000L

    /**
     * Bound to the main looper, so the fade runnable runs on the UI thread where the floating view
     * is updated.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * On each click this receives the drawable resource id held in currentIcon, so the caller can
     * tell the connected, disconnected, transparent and AI images apart; while it is null, clicks
     * do nothing.
     */
    private var onPenClick: ((Int)-> Unit)? = null
    /**
     * Resource id of the last image applied without error; it stays 0 until one of the update
     * methods succeeds.
     */
    private var currentIcon = 0
    private var isShowing = false
    private var isAiModel = false
    private var connect = false
    /**
     * Time of the last touch-down, read by setTransparent so that a freshly touched icon is not
     * faded.
     */
    private var clickTime = 0L

    fun setOnPenClickListener(onPenClick: ((Int)-> Unit)) {
        this.onPenClick = onPenClick

    }

    /**
     * Only a change from hidden to shown queues a new fade, so repeated show calls do not pile up
     * runnables, while hiding cancels any pending fade.
     */
    fun showFloat(show: Boolean, activity: Activity) {
        if (show) {
            if (!isShowing) {
                handler.postDelayed(runnable, time)
            }
            FloatingX.control().show(activity)
        } else {
            handler.removeCallbacks(runnable)
            FloatingX.control().hide()
        }

        isShowing = show
    }

    // 空闲一段时间后切换为半透明图标
    private val runnable = Runnable {
        setTransparent(true)
    }

    fun initFloat(context: Context) {
        FloatingX.init {
            setContext(context)
            setLayout(R.layout.layout_pen_float)
            setGravity(FxGravity.RIGHT_OR_BOTTOM) // 初始吸附方式
            setEnableEdgeAdsorption(true) // 是否开启边缘贴边
            setEdgeOffset(10f) // 边缘贴边的距离偏移量
            setEnableScrollOutsideScreen(true) // 是否允许移动时超出屏幕
            setEnableAnimation(true) // 是否开启动画
            setBorderMargin(30f, 30f, 200f, 30f) // 手机边缘边距,上下左右,只有在边缘贴边开启时有效

            setEnableAllInstall(true) // 是否允许显示所有activity之上
            // The icon is not attached on these activities, even though installing over all
            // activities is enabled above.
            addInstallBlackClass(
                SplashActivity::class.java,
                LoginActivity::class.java,
                CodeLoginActivity::class.java,
                CreateClassInfoActivity::class.java,
                TeacherClassActivity::class.java,
                PenConnectActivity::class.java,
                EducationInfoListActivity::class.java,
                AddEducationInfoActivity::class.java,
                MarkBbbActivity::class.java,
                MarkTsdActivity::class.java,
                CommitWorkActivity::class.java,
                ReportActivity::class.java,
                PrivacyActivity::class.java)

            setOnClickListener {
                onPenClick?.invoke(currentIcon)
            }

            setEnableTouch(true)

            // A drag restores the opaque image on release and schedules a new fade counted from
            // that moment.
            setScrollListener(object : FxScrollImpl() {
                override fun down() {
                    clickTime = System.currentTimeMillis()
                }

                override fun up() {
                    setTransparent(false)
                    handler.postDelayed(runnable, time)
                }
            })

            enableFx()
        }.also {
            // Marking the float as showing here stops a later showFloat(true) from queuing a
            // second fade on top of the one queued below.
            FloatingX.install(it)
            isShowing = true
            handler.postDelayed(runnable, time)
        }
    }

    /**
     * The image depends on the mode and the connection; in AI mode both branches give the same AI
     * image, so only the layout is re-applied. Example: down at 1000 ms, up at 1300 ms, fade runs
     * at 6300 ms; 6300 - 1000 = 5300 is not under 5000, so the icon fades, but a new down at 6000
     * would make the gap 300 and return early.
     */
    fun setTransparent(isTransparent: Boolean) {
        val resId = if (isTransparent) {
            // 最近刚被触摸过则暂不变透明
            if (System.currentTimeMillis() - clickTime < time) {
                return
            }
            if (isAiModel) {
                R.drawable.ai_icon_big
            } else {
                if (connect) R.drawable.icon_connect_transparent else R.drawable.icon_unconnect_transparent
            }
        } else {
            if (isAiModel) {
                R.drawable.ai_icon_big
            } else {
                if (connect) R.drawable.icon_connect else R.drawable.icon_unconnect
            }
        }

        // Any failure from the float control is printed and leaves currentIcon unchanged.
        try {
            FloatingX.control().apply {
                if (isAiModel) {
                    updateView(R.layout.layout_net_float)
                } else {
                    updateView(R.layout.layout_pen_float)
                }
                updateViewContent {
                    setImageResource(R.id.iv_pen, resId)
                }
            }
            currentIcon = resId
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the app has AI disabled, the icon is only hidden and the mode flag keeps its previous
     * value.
     */
    fun changeAiIcon() {
        if(!App.instance.isEnableAi){
            FloatingX.control().hide()
            return
        }
        isAiModel = true
        val resId = R.drawable.ai_icon_big
        val control = FloatingX.control()
        try {
            control.updateView(R.layout.layout_net_float)
            currentIcon = resId
        } catch (e: Exception) {
            // The null-parent-container message is dropped silently, and any other failure is
            // logged.
            if (!e.message.equals("FloatingX window The parent container cannot be null!")) {
                LogUtil.i("updateConnect ${e.message}")
            }
        }

    }

    /**
     * A null argument keeps the stored connection state, so updateConnect() just redraws the pen
     * icon and leaves AI mode.
     */
    fun updateConnect(connect: Boolean? = null) {
        isAiModel = false
        connect?.let {
            PenFloatManager.connect = it
        }
        val resId = if (this.connect) R.drawable.icon_connect else R.drawable.icon_unconnect
        val control = FloatingX.control()
        try {
            control.updateView(R.layout.layout_pen_float)
            control.updateViewContent {
                setImageResource(R.id.iv_pen, resId)
            }
            currentIcon = resId
        } catch (e: Exception) {
            if (!e.message.equals("FloatingX window The parent container cannot be null!")) {
                LogUtil.i("updateConnect ${e.message}")
            }
        }
    }

}
