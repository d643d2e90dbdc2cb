/*
 * Lets the user enter a new card number for a student: onCreate inflates the layout, binds the
 * views, shows the current name and number, and fetches the school's allowed number range in the
 * background. The confirm button checks the entered number against that range. Only an in-range
 * number is sent by submitNewNumber, and on success the dialog is dismissed and onRefreshData is
 * called. The public fields must be set before the dialog is first shown, because initData reads
 * them during onCreate.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.showToast
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeEditText
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BindCardDialog(context: Context) :
    BaseDialog(context) {
    /**
     * initId rebinds these to the views of the inflated layout, so it must run after contentView.
     */
    private var nowNameValue: TextView = TextView(context)
    private var nowNumberValue: TextView = TextView(context)
    private var setPenNameOld: ShapeEditText = ShapeEditText(context)
    private var btnPass: ShapeButton = ShapeButton(context)
    private var btnSure: AppCompatButton = AppCompatButton(context)
    private var ivClose: ImageView = ImageView(context)

    /**
     * Set by the caller: studentId, cId and pn are sent with the submit request, and name, number
     * and pn fill the header.
     */
    var studentId: Int = 0
    var name: String = ""
    var number: String = ""
    var pn: String = ""
    var cId: String = ""
    /**
     * Filled only by a successful range request; until then both stay empty.
     */
    var start: String = ""
    var end: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_change_card)
        initId()
        initData()
        initListener()
    }


    private fun initId() {
        nowNameValue = findViewById(R.id.now_name_value)
        nowNumberValue = findViewById(R.id.now_number_value)
        setPenNameOld = findViewById(R.id.setPenNameOld)
        btnPass = findViewById(R.id.btnPass)
        btnSure = findViewById(R.id.btnSure)
        ivClose = findViewById(R.id.iv_close)
    }

    private fun initData(){
        // A pn of "0" is shown as "--" in front of the name.
        nowNameValue.text = "${if (pn == "0") "--" else pn} / ${name}"
        nowNumberValue.text = number
        setPenNameOld.setText("")

        //获取该校正确范围
        MainScope().launch {
            try {
                val result = NetManager.api.getSchoolrange(
                    toParams("schoolId" to App.instance.schoolId)
                )
                // Only code 0 counts as success; any other code leaves start and end empty, and
                // thrown failures go to ExceptionUtil.
                if (result.code != null && result.code == 0) {
                    val data = result.data
                    start = data?.start.orEmpty()
                    end = data?.over.orEmpty()
                    LogUtil.i("start: $start, endCode: $end")
                }
            } catch (e: Exception) {
                ExceptionUtil.handlerRequestError(e)
            }
        }
    }


    private fun initListener() {
        btnPass.setOnClickListener {
            dismiss()
        }

        ivClose.setOnClickListener {
            dismiss()
        }

        btnSure.setOnClickListener {
            val s = setPenNameOld.text

            if (s?.isEmpty() == true) {
                showToast(context, context.getString(R.string.card_new_number))
                return@setOnClickListener
            }

            // If the range has not loaded, a bound fails to parse and the click does nothing.
            val s1 = start.toIntOrNull() ?: return@setOnClickListener
            val e1 = end.toIntOrNull() ?: return@setOnClickListener
            val ss = s.toString().toInt()
            // 校验
            if (ss in s1..e1) {
                // 接口请求
                if (s != null) {
                    submitNewNumber(s, pn)
                }
            } else {
                showToast(context, "请输入大于${s1}且小于${e1}之间的编号")
            }
        }
    }

    /**
     * Must be assigned before a submit succeeds, or invoking it throws.
     */
    lateinit var onRefreshData: () -> Unit

    private fun submitNewNumber(s: CharSequence, pageId: String){
        MainScope().launch {
            try {
                val result = NetManager.api.getStudentCode(
                    toParams(
                        "schoolId" to App.instance.schoolId,
                        "type" to "2",
                        "classId" to cId,
                        "number" to s.toString(),
                        "studentId" to studentId.toString(),
                        "status" to "1",
                        "pageId" to pageId
                    )
                )
                // On code 0 the dialog closes and then the caller refreshes; any other code shows
                // the server message and keeps the dialog open.
                if (result.code != null && result.code == 0) {
                    dismiss()
                    onRefreshData()
                } else {
                    showToast(context, result.message)
                }
            } catch (e: Exception) {
                ExceptionUtil.handlerRequestError(e)
            }
        }

    }
}
