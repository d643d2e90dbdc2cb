/*
 * Shows a bottom-sheet list of grades loaded from the network for userId and schoolId, pre-checks
 * those whose ids are in yearId, and reports the checked grades through listener. onCreate sets
 * the content layout, sizes the window, binds the views and then starts the request, so the caller
 * must set userId, schoolId and yearId before the dialog is shown. realList is seeded with the
 * pre-checked grades on load and then kept in step by the adapter's toggle callback. yearId and
 * yearName are rebuilt from the adapter data on confirm, and every dismiss cancels the request and
 * calls closeBg.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.YearData
import com.syvovik.zxbteacher.net.model.YearList
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.CreateYearAdapter
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CreateYearDialog(context: Context) : BaseDialog(context) {

    var userId = ""
    var schoolId = ""
    private var mAdapter: CreateYearAdapter = CreateYearAdapter()
    var list = mutableListOf<YearList>()
    var yearName = mutableListOf<String>()
    /**
     * Grade ids to pre-check when the list loads; confirm clears and refills this same list object
     * before passing it to listener.
     */
    var yearId = mutableListOf<Int>()
    /**
     * Receives the checked ids, the checked names and realList on confirm; it must be assigned
     * before confirm is tapped, because reading an unassigned lateinit throws.
     */
    lateinit var listener:(MutableList<Int>,MutableList<String>,ArrayList<YearData>) ->Unit
    /**
     * Optional callback that runs on every dismiss, whichever control closed the dialog.
     */
    var closeBg:(()->Unit)?= null
    private var yearJob: Job? = null
    /**
     * These views are built from context only so the fields start non-null; initId replaces each
     * one with the view from the layout.
     */
    private var rvClass: RecyclerView = RecyclerView(context)
    private var reContent: RelativeLayout = RelativeLayout(context)
    private var noDataView: RelativeLayout = RelativeLayout(context)
    private var imageClose: ImageView = ImageView(context)
    private var btnPass: ShapeButton = ShapeButton(context)
    private var btnSure: AppCompatButton = AppCompatButton(context)
    /**
     * Checked grades as YearData, used as the third argument of listener.
     */
    val realList: ArrayList<YearData> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_create_year)
        initView()
        initId()
        initData()
        initListener()
    }

    private fun initId() {
        rvClass = findViewById(R.id.rv_class)
        reContent = findViewById(R.id.reContent)
        noDataView = findViewById(R.id.noDataView)
        imageClose = findViewById(R.id.imageClose)
        btnPass = findViewById(R.id.btnPass)
        btnSure = findViewById(R.id.btnSure)
    }

    private fun initView() {

        val lp = WindowManager.LayoutParams()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        // Replaces the window attributes with full-width, content-height params anchored to the
        // bottom.
        window?.attributes = lp
    }

    private fun initData() {
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
        setCanceledOnTouchOutside(true)
        // Because a new adapter is created here and initData runs before initListener, the toggle
        // callback is attached to the adapter that the RecyclerView actually shows.
        mAdapter = CreateYearAdapter()
        rvClass.layoutManager = LinearLayoutManager(context)
        rvClass.adapter = mAdapter
        getYearInfo()
    }

    private fun getYearInfo() {
        // Runs on the main thread, so views can be updated after the suspend call; the Job is kept
        // so the dismiss listener can cancel it.
        yearJob = MainScope().launch {
            try {
                val res = NetManager.api.getEduSystem(
                    toParams(
                        "userId" to userId,
                        "schoolId" to schoolId,
                        "stageId" to ""
                    ),
                )
                // When the code is not 0, no view visibility changes and no list is filled.
                if (res.code == 0) {
                    if (res.data != null) {
                        val year = res.data
                        list.addAll(year!!)
                        // Each id in yearId checks every grade with the same gradeId, e.g. yearId
                        // [3] against grades 1 to 5 checks only grade 3.
                        for (x in yearId) {
                            for (yearList in list) {
                                if (x == yearList.gradeId) {
                                    yearList.isChecked = true
                                }
                            }
                        }
                        // Limit the list height when there are many grades
                        if (list.size>5){
                            // With six or more grades the list height is fixed at 800 pixels, so
                            // the rows scroll inside the sheet; five or fewer keep the layout's
                            // height.
                            val layoutParams = rvClass.layoutParams
                            layoutParams.height= 800
                            rvClass.layoutParams = layoutParams
                        }
                        mAdapter.setNewInstance(list)
                        // Seeds realList with the grades that were pre-checked, so confirming
                        // without any toggle still passes them to listener.
                        val select = list.filter { it.isChecked }
                        for (yearList in select) {
                            realList.add(YearData().apply {
                                gradeId = yearList.gradeId
                                gradeName = yearList.gradeName
                            })
                        }
                        reContent.visibility = View.VISIBLE
                        noDataView.visibility = View.GONE
                    } else {
                        reContent.visibility = View.GONE
                        noDataView.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                // Any exception is passed to the shared request error handler, including the
                // cancellation raised when dismiss cancels yearJob.
                ExceptionUtil.handlerRequestError(e)
            }
        }
    }

    private fun initListener() {
        imageClose.setOnClickListener {
            dismiss()
        }

        setOnDismissListener {
            yearJob?.cancel()
            closeBg?.invoke()
        }

        btnPass.setOnClickListener {
            dismiss()
        }
        btnSure.setOnClickListener {
            // Confirm with nothing checked shows a toast and leaves the dialog open.
            val count = mAdapter.data.count { it.isChecked }
            if (count==0){
                showToast(context = context, message = "请选择年级")
            }else{
                // Both lists are cleared and refilled in adapter order, so they match the checked
                // rows at this moment.
                yearId.clear()
                yearName.clear()
                mAdapter.data.forEach {
                    if (it.isChecked){
                        yearId.add(it.gradeId)
                        yearName.add(it.gradeName)
                    }
                }
                listener.invoke(yearId,yearName,realList)
                dismiss()
            }

        }

        // A checked item adds one YearData entry; an unchecked item removes every entry with that
        // gradeId.
        mAdapter.listener = {
            if (it.isChecked){
                realList.add(YearData().apply {
                    gradeId = it.gradeId
                    gradeName = it.gradeName
                })
            }else{
                val iterator = realList.iterator()
                while (iterator.hasNext()){
                    val next = iterator.next()
                    if (next.gradeId == it.gradeId){
                        iterator.remove()
                    }
                }
            }
        }

    }

}
