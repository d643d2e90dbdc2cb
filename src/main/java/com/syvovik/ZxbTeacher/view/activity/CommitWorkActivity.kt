/*
 * Uploads each handwriting file listed in the launching intent, then submits the uploaded paths to
 * the server and moves on. initData parses the JSON list and shows it, then `checkFileUpload` runs
 * on a worker thread and hands each item's local .txt file to `UploadManager`. Every outcome
 * (success, upload error or missing file) passes through `handlerItemStatus` on the UI thread,
 * which settles each item once and counts it. When all items are settled, `toUploadHttpFiles`
 * posts `commitList`, and `handlerUploadModel` then finishes the page, shows the error dialog or
 * opens `ReportActivity`.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityCommitWorkBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.FileCommitData
import com.syvovik.zxbteacher.net.model.UploadFileData
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.photoselector.UploadListener
import com.syvovik.zxbteacher.utils.photoselector.UploadManager
import com.syvovik.zxbteacher.utils.photoselector.UploadResult
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.CommitWorkDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.launch

class CommitWorkActivity:BaseActivity() {
    lateinit var bind: ActivityCommitWorkBinding
    /**
     * Number of items whose status is settled. It is changed only inside `handlerItemStatus` on
     * the UI thread and compared with `list.size` to detect the end of the upload phase.
     */
    private var handlerDataCount=0
    /**
     * Set from the "close" extra. When true, a successful submit finishes the page instead of
     * opening `ReportActivity`.
     */
    private var isClosePage=false
    override fun getViewBinding(): ViewBinding {
        bind = ActivityCommitWorkBinding.inflate(layoutInflater)
        return bind
    }

    var adapter = CommitWorkAdapter()
    var list = mutableListOf<FileCommitData>()
    private var type = ""
    private var classId = ""
    private var workId = ""
    private var cataId = ""
    private var paperId = ""
    private var arrId = ""
    private var manager = LinearLayoutManager(this)

    //新的upload task list
    private var commitList=CopyOnWriteArrayList<UploadFileData>()
    override fun initData() {
        bind.head.tvTitle.text = "作业提交"
        bind.head.ivBack.visibility = View.GONE
        val data = intent.getStringExtra("data")
        // If the data extra is missing, empty or fails to parse, the activity finishes at once.
        if (data != null && data.isNotEmpty()) {
            var list_: List<FileCommitData>? = null
            val listType = object : TypeToken<List<FileCommitData>>() {}.type
            try {
                list_ = JsonUtil.gson.fromJson<List<FileCommitData>>(data, listType)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            if (list_ != null) {
                // `toSet` drops entries that are equal under `FileCommitData`'s equals, so each
                // remaining entry is uploaded and counted once.
                list = list_.toSet().toMutableList()
                isClosePage=intent.getBooleanExtra("close",false)
                // These ids are forwarded unchanged by `createReportIntent`. A missing extra
                // becomes the text "null" because `toString` is called on a nullable String.
                type = (intent.getStringExtra("type") as String?).toString()
                classId = (intent.getStringExtra("classId") as String?).toString()
                workId = (intent.getStringExtra("workId") as String?).toString()
                cataId = (intent.getStringExtra("cataId") as String?).toString()
                paperId = (intent.getStringExtra("paperId") as String?).toString()
                arrId = (intent.getStringExtra("arrId") as String?).toString()

                manager = LinearLayoutManager(this)
                bind.listView.layoutManager = manager
                bind.listView.adapter = adapter
                adapter.setNewInstance(list)
                bind.total.text = "共有 ${list.size} 份，作业上传中..."
                // `checkFileUpload` runs on a worker thread after a 300 ms pause. Every status
                // change it causes is posted back with `runOnUiThread`.
                thread {
                    SystemClock.sleep(300)
                    checkFileUpload()
                }

            } else {
                finish()
            }
        } else {
            finish()
        }
    }
    private var delFileName= mutableListOf<String>()
    /**
     * Settled statuses. Any other status value counts as still waiting, both in
     * `handlerItemStatus` and in the adapter.
     */
    private val COMMIT_SUCCESS=2
    private val COMMIT_ERROR=3
    private val COMMIT_FIELD=4
    private fun checkFileUpload(){//查文件是否存在
        list.forEach {
            // Each item's file is looked up at external storage /bszhData/<fileName>.txt. A
            // missing file is settled as `COMMIT_FIELD` without any upload.
            val file=File(Environment.getExternalStorageDirectory().absolutePath+"/bszhData/"+it.fileName+".txt")
            if(file.exists()){
                upload(file,it)
            }else{
                handlerItemStatus(COMMIT_FIELD,it.fileName)
            }
        }
    }
    private fun upload(file: File,commitData: FileCommitData){
        // Every callback that ends an upload must reach `handlerItemStatus`, directly or through
        // `addSingleDataList`. Otherwise `handlerDataCount` never reaches `list.size` and the
        // submit never starts.
        UploadManager.upload(true,context,file,object :UploadListener{
            override fun onSuccessHead(header: String?) {

            }
            override fun onProgress(progress: Long?, currentProgress: Int) {
            }

            // The local file is deleted only after a successful upload. Files whose upload failed
            // stay on disk, where `clearDataFile` can still remove them.
            override fun onSucceed(data: UploadResult.Data) {
                val url=data.fullPath
                addSingleDataList(url,commitData)
                //上传成功，删除本地文件
                delFileName.add(commitData.fileName)
                file.delete()
            }

            override fun onError(content: String) {
                handlerItemStatus(COMMIT_ERROR,commitData.fileName)
            }
        })
    }

    private fun addSingleDataList(url:String,commitData: FileCommitData){
        runOnUiThread {
            // The record is appended to `commitList` before the item is settled. So when the last
            // item is counted, every successful upload is already in `commitList`.
            val uplodData=UploadFileData().apply {
                workId=commitData.workId
                workType=commitData.workType
                trailAddress=url
                classId=commitData.classId
                bookPage=commitData.pageId
                studentId=commitData.studentId
            }
            commitList.add(uplodData)
            handlerItemStatus(COMMIT_SUCCESS,commitData.fileName)
        }
    }
    private fun handlerItemStatus(status:Int,fileName:String){
        runOnUiThread {
            // Picks the first item with this fileName that is not yet settled. A second report for
            // an already settled item is ignored and does not bump the counter.
            val index=list.indexOfFirst { it.fileName==fileName && it.status !in listOf(COMMIT_SUCCESS,COMMIT_ERROR,COMMIT_FIELD) }
            if(index>=0){//找本地数据，更新上传状态
                list[index].status=status
                handlerDataCount++
                adapter.notifyItemChanged(index)
                checkUploadIsOver()
            }
        }
    }

    private fun checkUploadIsOver(){
        // Example: 4 items, 3 uploaded and 1 missing file, give a count of 4, and the submit
        // starts. With an empty list no item is ever settled, so the submit never runs.
        if(list.size==handlerDataCount){//全部上传完毕
            toUploadHttpFiles()
        }
    }

    private fun toUploadHttpFiles(){
            // fileData holds only the successful uploads. Items that failed or had no file are
            // left out of the request.
            val map= HashMap<String,Any?>().apply {
                put("userType","2")
                put("teacherId",App.instance.userId)
                put("penSource",App.instance.penType)
                put("platform","app")
                put("fileData",commitList)
            }
            launch {
                val res=requestWithTry(showToast = true) {
                    NetManager.api.submitMarkMessage(map)
                }
                // A null result or a non-zero code shows the error title.
                if(res!=null){
                    if(res.code==0){
                        handlerUploadModel()
                    }else{
                        handlerErrorTitle("* 提交错误，请退出app后再次打开自动提交~")
                    }
                }else{
                    handlerErrorTitle("* 提交错误，请退出app后再次打开自动提交~")
                }
            }
    }
    /**
     * Turns the summary red with the message and shows the back icon. Since `onBackPressed` is
     * blocked, that icon is then the way out of the page.
     */
    private fun handlerErrorTitle(content:String){
        runOnUiThread {
            bind.total.text=content
            bind.total.setTextColor(Color.RED)
            bind.head.ivBack.visibility= View.VISIBLE
            bind.head.ivBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * The close-page case is checked first. It wins even when some items failed, so those failures
     * never reach the dialog.
     */
    private fun handlerUploadModel(){
        if (shouldFinishImmediately()) {
            finishDelay()
            return
        }
        if (hasUploadErrors()) {
            handlerErrorFile()
            return
        }
        navigateToReportActivity()
    }

    /**
     * Passes 1500 to the `finishDelay` overload inherited from `BaseActivity` and announces the
     * return to the home page.
     */
    private fun finishDelay() {
        finishDelay(1500)
        showToast(this,"全部提交成功，即将返回首页")
    }

    private fun shouldFinishImmediately(): Boolean {
        return isClosePage || type == "13"
    }

    private fun hasUploadErrors(): Boolean {
        return calculateUploadErrors() > 0
    }

    private fun calculateUploadErrors(): Int {
        // Counts both upload failures and missing files.
        return list.count { it.status in listOf(COMMIT_ERROR,COMMIT_FIELD) }
    }

    private fun navigateToReportActivity() {
        showToast(this, "全部提交成功，即将跳转下一页")
        // The 2000 ms sleep runs on a worker thread, and the intent is built and started back on
        // the UI thread.
        thread {
            SystemClock.sleep(2000)
            runOnUiThread {
                val intent = createReportIntent()
                startActivity(intent)
            }
        }
    }
    private fun handlerErrorFile(){
        val closeFile= ArrayList<FileCommitData>()
        val errorFile= ArrayList<FileCommitData>()
        // Splits failed items by kind. Successful items are not collected and appear only as the
        // remainder in the summary.
        list.forEach {
           if(it.status==COMMIT_FIELD){
               closeFile.add(it)
           }else if(it.status==COMMIT_ERROR){
               errorFile.add(it)
           }
        }
        if(closeFile.size==list.size){//pad没有文件访问权限导致全部失败
            handlerErrorTitle("* 笔迹文件获取错误，请检查是否授权全部文件访问权限并重新批阅")
            return
        }else if(errorFile.size==list.size){
            runOnUiThread {
                showToast(this, "全部上传失败，请检查网络后手动上传！")
            }

        }
        // Both lists are empty only if this runs without a prior error check. `handlerUploadModel`
        // calls it only when `calculateUploadErrors` is above zero.
        if(closeFile.isEmpty()&&errorFile.isEmpty()){//全部成功
            navigateToReportActivity()
        }else{
            runOnUiThread {
                // Example: 5 items with 2 upload errors and 1 missing file read 共 5 份， 成功 2 份，异常 3
                // 份.
                bind.total.text="共 ${list.size} 份， 成功 ${list.size-(closeFile.size+errorFile.size)} 份，异常 ${errorFile.size+closeFile.size} 份"
            }
            val dialog= CommitWorkDialog(this)
            dialog.errorData = errorFile
            dialog.closeData = closeFile
            // The dialog reports the pressed choice as an Int. Value 2 also wipes the local
            // folder, and every choice opens `ReportActivity`, which also finishes this page
            // through `createReportIntent`.
            dialog.handlerClickListener = {
                if(it==2){
                    clearDataFile()//清除本地残留文件
                }
                val intent=createReportIntent()
                startActivity(intent)
            }
            dialog.show()
        }
    }

    private fun clearDataFile(){
        // Deletes each regular file directly inside bszhData, including ones that failed to
        // upload. Subfolders are left alone, and a null `listFiles` result is skipped.
        val dir= File(Environment.getExternalStorageDirectory().absolutePath+"/bszhData")
        if(dir.exists()&&dir.isDirectory){
            val arr=dir.listFiles()
            arr?.forEach {
                if(it.isFile){
                    it.delete()
                }
            }
        }
    }

    /**
     * Copies the six ids into the extras for `ReportActivity`. As a side effect it schedules this
     * activity to finish after 500 ms, so any caller that builds the intent also closes the page.
     */
    private fun createReportIntent():Intent{
        val intent=Intent(this,ReportActivity::class.java)
        intent.putExtra(
            "type",
            type
        )
        intent.putExtra(
            "classId",
            classId
        )
        intent.putExtra(
            "workId",
            workId
        )
        intent.putExtra(
            "cataId",
            cataId
        )
        intent.putExtra(
            "paperId",
            paperId
        )
        intent.putExtra(
            "arrId",
            arrId
        )
        finishDelay(500)
        return intent
    }
    override fun initListener() {

    }

    /**
     * Empty and without a super call, so the back key does nothing on this page.
     */
    override fun onBackPressed() {
       //锁定返回键
    }

    /**
     * Rows show the name and work name and alternate a white and a shaped background by position
     * parity. The status code maps to a label and color, and unsettled items show as waiting.
     */
    inner class CommitWorkAdapter : BaseQuickAdapter<FileCommitData, BaseViewHolder>(R.layout.adapter_commit_work_item) {
        override fun convert(holder: BaseViewHolder, item: FileCommitData) {
            holder.getView<TextView>(R.id.name).text = item.name
            val status = holder.getView<TextView>(R.id.status)
            holder.getView<TextView>(R.id.workName).text = item.workName
            val all=holder.getView<LinearLayout>(R.id.all)
            if(getItemPosition(item)%2==0){
                all.setBackgroundColor(getColor(R.color.white))
            }else{
                all.background=getDrawable(R.drawable.exam_list_item_shape)
            }
            when(item.status){
                COMMIT_SUCCESS->{
                    status.text="上传成功"
                    status.setTextColor(Color.parseColor("#2F80ED"))
                }
                COMMIT_ERROR->{
                    status.text="上传失败"
                    status.setTextColor(Color.RED)
                }
                COMMIT_FIELD->{
                    status.text="笔迹丢失"
                    status.setTextColor(Color.GRAY)
                }
                else->{
                    status.text="等待上传"
                    status.setTextColor(Color.BLACK)
                }
            }
        }
    }
}
