/*
 * A base for fragments that combines view binding, a main-thread coroutine scope, EventBus
 * delivery and a shared loading dialog. onCreateView takes the binding, runs initData and then
 * initListener, registers with EventBus and only then creates the loading dialog. requestWithTry
 * wraps suspend calls with that dialog and routes failures to ExceptionUtil. The view lifecycle
 * bounds the EventBus registration, and onDestroy cancels the scope.
 */
package com.syvovik.zxbteacher.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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

abstract class BaseFragment: Fragment(), CoroutineScope by MainScope() {

    /**
     * It is assigned after init(), so calling showLoading or setLoadingContent from initData or
     * initListener throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = getViewBinding()
        init()
        // Each onCreateView registers once, and onDestroyView unregisters once.
        EventBus.getDefault().register(this)
        loadingDialog = LoadingDialog(requireContext())
        return binding.root
    }

    /**
     *  设置等待提示框的进度
     */
    fun setLoadingContent(progress: Int){
        if(loadingDialog.isShowing){
            loadingDialog.setProgress(progress)
        }
    }

    /**
     *  是否打开网络等待提示框
     * */
    fun showLoading(show: Boolean) {
        // The isShowing checks make a repeated show or hide do nothing.
        if (show) {
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        } else {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }


    abstract fun getViewBinding(): ViewBinding

    abstract fun initData()

    private fun init() {
        initData()
        initListener()
    }

    abstract fun initListener()

    /**
     * Returns the result of block, or null after ExceptionUtil handles any other exception, so a
     * block that returns null looks the same as a failure. With isCancelLoading = false the dialog
     * stays open after block ends, and the caller must call showLoading(false).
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
            // CancellationException is an Exception, so this catch must come first, letting
            // cancellation propagate instead of being turned into null.
            throw e
        } catch (e: Exception) {
            ExceptionUtil.handlerRequestError(e)
            null
        }finally {
            // Runs on success, on failure and on cancellation.
            if (showLoading && isCancelLoading) {
                showLoading(false)
            }
        }
    }

    inline fun <reified T> toActivity(bundle: Bundle){
        val intent = Intent(activity, T::class.java).apply {
            putExtras(bundle)
        }
        activity?.startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched from this fragment; a running requestWithTry then hides its
        // dialog in finally.
        cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun getEvent(event: EventBusMessage) {}

}
