/*
 * A bottom-sheet dialog loads subjects for userId and schoolId from the network and lets the user
 * tick them in a list. On confirm it returns the ticked ids, names and a SubData list through
 * listener. onCreate builds the window, binds views, starts the fetch in a coroutine and wires the
 * click handlers. Ids already in sId come back pre-ticked, and realList starts from them and then
 * follows each toggle in the adapter. Dismissing by any route cancels the fetch and calls closeBg.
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
import com.syvovik.zxbteacher.net.model.SubData
import com.syvovik.zxbteacher.net.model.SubjectList
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.CreateSubjectAdapter
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CreateSubjectDialog(context: Context):
    BaseDialog(context) {
    /**
     * Called only from the confirm button, and it must be set before that button is pressed. It
     * receives the dialog's own sId, sName and realList objects, so later changes to them are
     * visible to the receiver.
     */
    lateinit var listener: (sIds: MutableList<Int>, sName:MutableList<String>, realList: ArrayList<SubData>) -> Unit
    var userId=""
    var schoolId=""
    private var mAdapter = CreateSubjectAdapter()
    var list = mutableListOf<SubjectList>()
    /**
     * Holds the subjects currently ticked. It is seeded in list order after the fetch, then grows
     * or shrinks in the order the user toggles items.
     */
    val realList = ArrayList<SubData>()
    var sName = mutableListOf<String>()
    /**
     * Read once after the fetch to pre-tick matching subjects. On confirm it is cleared and
     * refilled with the ticked ids.
     */
    var sId = mutableListOf<Int>()
    /**
     * These views are placeholders until initId swaps in the inflated ones, which can only happen
     * after contentView.
     */
    private var rvClass= RecyclerView (context)
    private var reContent = RelativeLayout (context)
    private var noDataView = RelativeLayout (context)
    private var imageClose = ImageView (context)
    private var btnPass = ShapeButton (context)
    private var btnSure = AppCompatButton (context)
    var closeBg: (() -> Unit)? = null
    private var subjectJob: Job? = null
    /**
     * The order matters. initData reads rvClass, so initId must run first. initData also replaces
     * mAdapter, so initListener must come after it, or the toggle callback would attach to the
     * discarded adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_create_subject)
        initView()
        initId()
        initData()
        initListener()
    }

    private fun initId() {
        rvClass= findViewById(R.id.rv_class)
        reContent = findViewById(R.id.reContent)
        noDataView = findViewById(R.id.noDataView)
        imageClose = findViewById(R.id.imageClose)
        btnPass = findViewById(R.id.btnPass)
        btnSure = findViewById(R.id.btnSure)
    }

    /**
     * Builds fresh window attributes so the dialog spans the full width and sits at the bottom of
     * the screen.
     */
    private fun initView() {
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        this.window?.attributes = params
    }

    private fun initData() {
        this.window?.setWindowAnimations(R.style.bottom_dialog_anim)
        //点击外部边缘可关闭
        this.setCanceledOnTouchOutside(true)
        mAdapter = CreateSubjectAdapter()
        rvClass.layoutManager = LinearLayoutManager(context)
        rvClass.adapter = mAdapter
        getSubjectInfo()
    }

    private fun getSubjectInfo() {
        // The job is kept so the dismiss listener can cancel a request still in flight.
        subjectJob = MainScope().launch {
            try {
                val data = NetManager.api.getsubject(
                    toParams(
                        "userId" to userId,
                        "schoolId" to schoolId,
                        "stageId" to ""
                    )
                )
                // If the code is not zero, neither the list nor the visibility of either view
                // changes.
                if (data.code == 0) {
                    val sub = data.data
                    if (null != sub && sub.isNotEmpty()) {
                        list.addAll(sub)
                        // Ticks every fetched subject whose id is in sId. For example, sId [3, 7]
                        // ticks subjects 3 and 7; ids not in the response are ignored.
                        for (item in sId) {
                            for (data in list) {
                                if (item.toInt() == data.subjectId) {
                                    data.isChecked = true
                                }
                            }
                        }

                        // With six or more subjects the list is fixed at 800 pixels tall and
                        // scrolls. With five or fewer it keeps its layout height.
                        if (list.size > 5) {
                            val layoutParams = rvClass.layoutParams
                            layoutParams.height = 800
                            rvClass.layoutParams = layoutParams
                        }
                        mAdapter.setNewInstance(list)
                        // Seeds realList from the pre-ticked entries so it matches the adapter's
                        // state before any toggle.
                        for (item in list) {
                            if (item.isChecked) {
                                val da = SubData()
                                da.subjectId = item.subjectId
                                da.subjectName = item.subjectName
                                realList.add(da)
                            }
                        }
                        reContent.visibility = View.VISIBLE
                        noDataView.visibility = View.GONE
                    } else {
                        reContent.visibility = View.GONE
                        noDataView.visibility = View.VISIBLE
                    }
                }

            } catch (e: Exception) {
                ExceptionUtil.handlerRequestError(e)
            }
        }
    }

    private fun initListener() {
        imageClose.setOnClickListener {
            dismiss()
        }
        // Runs for the close icon, the pass button, confirm and a touch outside the dialog.
        setOnDismissListener {
            subjectJob?.cancel()
            closeBg?.invoke()
        }
        btnPass.setOnClickListener {
            dismiss()
        }
        btnSure.setOnClickListener {
            // With nothing ticked, a toast appears and the dialog stays open.
            val count = mAdapter.data.count { it.isChecked }
            if (count == 0) {
                showToast(context, "请选择科目")
            } else {
                // sId and sName are rebuilt from the adapter data in display order, so their
                // indexes line up pairwise.
                sId.clear()
                sName.clear()
                for (item in mAdapter.data) {
                    if (item.isChecked) {
                        sId.add(item.subjectId)
                        sName.add(item.subjectName)
                    }
                }
                listener.invoke(sId,sName,realList)
                dismiss()
            }
        }
        // Keeps realList in step with each toggle. A tick appends one SubData, and an untick
        // removes every entry with that subjectId.
        mAdapter.listener = {
            if(it.isChecked){
                val data = SubData()
                data.subjectId=it.subjectId
                data.subjectName=it.subjectName
                realList.add(data)
            }else{
                val iterator = realList.iterator()
                while (iterator.hasNext()){
                    val data = iterator.next()
                    if(data.subjectId==it.subjectId){
                        iterator.remove()
                    }
                }
            }
        }
    }

}
