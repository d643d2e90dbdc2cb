/*
 * Shows a bottom-anchored dialog with a horizontal strip of classes from App.instance.classList
 * and a four-column grid of the chosen class's students, so one student can be picked. Tapping a
 * class sets classId and gid, empties the grid and calls getStudent, which cancels the previous
 * request job and loads students for classId, type and workId, flagging those whose names are in
 * nameList. Tapping a student passes classId, the student and gid to onStudentListener, or runs
 * disBg if it was already selected, and both paths dismiss. onStudentListener and disBg are
 * lateinit, so callers must set them before any tap or close.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.ClassData
import com.syvovik.zxbteacher.net.model.StudentLaying
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.CenterLayoutManager
import com.syvovik.zxbteacher.utils.showToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.dialog.BaseDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class StudentDialog(context: Context) : BaseDialog(context) {

    /**
     * Both adapters are inner classes, so they read classId and selectStudentId from this dialog
     * each time a row binds.
     */
    val classAdapter : ClassAdapter by lazy {
        ClassAdapter()
    }

    val studentAdapter : StudentAdapter by lazy {
        StudentAdapter()
    }

    private var centerLayoutManager : CenterLayoutManager ?= null
    /**
     * Holds the running student request so a new request, or onStop, can cancel the previous one.
     */
    private var studentJob : Job ?= null
    /**
     * Starts from the app-wide class id; show(classId) and class taps overwrite it, and
     * ClassAdapter highlights the row whose id matches it.
     */
    var classId = App.instance.classId
    /**
     * Grade id of the current class; show sets it to 0 when the class is not in
     * App.instance.classList.
     */
    var gid = 0
    var type = ""
    var workId = ""
    /**
     * Compared with each studentId to choose the selected style in StudentAdapter and to decide
     * whether a tap reports a new pick.
     */
    var selectStudentId = ""
    lateinit var onStudentListener : (classId:String,student : StudentLaying , gid:Int) -> Unit
    lateinit var disBg : () -> Unit
    /**
     * After each load, any student whose studentName equals an entry here gets isCheck set, which
     * StudentAdapter uses for unselected students with status 0.
     */
    var nameList = mutableListOf<String>()
    /**
     * Backs the grid: getStudent refills this list and hands it to the adapter, and the item click
     * handler indexes it by adapter position.
     */
    var studentList = mutableListOf<StudentLaying>()

    /**
     * Placeholder views keep these fields non-null until initId swaps in the inflated ones.
     */
    private var ivClose = ImageView(context)
    private var rvClass = RecyclerView(context)
    private var rvStudent = RecyclerView(context)
    private var noDataIcon = ImageView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: initId needs the inflated layout, and initData attaches listeners to the
        // views initId found.
        contentView(R.layout.dialog_student)
        initView()
        initId()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // onStop cancels the job, so returning after a stop reloads the students; a job that
        // already finished is not cancelled and triggers no reload.
        if (studentJob?.isCancelled == true){
            getStudent()
        }
    }

    override fun onStop() {
        studentJob?.cancel()
        super.onStop()
    }

    private fun initId() {
        ivClose = findViewById(R.id.iv_close)
        rvClass = findViewById(R.id.rv_class)
        rvStudent = findViewById(R.id.rv_student)
        noDataIcon = findViewById(R.id.noDataIcon)
    }

    private fun initData() {

        ivClose.setOnClickListener {
            // Closing also runs the caller-supplied disBg callback.
            dismiss()
            disBg.invoke()
        }
        centerLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvClass.layoutManager = centerLayoutManager
        rvStudent.layoutManager = GridLayoutManager(context,4)
        rvClass.adapter = classAdapter
        // The strip shows App.instance.classList itself, so click positions index that same list.
        classAdapter.setNewInstance(App.instance.classList)
        rvStudent.adapter = studentAdapter
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)

        classAdapter.setOnItemClickListener { _, _, position ->
            if (App.instance.classList[position].classId==classId){
                return@setOnItemClickListener
            }
            classId = App.instance.classList[position].classId
            gid = App.instance.classList[position].gradeId
            centerLayoutManager?.smoothScrollToPosition(
                rvClass,
                RecyclerView.State(),
                position
            )
            // Full rebind so both the old and the new class rows update their highlight.
            classAdapter.notifyDataSetChanged()
            // Empties the grid at once instead of showing the old class's students until the new
            // request returns.
            studentAdapter.setNewInstance(mutableListOf())
            if (noDataIcon.visibility == View.VISIBLE){
                noDataIcon.visibility = View.INVISIBLE
            }
            getStudent()
        }

        studentAdapter.setOnItemClickListener { _, _, position ->
            if (selectStudentId != studentList[position].studentId){
                selectStudentId = studentList[position].studentId
                studentAdapter.notifyDataSetChanged()
                onStudentListener.invoke(classId,studentList[position],gid)
            }else {
                disBg.invoke()
            }
            dismiss()
        }

        // Loads students for the starting classId when the dialog is first created.
        getStudent()

        // Finds the starting class to set gid and scroll it into view; if several entries share
        // the id, the last one decides gid.
        App.instance.classList.forEachIndexed { index, classData ->
            if (classData.classId == classId){
                gid = App.instance.classList[index].gradeId
                rvClass.smoothScrollToPosition(index)
            }
        }

    }

    /**
     * Reuses the dialog for another class: updates classId and gid, rebinds the class highlight,
     * empties the grid and starts loading before showing.
     */
    fun show(classId:String){
        this.classId = classId
        gid = App.instance.classList.firstOrNull { it.classId == classId }?.gradeId ?: 0
        classAdapter.notifyDataSetChanged()
        studentAdapter.data.clear()
        studentAdapter.notifyDataSetChanged()
        getStudent()
        show()
    }

    private fun getStudent(){
        // Cancelling first lets an earlier request stop at its next suspension point instead of
        // overwriting the grid, e.g. after two quick class taps.
        studentJob?.cancel()
        // MainScope runs on the main dispatcher, so the view updates below happen on the UI
        // thread.
        studentJob = MainScope().launch {
            try{
                val result = NetManager.api.getStudentLaying(
                    toParams("classId" to classId,"type" to type, "workId" to workId)
                )
                // A non-zero code is a failure: its message appears as a toast and the grid stays
                // as it is.
                if (result.code != 0){
                    showToast(context,result.message)
                    return@launch
                }
                var data = result.data

                // An empty list shows the no-data icon and leaves studentList and the grid
                // unchanged; a null list only hides the icon.
                if (data?.isEmpty() == true){
                    noDataIcon.visibility = View.VISIBLE
                    return@launch
                }
                noDataIcon.visibility = View.INVISIBLE
                if (data !=null){
                    // Refills the same list object the adapter holds, so the click handler and
                    // adapter stay on one list.
                    studentList.clear()
                    studentList.addAll(data)
                    // Mark students whose names are in nameList as checked
                    studentList.forEach {
                        for (name in nameList){
                            if (it.studentName.equals(name)){
                                it.isCheck = true
                            }
                        }
                    }
                    studentAdapter.setNewInstance(studentList)
                    studentAdapter.notifyDataSetChanged()
                }
            }catch (e : Exception){
                // Cancellation from a newer request or onStop is ignored; other errors go to
                // ExceptionUtil.
                if (e is CancellationException) return@launch
                ExceptionUtil.handlerRequestError(e)
            }
        }
    }

    private fun initView() {
        // Full width, wrapped height, pinned to the bottom of the screen.
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    /**
     * The row whose classId equals the dialog's classId gets the sv_tab marker, color_2F80ED text
     * and fake bold; all other rows get the plain style.
     */
    inner class ClassAdapter : BaseQuickAdapter<ClassData, BaseViewHolder>(R.layout.adapter_class) {

        override fun convert(holder: BaseViewHolder, item: ClassData) {
            val className = holder.getView<TextView>(R.id.class_name)
            val name = item.className
            className.text = name
            val isSelect = (classId == item.classId)
            holder.getView<View>(R.id.sv_tab).visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
            className.setTextColor(context.resources.getColor(if (isSelect) R.color.color_2F80ED else R.color.color_72859f))
            className.paint.isFakeBoldText = isSelect
        }
    }

    inner class StudentAdapter : BaseQuickAdapter<StudentLaying, BaseViewHolder>(R.layout.adapter_student) {

        private var listName : List<String>?= null

        override fun convert(holder: BaseViewHolder, item: StudentLaying) {
            // getItemPosition returns the item's index in the adapter data, so the first student
            // shows 1.
            holder.setText(R.id.tv_index, "${getItemPosition(item) + 1}")
            val studentName = holder.getView<TextView>(R.id.tv_student_name)
            val id = holder.getView<TextView>(R.id.tv_id)
            val gou = holder.getView<ImageView>(R.id.iv_gou)
            val root = holder.getView<LinearLayout>(R.id.ll_root)

            var name = item.studentName
            // Keeps four characters plus "...", e.g. a six-character name shows its first four
            // then the dots; names of four or fewer stay whole.
            if (name.length > 4){
                name = name.substring(0,4) + "..."
            }

            var idStr = item.studentnumber
            if (idStr.length > 4){
                idStr = idStr.substring(0,4) + "..."
            }

            studentName.text = name
            id.text = idStr

            // The selected student always gets the selected background; status 1 also shows iv_gou
            // with icon_gou_lan, any other status hides it.
            if (selectStudentId == item.studentId){
                root.setBackgroundResource(R.drawable.bg_xueshegn_yixuanzhogn)
                when(item.status){
                    1 -> {
                        root.setBackgroundResource(R.drawable.bg_xueshegn_yixuanzhogn)
                        gou.visibility = View.VISIBLE
                        gou.setImageResource(R.drawable.icon_gou_lan)
                    }
                    else -> {
                        gou.visibility = View.GONE
                    }
                }
            }else {
                // Unselected: status 0 uses the yiwancheng background and icon_gou_lv only when
                // isCheck is set, else the unselected background; any other status always uses the
                // yiwancheng style.
                when(item.status){
                    0 -> {
                        if (item.isCheck){
                            root.setBackgroundResource(R.drawable.bg_xueshegn_yiwancheng)
                            gou.visibility = View.VISIBLE
                            gou.setImageResource(R.drawable.icon_gou_lv)
                        }else {
                            root.setBackgroundResource(R.drawable.bg_xueshegn_weixuanzhogn)
                            gou.visibility = View.GONE
                        }

                    }
                    else -> {
                        root.setBackgroundResource(R.drawable.bg_xueshegn_yiwancheng)
                        gou.visibility = View.VISIBLE
                        gou.setImageResource(R.drawable.icon_gou_lv)
                    }
                }
            }

        }


    }
}
