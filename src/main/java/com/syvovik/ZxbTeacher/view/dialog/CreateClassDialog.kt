/*
 * A dialog for adding a class to a chosen grade. The user types a class number, the code builds a
 * class name from the grade label and that number, and checks it against that grade's existing
 * classes in mList; only a name not found there lets the confirm button send an insert request.
 * Grade picking goes out through listenerShowView, and the caller answers with setYearName, which
 * updates gId and re-runs the check. yearId, sId, sIds and mList go straight into the check and
 * the request, so they must be set before confirming.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.net.model.TeacherCLass
import com.syvovik.zxbteacher.net.model.TeacherCLassList
import com.syvovik.zxbteacher.utils.showToast
import com.cy.dialog.BaseDialog

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CreateClassDialog(context: Context) : BaseDialog(context) {
    /**
     * Each view starts as a detached placeholder so the field is non-null; initId replaces them
     * with the inflated views, so none should be used before onCreate.
     */
    private var ivClose = ImageView(context)
    private var eidtClassNum = EditText(context)
    private var textYear = TextView(context)
    private var clickSelectY = RelativeLayout(context)
    private var ivZhankai = ImageView(context)
    private var tipText=TextView(context)
    private var btnSure=AppCompatButton(context)
    var listenerShowView: ((View,Int) -> Unit)? = null
    /**
     * Tracks whether the picker arrow shows the collapse image; each click flips it, and
     * setCloseIcon resets it.
     */
    var icon: Boolean = false
    var gId = 0
    var refreshPage: (() -> Unit)? = null
    var setValue:((grade:Int,year:String)->Unit)?=null
    var mList:List<TeacherCLass> = ArrayList<TeacherCLass>()
    /**
     * While true the confirm tap does nothing; it starts true so an empty dialog cannot submit.
     */
    var isHasClass=true
    var realClassName=""
    var sId=""
    var yearId=""
    var sIds=""
    /**
     * Read only in initData, which runs once from onCreate, so it must be set before the dialog is
     * first shown.
     */
    var defaultName=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initId, because findViewById looks up ids in this layout.
        contentView(R.layout.dialog_ceate_year)

        initId()

        initData()

        initListener()
    }

    private fun initId() {
        ivClose = findViewById(R.id.iv_close)
        eidtClassNum = findViewById(R.id.eidtClassNum)
        textYear = findViewById(R.id.textYear)
        clickSelectY = findViewById(R.id.clickSelectY)
        ivZhankai = findViewById(R.id.iv_zhankai)
        tipText=findViewById(R.id.tipText)
        btnSure=findViewById(R.id.btnSure)
    }


    override fun show() {
        super.show()
        eidtClassNum.setText("")
    }


    private fun initData() {
        eidtClassNum.setText("")
        // The "级" suffix is stripped for display; afterTextChanged appends it again to match
        // gradeName.
        textYear.setText(defaultName.replace("级",""))
    }

    private fun initListener() {
        ivClose.setOnClickListener {
            dismiss()
        }
        clickSelectY.setOnClickListener {
            listenerShowView?.invoke(it,gId)
            icon = !icon
            if (icon) {
                ivZhankai.setImageResource(R.drawable.icon_shouqi)
            } else {
                ivZhankai.setImageResource(R.drawable.icon_zhankai)
            }
        }

        eidtClassNum.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Checks whether a class with the entered number already exists in the selected grade
            override fun afterTextChanged(s: Editable?) {
                var mNum=s.toString()
                var year=textYear.text.toString()
                // For example, label "2021" and number "3" give "20213班".
                realClassName="${year}${mNum}班"
                if (mNum.length==0 || mNum==""){
                    isHasClass=true
                    tipText.visibility=View.INVISIBLE
                    btnSure.setBackground(context.getDrawable(R.drawable.btn_not_sure_shape))
                    return
                }
                // Labels containing "高" are matched as they are; others get "级" added, so "2021"
                // becomes "2021级".
                var isContain=year.contains("高")
                var realYear=year
                if (!isContain){
                    realYear=year+"级"
                }
                // If no grade matches realYear, isHasClass and tipText keep their values from the
                // previous check.
                for (lass in mList){
                    if (lass.gradeName==realYear){
                        // An empty class list returns early with the button enabled, leaving
                        // tipText as it was.
                        if (lass.classVOS.isEmpty()){
                            isHasClass=false
                            btnSure.setBackground(context.getDrawable(R.drawable.btn_sure_shape))
                            return
                        }else{
                            // The loop stops at the first matching name; with no match, the last
                            // pass leaves isHasClass false and the tip hidden.
                            for (list in lass.classVOS) {
                                if (list.className==realClassName){
                                    isHasClass=true
                                    tipText.visibility=View.VISIBLE
                                    break
                                }else{
                                    isHasClass=false
                                    tipText.visibility=View.INVISIBLE
                                }
                            }
                            // Only the first grade whose name matches is examined.
                            break
                        }
                    }
                }
                if (isHasClass){
                    btnSure.setBackground(context.getDrawable(R.drawable.btn_not_sure_shape))
                }else{
                    btnSure.setBackground(context.getDrawable(R.drawable.btn_sure_shape))
                }
            }
        })

        btnSure.setOnClickListener {
            if (!isHasClass) {
                // A code of 0 closes the dialog and then calls refreshPage; any other code shows
                // the server message and keeps it open; thrown errors go to ExceptionUtil.
                MainScope().launch {
                    try {
                        val params = toParams(
                            "schoolYearId" to yearId,
                            "schoolId" to sId,
                            "gradeId" to gId.toString(),
                            "className" to realClassName,
                            "subjectIds" to sIds
                        )

                        val result = NetManager.api.insertClass(params)

                        if (result.code == 0) {
                            dismiss()
                            refreshPage?.invoke()
                        } else {
                            showToast(context, result.message)
                        }
                    } catch (e: Exception) {
                        ExceptionUtil.handlerRequestError(e)
                    }
                }
            }
        }

    }

    fun setYearName(item: TeacherCLass) {
        textYear.setText(item.gradeName.replace("级",""))
        gId=item.gradeId
        // Re-runs the name and duplicate check for the newly selected grade.
        eidtClassNum.setText(eidtClassNum.text.toString())
        // setText moves the cursor to the start, so it is put back at the end.
        eidtClassNum.setSelection(eidtClassNum.text.length)
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every dismiss, including the close button and a successful insert, reporting the
        // current grade id and label.
        setValue?.invoke(gId,textYear.text.toString())
    }

    /**
     * Lets the caller reset the arrow to its collapsed image when the picker closes.
     */
    fun setCloseIcon() {
        icon = false
        ivZhankai.setImageResource(R.drawable.icon_zhankai)
    }

}
