/*
 * Asks for a number, checks that it lies in the inclusive range start..end, and submits it with
 * cId and the school id through getStudentCode. When a response arrives, the dialog closes and
 * bindSuccess receives whether the result code was 0. If the call throws, the exception goes to
 * ExceptionUtil and the dialog stays open.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.showToast
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeEditText
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OneKeyBindDialog(context: Context) : BaseDialog(context) {

    /**
     * start and end are parsed with toInt only when the sure button is clicked, so they must hold
     * integer strings by then.
     */
    var start = ""
    var end = ""
    var cId = ""
    var bindSuccess:((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_bind)
        initListener()
    }

    private fun initListener() {
        findViewById<ShapeButton>(R.id.btnPass).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // Clears the input each time the dialog is created.
        findViewById<ShapeEditText>(R.id.setPenNameOld).setText("")
        findViewById<AppCompatButton>(R.id.btnSure).setOnClickListener {
            val text = findViewById<ShapeEditText>(R.id.setPenNameOld).text
            if (text?.isEmpty() == true) {
                showToast(context, context.getString(R.string.card_new_start))
                return@setOnClickListener
            }
            val s = start.toInt()
            val e = end.toInt()
            val compareTo = text.toString().toInt()
            // With start "1" and end "30", both 1 and 30 are submitted, while 31 shows the range
            // toast.
            if (compareTo in s..e){
                submit(text)
            }else{
                showToast(context, "请输入大于${s}且小于${e}之间的编号")
            }
        }
    }
    private fun submit(text: Editable?) {
        // MainScope runs on the main dispatcher, so the dismiss and callback after the suspend
        // call run on the UI thread.
        MainScope().launch {
            try {
                val map = toParams(
                    "schoolId" to App.instance.schoolId,
                    "type" to "1",
                    "classId" to cId,
                    "number" to text.toString(),
                    "status" to "1",
                    "pageId" to "0"
                )
                val result = NetManager.api.getStudentCode(map)
                // The dialog is closed before the result is reported.
                dismiss()
                bindSuccess?.invoke(result.code == 0)
            } catch (e: Exception) {
                ExceptionUtil.handlerRequestError(e)
            }
        }
    }

}
