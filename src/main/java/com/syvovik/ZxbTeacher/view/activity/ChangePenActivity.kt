/*
 * Lets the user submit a new pen name for the user id that the launching Intent passes in.
 * initData reads the "name", "sn" and "id" extras and fills the two fields when they are
 * non-blank. The confirm button rejects a blank new name with a toast; otherwise it calls submit,
 * which sends userId, penName and penSource through NetManager.api.getBindManager inside a
 * coroutine. A result code of 0 opens ChangePenDialog, and an EventBusMessage of type 3 closes the
 * screen after 200 ms.
 */
package com.syvovik.zxbteacher.view.activity

import android.view.MotionEvent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityChangePenBinding
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.KeyboardUtils
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.ChangePenDialog
import kotlinx.coroutines.launch

class ChangePenActivity : BaseActivity() {

    /**
     * getViewBinding assigns this, so initData, initListener and dispatchTouchEvent depend on
     * getViewBinding running before them.
     */
    lateinit var viewBinding: ActivityChangePenBinding

    /**
     * Stays 0 when the Intent has no "id" extra, and submit sends it as a string, so 0 goes out as
     * "0".
     */
    var id: Int = 0
    /**
     * The dialog is built lazily on the first successful submit, and that same instance is shown
     * on every later success.
     */
    private val penDialog by lazy { ChangePenDialog(this) }

    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityChangePenBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.head.tvTitle.text = getString(R.string.change_pen_name)
        val name = intent.getStringExtra("name") ?: ""
        val sn = intent.getStringExtra("sn") ?: ""
        this.id = intent.getIntExtra("id", 0)
        if (name.isNotBlank()) {
            viewBinding.setAccount.setText(name)
        }
        if (sn.isNotBlank()) {
            viewBinding.setPenNameOld.setText(sn)
        }
    }

    override fun initListener() {
        viewBinding.head.ivBack.setOnClickListener { finish() }

        viewBinding.btnPass.setOnClickListener {
            finish()
        }

        viewBinding.btnSure.setOnClickListener {
            // Only the new-name field is sent; the old name filled in from "sn" is shown but never
            // submitted.
            val sn = viewBinding.setPenNameNew.text.toString()
            if (sn.isBlank()) {
                showToast(this, getString(R.string.toast_new_pen))
                return@setOnClickListener
            } else {
                submit(sn)
            }
        }

    }

    /**
     * On each ACTION_DOWN where KeyboardUtils.isShouldHideKeyBord agrees for the focused view, the
     * keyboard is hidden and the new-name field loses focus. The event is still passed to super,
     * so the touch reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                val v: View? = currentFocus
                if (KeyboardUtils.isShouldHideKeyBord(v, ev)) {
                    KeyboardUtils.hintKeyBoards(v)
                    viewBinding.setPenNameNew.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun submit(sn: String) {
        launch {
            val result = requestWithTry {
                NetManager.api.getBindManager(
                    toParams(
                        "userId" to id.toString(),
                        "penName" to sn,
                        "penSource" to " ",
                    )
                )
            }
            // result may be null, given the safe call. Any code other than 0 shows the message text
            // instead of the dialog; a null result shows none.
            if (result?.code == 0) {
                penDialog.show()
            } else {
                result?.message?.let { showToast(this@ChangePenActivity, it) }
            }
        }
    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        if (event.type == 3) {
            // Waits 200 ms before closing rather than finishing at once.
            finishDelay(200L)
        }
    }
}
