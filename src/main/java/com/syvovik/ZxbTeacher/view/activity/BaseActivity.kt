/*
 * Base of the app's screens. onCreate builds the loading dialog, sets the view from
 * getViewBinding, runs initData and then initListener, and registers the activity with EventBus;
 * onDestroy unregisters it and cancels the activity's MainScope. Subclasses launch requests in
 * that scope through requestWithTry, which wraps the block in the loading dialog and turns a
 * failure into null after handing it to ExceptionUtil.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.view.dialog.LoadingDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    private lateinit var loadingDialog: LoadingDialog

    /** This activity, for code that asks for a context. */
    val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created first, so initData and initListener may already show it.
        loadingDialog = LoadingDialog(this)
        // getViewBinding runs before init, so a subclass that assigns its lateinit binding there,
        // as PrivacyActivity does, has it set before initData reads it.
        setContentView(getViewBinding().root)
        init()
        // EventBus rejects a subscriber class with no @Subscribe method, so getEvent below gives
        // every subclass one.
        EventBus.getDefault().register(this)
    }

    /**
     *  是否打开网络等待提示框
     * */
    fun showLoading(show: Boolean) {
        if (show) {
            // The isShowing checks make repeated show or hide calls do nothing, so nested requests
            // can each toggle the dialog.
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        } else {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     *  设置等待提示框的压缩(false)/上传(true)进度
     */
    fun setLoadingPro(pro: String, isRefresh: Boolean) {
        loadingDialog.setPro(isRefresh, pro)
    }

    fun setLoadingSocket(content: String) {
        loadingDialog.setSocketContent(content)
    }

    /** Whether Back may close the loading dialog. */
    fun isBackPressed(back: Boolean) {
        loadingDialog.isBackPressed(back)
    }

    abstract fun getViewBinding(): ViewBinding

    abstract fun initData()

    private fun init() {
        initData()
        initListener()
    }

    abstract fun initListener()

    /**
     * Returns the block's value, or null after a handled failure; a block that itself returns null
     * looks the same to the caller.
     */
    suspend fun <T> requestWithTry(
        showLoading: Boolean = true, // 可选的 showLoading 参数，默认为 true
        isCancelLoading: Boolean = true, // 可选的 cancelLoading 参数，默认为 true
        block: suspend () -> T
    ): T? {
        return try {
            if (showLoading) {
                showLoading(true)
            }
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops and it is not reported as a request
            // error.
            throw e
        } catch (e: Exception) {
            ExceptionUtil.handlerRequestError(e)
            null
        } finally {
            // With isCancelLoading false the dialog stays open after success or failure, and the
            // caller must call showLoading(false).
            if (showLoading && isCancelLoading) {
                showLoading(false)
            }
        }
    }

    fun toActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    /** Finishes this activity after delay ms. */
    fun finishDelay(delay: Long) {
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, delay)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels coroutines launched in this activity's scope, which stops their pending
        // requests.
        cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun getEvent(event: EventBusMessage) {}

}

/** The same as [BaseActivity.getContext], for callers written with the getter. */
fun BaseActivity.getContext(): Context = this

/**
 * [BaseActivity.requestWithTry] under the names some callers use: isLoading shows the loading
 * dialog, showToast toasts a failure.
 */
suspend fun <T> BaseActivity.requestWithTry(
    isLoading: Boolean = true,
    showToast: Boolean = true,
    block: suspend () -> T
): T? = requestWithTry(isLoading) {
    // isLoading maps to showLoading, and isCancelLoading keeps its default of true. With showToast
    // false, an exception becomes null here and never reaches the member's handler. With showToast
    // true, the exception reaches the member, which passes it to ExceptionUtil.
    if (showToast) block() else try { block() } catch (e: Exception) { null }
}
