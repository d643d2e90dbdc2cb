/*
 * Shows a bottom dialog listing problem submissions: errorData rows carry an upload status and can
 * be retried, and closeData rows list lost files that are only displayed. Both lists and
 * handlerClickListener must be set before the dialog is shown, because onCreate reads them once to
 * choose the layout. Tapping a pending error row uploads a local text file through UploadManager
 * and then posts its details to submitMarkMessage. Each outcome is written into the row through
 * handlerUiStatus, which redraws the row and rechecks whether the whole list is done. The listener
 * receives 1 when the dialog closes normally and 2 when pending files are skipped.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.FileCommitData
import com.syvovik.zxbteacher.net.model.UploadFileData
import com.syvovik.zxbteacher.utils.photoselector.UploadListener
import com.syvovik.zxbteacher.utils.photoselector.UploadManager
import com.syvovik.zxbteacher.utils.photoselector.UploadResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.dialog.BaseDialog
import com.luck.picture.lib.thread.PictureThreadUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

class CommitWorkDialog(context: Context): BaseDialog(context) {

     /**
      * Status values written into FileCommitData.status; 3 marks a row still waiting.
      * ErrorDataAdapter maps 4, 5 and 6 to success, lost and failed labels.
      */
     internal val COMMIT_SUCCESS = 4

    internal val COMMIT_ERROR = 6

    private val COMMIT_FIELD = 5

    /**
     * Receives 1 from the main button or from auto-close after every row uploads, and 2 from the
     * pass button.
     */
    var handlerClickListener: ((open:Int) -> Unit)? = null

    /**
     * Row positions that have already started an upload; entries are never removed.
     */
    private val uploadingRows = mutableSetOf<Int>()

    var errorData:MutableList<FileCommitData> = arrayListOf()

    var closeData:MutableList<FileCommitData> = arrayListOf()

    /**
     * These placeholder views are replaced by the layout's views in initView, so writes made
     * before onCreate do not reach the screen.
     */
    var errorTitle:TextView = TextView(context)

    var btnSure:AppCompatButton= AppCompatButton(context)

    var errorView:RelativeLayout = RelativeLayout(context)

    var closeView:RelativeLayout = RelativeLayout(context)

    var errorAdapter:ErrorDataAdapter = ErrorDataAdapter()

    var closeAdapter:CloseDataAdapter = CloseDataAdapter()

    var errorList:RecyclerView = RecyclerView(context)

    var closeList:RecyclerView = RecyclerView(context)

    var tips = TextView(context)

    var pass = TextView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run after contentView and before initData, since handlerDataUi writes to
        // the views found there.
        contentView(R.layout.dialog_commit_work)
        setCanceledOnTouchOutside(false)
        setWindowHeightStyle()
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        btnSure.setOnClickListener {
            // The branch is chosen by the label handlerDataUi set, so the label strings here must
            // match those set there exactly.
            if (btnSure.text.toString() == "稍后重新批阅") {
                handlerClickListener?.invoke(1)
                dismiss()
            } else if (btnSure.text.toString() == "确认") {
                // status 3: file still waiting to be uploaded
                if (errorData.any { it.status == 3 }) {
                    // While rows are pending, the first tap only reveals the pass button and a
                    // warning; it does not close the dialog.
                    PictureThreadUtils.runOnUiThread {
                        pass.visibility = View.VISIBLE
                        tips.text = "* 还有笔迹文件未上传，忽略后未上传的文件无法恢复!"
                    }
                } else {
                    handlerClickListener?.invoke(1)
                    dismiss()
                }
            }
        }
        pass.setOnClickListener {
            handlerClickListener?.invoke(2)
            dismiss()
        }
    }

    private fun initData() {
        handlerDataUi()
    }

    private fun handlerDataUi() {
        // Three cases: only lost files, only error rows, or anything else. The last case includes
        // both lists being empty, which shows both sections with the confirm label.
        if (errorData.isEmpty() && closeData.isNotEmpty()) {
            errorView.visibility = View.GONE
            closeView.visibility = View.VISIBLE
            btnSure.text = "稍后重新批阅"
            errorTitle.text = "笔迹文件丢失"
            initCloseView()
        } else if (errorData.isNotEmpty() && closeData.isEmpty()) {
            errorView.visibility = View.VISIBLE
            closeView.visibility = View.GONE
            btnSure.text = "确认"
            errorTitle.text = "异常作业提交"
            initErrorView()
        } else {
            errorView.visibility = View.VISIBLE
            closeView.visibility = View.VISIBLE
            btnSure.text = "确认"
            errorTitle.text = "异常作业提交"
            initCloseView()
            initErrorView()
        }
    }

    private fun initErrorView() {
        // handlerUiStatus changes the status of the FileCommitData objects in errorData in place,
        // and notifyItemChanged makes this adapter redraw them.
        errorAdapter = ErrorDataAdapter()
        errorList.layoutManager = LinearLayoutManager(context)
        errorList.adapter = errorAdapter
        errorAdapter.setNewInstance(errorData)
        // Only rows at 3 that are not already uploading start an upload. Every outcome moves the
        // row off 3, so clicking it again does nothing.
        errorAdapter.setOnItemClickListener { adapter, view, position ->
            if (errorData[position].status == 3 && uploadingRows.add(position)) {
                uploadFile(errorData[position],position)
            }
        }
    }

    private fun uploadFile(fileData: FileCommitData,index:Int) {
        val commitList:ArrayList<UploadFileData> = arrayListOf()
        // The local handwriting file is found by name under bszhData on external storage. If it is
        // absent, the row goes straight to 5 and nothing is sent.
        val file = File(Environment.getExternalStorageDirectory().absolutePath + "/bszhData/" + fileData.fileName + ".txt")
        if (!file.exists()) {
            handlerUiStatus(COMMIT_FIELD,index)
            return
        }
        UploadManager.upload(true,context,file, object :UploadListener {
            override fun onProgress(progress: Long?, currentProgress: Int) {

            }

            override fun onSuccessHead(data: String) {

            }

            override fun onSucceed(data: UploadResult.Data) {
                // One UploadFileData is built from the row plus the uploaded file's fullPath, so
                // each request submits a one-element list.
                val uploadFileData = UploadFileData()
                uploadFileData.workId = fileData.workId
                uploadFileData.workType = fileData.workType
                uploadFileData.classId = fileData.classId
                uploadFileData.bookPage = fileData.pageId
                uploadFileData.trailAddress = data.fullPath
                uploadFileData.studentId = fileData.studentId
                commitList.add(uploadFileData)
                val bodyMap = hashMapOf<String,Any?>()
                bodyMap["userType"] = "2"
                bodyMap["teacherId"] = App.instance.userId
                bodyMap["penSource"] = App.instance.penType
                bodyMap["platform"] = "app"
                bodyMap["fileData"] = commitList
                // MainScope runs the request on the main thread. A thrown exception and a nonzero
                // code both mark the row 6.
                MainScope().launch {
                    val baseResponse = try {
                        NetManager.api.submitMarkMessage(bodyMap)
                    } catch (e: Exception) {
                        handlerUiStatus(COMMIT_ERROR,index)
                        return@launch
                    }
                    if (baseResponse.code == 0) {
                        // The local file is deleted only after the server returns code 0, so a
                        // failed submit leaves it in place.
                        file.delete()
                        handlerUiStatus(COMMIT_SUCCESS,index)
                    } else {
                        handlerUiStatus(COMMIT_ERROR,index)
                    }
                }
            }

            override fun onError(error: String) {
                handlerUiStatus(COMMIT_ERROR,index)
            }
        })

    }

    /**
     * Runs on whichever thread delivered the result. Only the row refresh is posted to the UI
     * thread; the completion check runs right away.
     */
    private fun handlerUiStatus(status: Int,index: Int) {
        errorData[index].status = status
        PictureThreadUtils.runOnUiThread {
            errorAdapter.notifyItemChanged(index)
        }
        checkNotUploadFile()
    }

    private fun checkNotUploadFile() {
        // tag counts rows still at 3. When none remain and every row succeeded, the completion
        // text is shown. The dialog then closes itself only if the lost-file section is hidden;
        // otherwise the user must press a button.
        var tag = 0
        // Each row still at 3 posts the manual-upload warning and hides pass. Rows at 5 or 6 leave
        // the text unchanged.
        errorData.forEach { data ->
            if (data.status == 3) {
                tag++
                PictureThreadUtils.runOnUiThread {
                    pass.visibility = View.GONE
                    tips.text = "* 有学生的作业提交失败，请手动上传作业信息"
                }
            }
        }
        // With one row lost (5) and the rest at 4, this test fails. The completion text is then
        // never shown and the dialog stays open.
        if (tag == 0 && errorData.all { it.status == COMMIT_SUCCESS }) {
            PictureThreadUtils.runOnUiThread {
                pass.visibility = View.GONE
                tips.text = "已全部上传成功！"
                tips.setTextColor(Color.parseColor("#27AE60"))
            }
            if (closeView.visibility == View.GONE) {
                // Auto-close uses the same code, 1, as the main button.
                handlerClickListener?.invoke(1)
                dismiss()
            }
        }
    }

    private fun initCloseView() {
        // Lost-file rows have no click handling; they are display only.
        closeAdapter = CloseDataAdapter()
        closeList.layoutManager = LinearLayoutManager(context)
        closeList.adapter = closeAdapter
        closeAdapter.setNewInstance(closeData)
    }

    private fun initView() {
        errorView = findViewById(R.id.errorView)
        closeView = findViewById(R.id.closeView)
        btnSure = findViewById(R.id.btnSure)
        errorTitle = findViewById(R.id.errorTitle)
        errorList = findViewById(R.id.errorList)
        closeList = findViewById(R.id.closeList)
        tips = findViewById(R.id.zzz)
        pass = findViewById(R.id.pass)
    }

    private fun setWindowHeightStyle() {
        val dialogWindow: Window? = window
        dialogWindow?.let {
            val layoutParams: WindowManager.LayoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            // These width and gravity settings stay, but the height is overridden below.
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.dimAmount = 0.5f
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = layoutParams
            dialogWindow.setWindowAnimations(R.style.bottom_dialog_anim)
        }
        val defaultDisplay =
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        // Integer math: a display 2001 px tall gives 2001*4/5 = 1600 px.
        val height = point.y * 4 / 5
        window?.let {
            val params = it.attributes
            params.height = height
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    /**
     * With back ignored and outside taps disabled, the dialog closes only through its buttons or
     * the auto-close in checkNotUploadFile.
     */
    override fun onBackPressed() {

    }

    inner class CloseDataAdapter():BaseQuickAdapter<FileCommitData, BaseViewHolder>(R.layout.adapter_commit_work_close_item) {
        override fun convert(holder: BaseViewHolder, item: FileCommitData) {
            val name = holder.getView<TextView>(R.id.name)
            val workName = holder.getView<TextView>(R.id.workName)
            name.text = item.name
            workName.text = item.workName
            val all = holder.getView<LinearLayout>(R.id.all)
            // Rows alternate backgrounds by position: even rows are white and odd rows use the
            // list item drawable.
            if (getItemPosition(item) % 2 == 0) {
                all.setBackgroundColor(context.getColor(R.color.white))
            } else {
                all.background = context.getDrawable(R.drawable.exam_list_item_shape)
            }
        }

    }

    inner class ErrorDataAdapter(): BaseQuickAdapter<FileCommitData, BaseViewHolder>(R.layout.adapter_commit_work_item) {

        override fun convert(holder: BaseViewHolder, item: FileCommitData) {
            val name = holder.getView<TextView>(R.id.name)
            val status = holder.getView<TextView>(R.id.status)
            val workName = holder.getView<TextView>(R.id.workName)
            name.text = item.name
            workName.text = item.workName
            val all = holder.getView<LinearLayout>(R.id.all)
            if (getItemPosition(item) % 2 == 0) {
                all.setBackgroundColor(context.getColor(R.color.white))
            } else {
                all.background = context.getDrawable(R.drawable.exam_list_item_shape)
            }
            val uploadStatus = item.status
            // A value of 6 or any other unmatched value falls to the red failed label.
            when(uploadStatus) {
                3 -> {
                    status.text = "点击上传"
                    status.setTextColor(Color.parseColor("#2F80ED"))
                }
                COMMIT_SUCCESS -> {
                    status.text = "上传成功"
                    status.setTextColor(Color.parseColor("#27AE60"))
                }
                COMMIT_FIELD -> {
                    status.text = "笔迹丢失"
                    status.setTextColor(Color.GRAY)
                }
                else -> {
                    status.text = "上传失败"
                    status.setTextColor(Color.RED)
                }
            }
        }

    }

}
