/*
 * Runs a marking screen that receives batches of pen dots, asks the server through getPaveMain
 * which student, page and work they belong to, and draws the strokes over the page image. Dots
 * come from the pen listener's onPenUp, or once from the intent's "data" JSON. Each batch goes
 * through toRequestImages, which fills paperMark, mark, workId and the student fields, or straight
 * to getMarkArea and toSaveDraw when paperMark is already known. toSaveDraw draws the dots, caches
 * them per page and appends them as JSON lines to a file per student and work under bszhData.
 * saveData gathers those files as FileCommitData entries and, on stop, hands them to
 * CommitWorkActivity; isRequest and closeData keep dots that arrive during a request from starting
 * a second one.
 */
package com.syvovik.zxbteacher.view.activity

import android.Manifest
import android.content.Intent
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityMarkPapersBinding
import com.syvovik.pen.BbbPenManager
import com.syvovik.pen.PenDotData
import com.syvovik.pen.PenEventListener
import com.syvovik.pen.PenException
import com.syvovik.pen.PenStatus
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.FileCommitData
import com.syvovik.zxbteacher.net.model.Mark
import com.syvovik.zxbteacher.net.model.MarkData
import com.syvovik.zxbteacher.net.model.NewPenData
import com.syvovik.zxbteacher.net.model.PaperMarkInfo
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.FileUtil
import com.syvovik.zxbteacher.utils.GlideUtil
import com.syvovik.zxbteacher.utils.IsPermission
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.SpeechService
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.PenDisconnectionDialog
import com.syvovik.zxbteacher.view.dialog.PenTipDialog
import com.syvovik.zxbteacher.view.dialog.StudentDialog
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.launch

class MarkBbbActivity : BaseActivity() {
    /**
     * Once set to true, onPenUp stops calling checkPermission; it is not read anywhere else.
     */
    private var isCanMark = false
    lateinit var viewBinding: ActivityMarkPapersBinding
    /**
     * The marks of the current work, taken from the workInfo entry whose workId equals workId;
     * toRequestImages and onPenUp search it by pageNum to find the page image URL.
     */
    var mark: MutableList<Mark> = mutableListOf()
    /**
     * Buffer rebuilt by each toSaveDraw call with the converted dots of one batch before they are
     * written to the file.
     */
    private val newPenList: MutableList<NewPenData> = java.util.ArrayList()
    private val studentDialog by lazy { StudentDialog(this) }
    /**
     * Last converted dot of the most recent batch that kept more than one dot, with st forced to
     * 25; saveData appends it to the open file only while st is 25.
     */
    private var lastData: NewPenData = NewPenData()
    internal var paperId = 0
    internal var paperMark: MutableList<PaperMarkInfo>? = null
    /**
     * Distinct cataId values from every response, sent to CommitWorkActivity in its toString form,
     * for example "[12, 15]".
     */
    internal var arrId: MutableList<String> = mutableListOf()
    internal var classId = App.instance.classId
    internal val penTipDialog by lazy { PenTipDialog(this) }
    /**
     * Reads the first class on construction, so App.instance.classList must hold at least one
     * entry before this activity is created.
     */
    internal var gradeId = App.instance.classList[0].gradeId
    /**
     * True from the start of a getPaveMain call until its reply or failure; batches that arrive
     * meanwhile are queued in closeData instead of sending another request.
     */
    internal var isRequest = false
    /**
     * Dots drawn so far, keyed by pageAddress; setImg redraws the list for pageId after loading an
     * image, and it is cleared when the work or student changes.
     */
    private val penDataCache: MutableMap<String, MutableList<PenDotData>> = mutableMapOf()
    private val dialog by lazy { PenDisconnectionDialog(this) }
    /**
     * Written by toRequestImages while a request is in flight and drained by toSaveDraw; as a
     * CopyOnWriteArrayList, adding to it while another thread iterates does not throw
     * ConcurrentModificationException.
     */
    private val closeData = CopyOnWriteArrayList<PenDotData>()
    /**
     * One FileCommitData per fileName (student name plus work id) in saveData; serialized into
     * MMKV by saveErrorData and into the CommitWorkActivity intent.
     */
    private var commitList: MutableList<FileCommitData> = ArrayList()
    internal var parentId: String = ""
    internal var stuId: String = ""
    internal var stuName: String = ""
    internal var markType = ""
    internal var workType = ""
    internal var subWorkId = ""
    internal var cataId = ""
    internal var pageId = ""
    /**
     * Set by getMarkArea from the area that the pen's y falls in; also the suffix of the dot file
     * name in writeTxtToFile.
     */
    internal var workId = ""
    internal var workName = ""
    /**
     * Raw pen coordinates are multiplied by these before being compared with area bounds (end_h,
     * correct_x/y/w/h): a pen y of 100 becomes 283.5.
     */
    private var scaleX = 2.8333333333333335
    private var scaleY = 2.835016835016835
    /**
     * Gets the student name each time saveData adds a commit entry, so a name can repeat; passed
     * to the student dialog, and if it is empty at stop the screen finishes with an error toast.
     */
    private var listName: MutableList<String> = ArrayList()

    /**
     * viewBinding is lateinit, so this must run before anything else touches the views.
     */
    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityMarkPapersBinding.inflate(layoutInflater)
        return viewBinding
    }

    /**
     * Asks for the storage permissions (plus MANAGE_EXTERNAL_STORAGE on API 30 and up) and only
     * then reads the intent dots; on denial it toasts and closes the screen.
     */
    private fun checkWrite() {
        val strWrite = mutableListOf<String>()
        strWrite.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        strWrite.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT >= 30)
            strWrite.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        IsPermission().isHasPermission(
            this,
            strWrite,
            "访问文件才能收集批阅笔迹",
            onPermissionCallback = object : OnPermissionCallback {
                override fun permissionSuccess() {
                    getPenData()
                }

                override fun error() {
                    this@MarkBbbActivity.runOnUiThread {
                        showToast("批阅失败，无法收集笔迹权限")
                    }
                    finish()
                }
            })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on while marking, and SpeechService is prepared here so student names
        // can be spoken; onDestroy releases it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        SpeechService.init(this)


    }

    /**
     * Restores the student saved in MainActivity when all three saved values are non-empty, and
     * then skips the permission prompt; otherwise checkWrite asks first.
     */
    override fun initData() {
        MainActivity.jump = false
        viewBinding.head.tvTitle.text = getString(R.string.correcting)
        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }

        if (MainActivity.saveId != "" && MainActivity.saveName != "" && MainActivity.saveClassId != "") {
            stuId = MainActivity.saveId
            stuName = MainActivity.saveName
            classId = MainActivity.saveClassId
            for (data in App.instance.classList) {
                // If no class matches, gradeId keeps its default from the first class in the list.
                if (data.classId == classId) gradeId = data.gradeId
            }
            viewBinding.tvCurrentStudentName.text = stuName
            getPenData()
        } else {
            checkWrite()
        }
        setPaperHeight()

    }

    /**
     * Parses the intent's "data" JSON into pen dots; a parse failure gives null and nothing is
     * requested.
     */
    private fun getPenData() {
        intent.getStringExtra("data")?.let { data ->
            val dotList: List<PenDotData>? = try {
                val type: Type = object : TypeToken<List<PenDotData>>() {}.type
                JsonUtil.gson.fromJson(data, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (!dotList.isNullOrEmpty()) {
                // Takes the page address and coordinates from the second dot (index 1), not the
                // first.
                toRequestImages(dotList[1].pageAddress, dotList.toMutableList(), dotList[1].x, dotList[1].y)
            }
        }
    }

    /**
     * Scales by 842/297 and truncates: x = 100 gives 283.5, sent as "283".
     */
    private fun requestXSit(x: Float): String {
        return (x * (842 / 297.0 * 1.0)).toInt().toString()
    }

    /**
     * Scales by 1190/420 and truncates: y = 60 gives 170.0, sent as "170".
     */
    private fun requestYSit(y: Float): String {
        return (y * (1190 / 420.0 * 1.0)).toInt().toString()
    }

    /**
     * Sends one batch to the server, or queues it when a request is already running, then applies
     * the reply on the UI thread.
     */
    private fun toRequestImages(bk: String, dotList: MutableList<PenDotData>, x: Float, y: Float) {
        LogUtil.i("x: ${x}, " + "  y: $y")

        if (dotList.size < 1) return
        // While a request is in flight, the batch is only queued; toSaveDraw replays closeData
        // after the next successful reply.
        if (isRequest) {
            dotList.forEach {
                closeData.add(it)
            }
            return
        }
        isRequest = true

        runOnUiThread {
            if (viewBinding.noBz.visibility == View.VISIBLE)
                viewBinding.noBz.visibility = View.GONE
            if (penTipDialog.isShowing) penTipDialog.dismiss()
        }
        clearView()
        //延迟0.7秒 未收到数据 才显示加载框
        thread {
            SystemClock.sleep(700)
            //未收到 并且 在请求中，显示加载框
            if (isRequest) {
                runOnUiThread {
                    showLoading(true)
                }
            }
        }
        launch {
            try {
                // The pen serial is sent without colons ("AA:BB" becomes "AABB"), and x and y use
                // the first dot of the batch as scaled by requestXSit and requestYSit.
                val result = NetManager.api.getPaveMain(
                    toParams(
                        "bookPage" to bk,
                        "penSource" to "4",
                        "sn" to BbbPenManager.connectedPen.replace(":", ""),
                        "markType" to "2",
                        "isImgUrl" to "1",
                        "studentId" to stuId,
                        "teacherId" to App.instance.userId,
                        "x" to requestXSit(x),
                        "y" to requestYSit(y)
                    )
                )
                // Both flags are reset before the result code is checked, so a failure code also
                // ends the request state.
                showLoading(false)
                isRequest = false
                // On this code the mark list is dropped and the server message is shown in
                // penTipDialog, with one specific message replaced by a prompt to pick the student
                // again.
                if (result.code == 51002) {
                    mark.clear()
                    if (result.message == "班级识别码坐标有误") {
                        result.message = "请重新勾选学生"
                    }
                    penTipDialog.setData(result.message, "")
                    if (!penTipDialog.isShowing) {
                        penTipDialog.show()
                    }
                }
                if (result.code != 0) return@launch
                runOnUiThread {
                    val data = result.data as MarkData? ?: return@runOnUiThread
                    subWorkId = ""
                    // A reply with no paper or work but with a student name only identifies the
                    // student: it updates and saves the student, speaks the name and draws nothing
                    // from this batch.
                    if (data.paperMark == null && data.workInfo == null && data.stuName != null) {
                        stuId = data.stuId.toString()
                        gradeId = data.gradeId!!.toInt()
                        stuName = data.stuName.toString()
                        viewBinding.tvCurrentStudentName.text = stuName
                        classId = data.classId.toString()
                        MainActivity.saveId = stuId
                        MainActivity.saveName = stuName
                        MainActivity.saveClassId = classId
                        // Emptying paperMark makes the next onPenUp send a new request instead of
                        // reusing the old page areas.
                        if (paperMark != null && paperMark!!.size > 0) {
                            paperMark!!.clear()
                        }
                        runOnUiThread {
                            SpeechService.speakText(stuName)
                        }
                        return@runOnUiThread
                    }
                    // After a real paper arrives, the back button is hidden, so leaving goes
                    // through saveData (stop button or pen dialog).
                    runOnUiThread {
                        viewBinding.head.ivBack.visibility = View.GONE
                    }
                    paperId = data.paperId!!
                    workType = data.workType.toString()
                    paperMark?.clear()
                    paperMark = data.paperMark?.toMutableList()
                    viewBinding.markView.visibility = View.VISIBLE
                    viewBinding.tipView.visibility = View.GONE
                    // For work types "7" and "4" the student comes from the reply; other types
                    // need a student already chosen, otherwise the picker opens and the batch is
                    // not drawn.
                    if (workType == "7" || workType == "4") {
                        if (data.stuName != null) {
                            stuId = data.stuId.toString()
                            gradeId = data.gradeId!!.toInt()
                            stuName = data.stuName.toString()
                            viewBinding.tvCurrentStudentName.text = stuName
                            classId = data.classId.toString()
                            MainActivity.saveId = stuId
                            MainActivity.saveName = stuName
                            MainActivity.saveClassId = classId
                            SpeechService.speakText(stuName)
                        }
                    } else if (stuId == "") {
                        showStudentDialog()
                        return@runOnUiThread
                    }
                    // Called with isChangeWork false, so it only picks workId and subWorkId,
                    // unless bk matches no page in paperMark, in which case it also saves and
                    // sends a new request; its result is ignored here.
                    if (paperMark != null) getMarkArea(bk, dotList, false)
                    if (data.paperMark == null && data.workInfo == null) {
                        viewBinding.noBz.visibility = View.VISIBLE
                        return@runOnUiThread
                    }
                    if (viewBinding.noBz.visibility == View.VISIBLE)
                        viewBinding.noBz.visibility = View.GONE
                    cataId = data.workId.toString()
                    if (!arrId.contains(cataId)) arrId.add(cataId)
                    markType = data.workType.toString()

                    // The last workInfo entry whose workId equals workId wins. parentId is that
                    // workId for type "1", and otherwise its parentId, or its workId when parentId
                    // is empty.
                    data.workInfo?.let { workList ->
                        if (workList.isNotEmpty()) {
                            workList.forEach {
                                if (it.workId == workId) {
                                    mark = it.mark.toMutableList()
                                    workName = it.name
                                    parentId = if (workType == "1")
                                        it.workId
                                    else
                                        it.parentId.ifEmpty { it.workId }
                                }
                            }
                            // Loads the image of the mark entry on page bk and records that page
                            // as pageId, so later batches on the same page skip reloading.
                            mark.forEach {
                                if (bk == it.pageNum) {
                                    clearView()
                                    pageId = it.pageNum
                                    it.imgUrl?.let { url ->
                                        if (url.isNotEmpty())
                                            setImg(url)
                                    }
                                }

                            }
                        }
                    }
                    toSaveDraw(dotList, false)
                }
            } catch (e: Exception) {
                LogUtil.i("error e: ${e.message}")
                isRequest = false
                showLoading(false)
                viewBinding.noBz.visibility = View.VISIBLE
                viewBinding.markView.visibility = View.GONE
                viewBinding.tipView.visibility = View.GONE
            }


        }


    }

    /**
     * Draws a batch, converts its kept dots and appends them to the student's file, then replays
     * any dots queued during a request.
     */
    internal fun toSaveDraw(dotList: MutableList<PenDotData>, isClose: Boolean) {
        var i = 0
        if (dotList.isEmpty()) return
        try {
            draw(dotList)
            newPenList.clear()
            while (i < dotList.size) {
                // A dot is kept when both x and y truncate to a non-zero integer, or when its
                // status is 0: x = 0.4 with status 1 is dropped.
                if ((dotList[i].x.toInt() != 0 && dotList[i].y.toInt() != 0) || dotList[i].status == 0) {
                    newPenList.add(getRealData(dotList[i]))
                }
                i++
            }

            writeTxtToFile(newPenList)
            // A batch that keeps fewer than two dots leaves lastData unchanged.
            if (newPenList.size > 1) {
                lastData = newPenList[newPenList.size - 1]
                lastData.st = 25

            }
            // On the replay call (isClose true) the queue is cleared after it has been processed,
            // so the recursion stops after one pass.
            if (isClose)
                closeData.clear()
            if (closeData.size > 0)
                toSaveDraw(closeData, true)
        } catch (e: Exception) {
            LogUtil.i("error: ${e.message}")
        }

    }

    /**
     * Finds the work area under the batch on page bk and reports whether it saved the current work
     * and sent a new request because the work or page changed.
     */
    internal fun getMarkArea(
        bk: String,
        dotList: MutableList<PenDotData>,
        isChangeWork: Boolean
    ): Boolean {
        var isOtherPage = false
        for (markInfo in paperMark!!) {
            if (bk != markInfo.pageNum) {
                isOtherPage = true
                continue
            }
            val area = markInfo.info.area
            // Uses the second dot's y. When it is exactly 0 the area lookup is skipped and workId
            // keeps its previous value.
            if (dotList[1].y.toDouble() != 0.0) {
                for (item in area) {
                    // Areas are checked in order and the first whose end_h exceeds the scaled y
                    // wins: y = 50 gives 141.75, so with end_h values 120 and 300 the second area
                    // is chosen.
                    if ((dotList[1].y.toDouble() * scaleY) < item.end_h) {
                        workId = item.workId.toString()
                        break
                    }
                }
                // subWorkId keeps the first work seen after a reply and is reset to "" by each
                // reply, which is how a later switch to another work is detected.
                if (subWorkId == "") {
                    subWorkId = workId
                }
            }
            // Reset because earlier non-matching entries set it; it stays true only when no entry
            // has pageNum equal to bk.
            isOtherPage = false
            break
        }
        // A new work on the same page (only when isChangeWork) or an unknown page saves the
        // previous work, drops the cached dots and sends the batch as a new request using its
        // first dot.
        if ((isChangeWork && subWorkId != "" && subWorkId != workId) || isOtherPage) {
            saveData(pageId, stuId, classId, subWorkId)
            penDataCache.clear()
            toRequestImages(bk, dotList, dotList[0].x, dotList[0].y)
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // The commit list saved by onPause or event 29 is removed on return, so the stored value
        // only reflects the last pause that was not followed by a resume.
        MMKVUtil.remove("appErrorCommit")
    }

    /**
     * Event type 29 saves the pending commit list the same way onPause does.
     */
    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        if (event.type == 29) {
            LogUtil.i("error event")
            saveErrorData()
        }
    }

    override fun onPause() {
        super.onPause()
        saveErrorData()
    }

    /**
     * Writes the pending commit list to MMKV under "appErrorCommit", adding the current student
     * only if some file in bszhData has the student name in its name and a paper is on screen.
     */
    private fun saveErrorData() {
        if (commitList.isNotEmpty()) {
            val fileDirectory = Environment.getExternalStorageDirectory().absolutePath + "/bszhData"
            //先判断该目录下是否有此人的批改笔记，如果有才添加
            var isHasData = false
            val fileBs = File(fileDirectory)
            if (fileBs.exists() && fileBs.isDirectory) {
                val files = fileBs.listFiles()
                if (files != null) {
                    for (file in files) {
                        // A substring match: a student named "Li" also matches a file "Lin12.txt".
                        if (file.name.contains(stuName)) isHasData = true
                    }
                }
            }
            if (isHasData && viewBinding.markView.visibility == View.VISIBLE) {
                val commitData = FileCommitData(
                    workName,
                    stuName + workId,
                    stuId,
                    classId,
                    pageId,
                    workId,
                    workType,
                    stuName
                )
                // Unlike saveData, this does not check whether an entry with the same fileName is
                // already in the list.
                commitList.add(commitData)
            }
            val data = try {
                JsonUtil.gson.toJson(commitList)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // If serialization throws, an empty string is stored.
            MMKVUtil.saveString("appErrorCommit", data)
            LogUtil.i(
                "save: ${
                    try {
                        JsonUtil.gson.toJson(commitList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }"
            )
        }
    }

    /**
     * Closes the file of the current work with a pen-up marker and adds it once to commitList;
     * with nextPage true it then ends marking and opens CommitWorkActivity.
     */
    private fun saveData(
        pageId: String,
        stuId: String,
        classId: String,
        subId: String = "",
        nextPage: Boolean? = false,
        changeUi: Boolean? = false
    ) {
        // An empty subId falls back to the current workId.
        var subIdWork = subId
        if (subIdWork == "") subIdWork = workId
        // Nothing to commit: with the back button still visible (no paper loaded yet) the screen
        // closes, otherwise the user is asked to mark first.
        if (subIdWork == "" && commitList.isEmpty()) {
            if (viewBinding.head.ivBack.visibility == View.VISIBLE) {
                finish()
            } else {
                runOnUiThread {
                    showToast("请先批阅~")
                }
            }
            return
        }
        // Appends lastData as a final JSON line to whichever file writeTxtToFile opened last.
        if (outputStream != null && lastData.st == 25) {
            val dotStr = try {
                JsonUtil.gson.toJson(lastData)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            outputStream?.write(dotStr.toByteArray())
            outputStream?.write("\n".toByteArray())
        }
        val fileName = stuName + subIdWork
        var isCanAdd = true
        // The same student and work pair is added to commitList at most once.
        for (commitData in commitList) {
            if (commitData.fileName == fileName) isCanAdd = false

        }
        if (isCanAdd) {
            var isHasData = true
            // At stop, the entry is added only if bszhData holds a file whose name contains the
            // student name; other calls add it without checking.
            if (nextPage == true) {
                isHasData = false
                val fileDirectory =
                    Environment.getExternalStorageDirectory().absolutePath + "/bszhData"
                //先判断该目录下是否有此人的批改笔记，如果有才添加
                val fileBs = File(fileDirectory)
                if (fileBs.exists() && fileBs.isDirectory) {
                    val files = fileBs.listFiles()
                    if (files != null) {
                        for (file in files) {
                            if (file.name.contains(stuName)) isHasData = true
                        }
                    }
                }
            }
            if (isHasData) {
                listName.add(stuName)
                val commitData = FileCommitData(
                    workName,
                    fileName,
                    stuId,
                    classId,
                    pageId,
                    subIdWork,
                    workType,
                    stuName
                )
                commitList.add(commitData)
            }

        }
        // Shows the tip view in place of the paper; onPenUp uses this when the pen taps the first
        // cmt_area rectangle.
        if (changeUi == true) {
            runOnUiThread {
                viewBinding.tipView.visibility = View.VISIBLE
                viewBinding.markView.visibility = View.GONE
            }

        }
        if (nextPage == true) {
            // Mark type "13" closes without the commit screen.
            if (markType == "13") {
                finish()
                return
            }
            if (listName.isEmpty()) {
                showToast("未知错误")
                finish()
                return
            }
            // The screen closes 500 ms after CommitWorkActivity is started, so the commit screen
            // opens on top of it first.
            finishDelay(500)
            Intent(this, CommitWorkActivity::class.java).let {
                it.putExtra("type", markType)
                it.putExtra("classId", classId)
                it.putExtra("workId", parentId)
                it.putExtra("cataId", cataId)
                it.putExtra("paperId", paperId.toString())
                it.putExtra("arrId", arrId.toString())
                it.putExtra(
                    "data",
                    try {
                        JsonUtil.gson.toJson(commitList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                )
                startActivity(it)
            }
        }
    }


    /**
     * Converts a pen dot into the record format written to the file: status 1 becomes st 26,
     * status 3 becomes st 25, and any other status becomes 114.
     */
    private fun getRealData(dotInfo: PenDotData): NewPenData {
        val newData = NewPenData()
        newData.bP = dotInfo.pageAddress
        newData.nX = dotInfo.x
        newData.nY = dotInfo.y
        newData.fc = dotInfo.coordForce
        //打开UP和Down标签。
        newData.st = when (dotInfo.status) {
            1 -> 26
            3 -> 25
            else -> 114
        }
        // The timestamp is the time of conversion, not the dot's own time field.
        newData.tm = System.currentTimeMillis()
        return newData
    }

    /**
     * One stream shared by writeTxtToFile, saveData and onDestroy; each writeTxtToFile call closes
     * the previous stream and opens a new one on the current student and work file.
     */
    private var outputStream: FileOutputStream? = null
    /**
     * Appends one JSON line per record to bszhData/<stuName><workId>.txt; if the directory cannot
     * be created, nothing is written.
     */
    private fun writeTxtToFile(info: MutableList<NewPenData>) {
        val fileDirectory = Environment.getExternalStorageDirectory().absolutePath + "/bszhData"
        if (!FileUtil.createFile(fileDirectory)) return
        // 创建一个File对象
        val file = File(fileDirectory + "/" + stuName  + workId + ".txt")
        try {
            outputStream?.close()
            if (file.exists()) {
                // 创建一个FileOutputStream
                outputStream = FileOutputStream(file, true)

                // 写入内容
                for (data in info) {
                    outputStream?.write(
                        try {
                            JsonUtil.gson.toJson(data)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }.toByteArray()
                    )
                    outputStream?.write("\n".toByteArray())
                }
            } else {
                file.createNewFile()
                outputStream = FileOutputStream(file, true)
                // A new file starts with "Bbb_" and no newline, so its first JSON record sits on
                // the same line as that prefix.
                outputStream?.write("Bbb_".toByteArray())
                for (data in info) {
                    val dotStr = try {
                        JsonUtil.gson.toJson(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }

                    //写入内容
                    outputStream?.write(dotStr.toByteArray())
                    outputStream?.write("\n".toByteArray())
                }
            }
        } catch (e: IOException) {
            LogUtil.e("写入数据时 发生异常： ${e.message}")
        }
    }

    /**
     * Gives the page image and the mark view the same size, the screen width by 1.4 times that
     * width (1080 gives 1512), so converted pen points line up with the image.
     */
    private fun setPaperHeight() {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = (screenWidth * 1.4).toInt()
        val layoutParams = viewBinding.ivPaper.layoutParams
        layoutParams.width = screenWidth
        layoutParams.height = screenHeight
        viewBinding.ivPaper.layoutParams = layoutParams
        //设置markVIew与图片相同大小
        val layoutParamsMark = viewBinding.pmvMark.layoutParams
        layoutParamsMark.width = screenWidth
        layoutParamsMark.height = screenHeight
        viewBinding.pmvMark.layoutParams = layoutParamsMark
    }


    /**
     * The stop button ends marking through saveData with nextPage true, which checks for this
     * student's file before adding them.
     */
    override fun initListener() {
        BbbPenManager.registerPenListener(penListener)
        viewBinding.btStop.setOnClickListener {
            saveData(pageId, stuId, classId, subWorkId, nextPage = true)
        }
        viewBinding.llCurrentStudent.setOnClickListener {
            showStudentDialog()
        }
    }

    /**
     * Opens the student picker, showing the showHide overlay until the dialog is closed or a
     * student is picked.
     */
    internal fun showStudentDialog() {
        viewBinding.showHide.visibility = View.VISIBLE
        studentDialog.selectStudentId = stuId
        studentDialog.nameList = listName
        studentDialog.classId = classId
        studentDialog.workId = workId
        studentDialog.type = markType
        studentDialog.disBg = {
            viewBinding.showHide.visibility = View.GONE
        }
        // The lambda parameters classId and gradeId shadow the fields, so the field assignments
        // below use this. on purpose.
        studentDialog.onStudentListener = { classId, item, gradeId ->
            viewBinding.showHide.visibility = View.GONE
            val file = File(Environment.getExternalStorageDirectory().absolutePath + "/bszhData/" + stuName + studentDialog.workId + ".txt")
            if (file.exists()) {
                // If the outgoing student already has a file for the dialog's workId, that
                // student's work is saved first; the fields still hold the old student at this
                // point.
                saveData(pageId, stuId, this.classId)
            }
            paperMark?.clear()
            mark.clear()
            penDataCache.clear()
            clearView()
            viewBinding.markView.visibility = View.VISIBLE
            viewBinding.btStop.visibility = View.VISIBLE
            viewBinding.tipView.visibility = View.GONE
            this.classId = classId
            this.stuId = item.studentId
            this.gradeId = gradeId
            this.stuName = item.studentName
            viewBinding.tvCurrentStudentName.text = stuName
            MainActivity.saveId = stuId
            MainActivity.saveName = stuName
            MainActivity.saveClassId = classId
        }
        studentDialog.show(classId)
    }

    /**
     * Runs on the UI thread, so it can be called from pen callbacks and from the request
     * coroutine.
     */
    internal fun clearView() {
        runOnUiThread {
            viewBinding.ivPaper.setImageResource(R.color.white)
            viewBinding.pmvMark.clear()
        }
    }

    /**
     * Draws a batch on the mark view and caches every dot under its page, but only once a student
     * is set.
     */
    private fun draw(dotList: List<PenDotData>) {
        if (dotList.isEmpty()) {
            return
        }
        try {
            if (stuId.length > 0) {
                var nowData = dotList[0]
                dotList.forEach {
                    // A negative coordinate is drawn at the previous raw dot's position and force,
                    // keeping its own status; for the first dot the previous one is itself.
                    if (it.x < 0 || it.y < 0) {
                        val newData = PenDotData(
                            it.pageAddress,
                            nowData.x,
                            nowData.y,
                            nowData.coordForce,
                            it.status,
                            it.time,
                            it.isOffline
                        )
                        val pointF = convertA4CoordinateToPointF(newData.x, newData.y)
                        viewBinding.pmvMark.drawMark(pointF.x, pointF.y, newData.status)
                    } else {
                        val pointF = convertA4CoordinateToPointF(it.x, it.y)
                        viewBinding.pmvMark.drawMark(pointF.x, pointF.y, it.status)
                    }
                    // The raw dot is cached, negative coordinates included, and it becomes the
                    // previous dot for the next step.
                    addToCache(it)
                    nowData = it
                }
            }
        } catch (e: Exception) {
            LogUtil.i("异常了，无法显示笔迹，${e.message}")
        }
    }

    /**
     * Maps pen units to view pixels, with the width split into 210 and the height into 297: a
     * width of 1050 gives 5 px per unit, so x = 42 becomes 210. Before layout the view size is 0
     * and every point maps to 0,0.
     */
    private fun convertA4CoordinateToPointF(x: Float, y: Float): PointF {
        val screenW = viewBinding.pmvMark.width
        val screenH = viewBinding.pmvMark.height
        val w = screenW / 210F
        val h = screenH / 297F
        return PointF(x * w, y * h)
    }

    /**
     * Returns has right after the request, so it is true only if permissionSuccess ran before
     * isHasPermission returned; a later callback does not change the result.
     */
    private fun checkPermission(): Boolean {
        var has = false
        val strWrite = mutableListOf<String>()
        strWrite.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        strWrite.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT >= 30)
            strWrite.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        IsPermission().isHasPermission(
            this,
            strWrite,
            "访问文件才能收集批阅笔迹",
            onPermissionCallback = object : OnPermissionCallback {
                override fun permissionSuccess() {
                    has = true
                }

                override fun error() {
                    this@MarkBbbActivity.runOnUiThread {
                        showToast("批阅失败，无法收集笔迹权限")
                    }
                    finish()
                }
            })
        return has
    }

    private val penListener = object : PenEventListener() {
        // Page address of the latest batch handled by onPenUp.
        var address = ""
        // A connection closes the reconnect dialog and hides the loading indicator started by
        // showPenDialog.
        override fun onConnected(penMap: String) {
            super.onConnected(penMap)
            runOnUiThread {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                showLoading(false)
                this@MarkBbbActivity.runOnUiThread {
                    showToast("智慧笔已连接，继续批阅吧~")
                }
            }

        }

        // Errors and disconnects both open the reconnect dialog.
        override fun onError(penException: PenException, msg: String) {
            super.onError(penException, msg)
            showPenDialog()
        }

        override fun onDisConnect() {
            super.onDisConnect()
            showPenDialog()
        }

        // Routes each finished stroke: it requests the page when no areas are known, lets
        // getMarkArea handle work or page changes, treats a tap in the comment area as save, and
        // otherwise loads a new page image and saves the dots.
        override fun onPenUp(penDotDataList: List<PenDotData>) {
            super.onPenUp(penDotDataList)
            if (!isCanMark) isCanMark = checkPermission()
            // Batches of one dot or none are ignored.
            if (penDotDataList.size <= 1) return
            address = penDotDataList[0].pageAddress
            if (paperMark == null || paperMark!!.size == 0) {
                toRequestImages(
                    address,
                    penDotDataList.toMutableList(),
                    penDotDataList[0].x,
                    penDotDataList[0].y
                )
                return
            }
            if (getMarkArea(address, penDotDataList.toMutableList(), true)) return
            for (markInfo in paperMark!!) {
                if (address == markInfo.pageNum) {
                    val area = markInfo.info.cmt_area
                    if (area != null && area.isNotEmpty() && penDotDataList.isNotEmpty()) {
                        val x = penDotDataList[0].x * scaleX
                        val y = penDotDataList[0].y * scaleY
                        val right = area[0].correct_x + area[0].correct_w
                        val bottom = area[0].correct_y + area[0].correct_h
                        // The test uses only the first cmt_area and the first dot scaled by scaleX
                        // and scaleY: with correct_x 100 and correct_w 200 the range is 100 to
                        // 300, so a pen x of 50 (141.67) lies inside.
                        if (x > area[0].correct_x && x < right && y > area[0].correct_y && y < bottom) {
                            saveData(pageId, stuId, classId, "", false, true)
                            return
                        }
                    }
                }
            }
            // A stroke on a new page clears the view and loads that page's image from mark before
            // drawing.
            if (address != pageId) {
                pageId = address
                clearView()
                mark.forEach {
                    if (it.pageNum == address) {
                        it.imgUrl?.let { it1 ->
                            if (it1.isNotEmpty()) {
                                setImg(it1)
                            }
                        }

                    }
                }
            }
            toSaveDraw(penDotDataList.toMutableList(), false)
        }
    }

    /**
     * Appends the dot to the list for its page, creating the list on the page's first dot.
     */
    private fun addToCache(penDotData: PenDotData) {
        if (penDataCache.keys.contains(penDotData.pageAddress)) {
            val newList = penDataCache[penDotData.pageAddress]
            newList?.let {
                it.add(penDotData)
            }
        } else {
            val newList = mutableListOf<PenDotData>()
            newList.add(penDotData)
            penDataCache[penDotData.pageAddress] = newList
        }
    }

    /**
     * The back key does nothing; the screen is left through the back icon, the stop button or the
     * pen dialog.
     */
    override fun onBackPressed() {

    }

    /**
     * Clears the app-wide pen data and flushes and closes the last dot file before the activity
     * goes away.
     */
    override fun onDestroy() {
        MainActivity.jump = true
        BbbPenManager.unregisterPenListener(penListener)
        App.instance.penData.clear()
        SpeechService.release()
        outputStream?.let {
            try {
                it.flush() // 刷新输出流
                it.close() // 关闭输出流
            } catch (e: IOException) {
                LogUtil.e("关闭IO时 发生异常： ${e.message}")
            }
        }
        super.onDestroy()
    }

    /**
     * Confirming tries to reconnect to the saved pen, and cancelling ends marking through saveData
     * with nextPage true; with no saved pen address, confirming does nothing.
     */
    internal fun showPenDialog() {
        dialog.onClickListener = {
            if (it) {
                if (App.instance.penMac.isNotBlank()) {
                    val realID = getRealMac(App.instance.penMac)
                    showLoading(true)
                    BbbPenManager.connect(realID)
                    //10秒后仍未连上则停止扫描并重新弹窗
                    thread {
                        SystemClock.sleep(10000)
                        runOnUiThread {
                            showLoading(false)
                            if (BbbPenManager.penStatus != PenStatus.connected) {
                                BbbPenManager.stopScan()
                                showPenDialog()
                            }
                        }
                    }
                }
            } else {
                saveData(pageId, stuId, classId, subWorkId, nextPage = true)
            }
        }
        dialog.show()
    }


    /**
     * Inserts a colon every two characters when there is none: "AABBCCDDEEFF" becomes
     * "AA:BB:CC:DD:EE:FF".
     */
    private fun getRealMac(targetMac: String): String {
        if (targetMac.contains(":")) return targetMac
        return targetMac.chunked(2).joinToString(":")
    }

    /**
     * Loads the page image and redraws the cached dots of pageId on the UI thread, so strokes
     * drawn before the page switch reappear.
     */
    internal fun setImg(url: String) {
        this.runOnUiThread {
            GlideUtil.loadImage(this, url, viewBinding.ivPaper)
            if (penDataCache.keys.contains(pageId)) {
                try {
                    val list = penDataCache[pageId]

                    list?.let { dotList ->
                        val nowData = dotList[0]
                        dotList.forEach { penDotData ->
                            if (penDotData.x < 0 || penDotData.y < 0) {
                                val newData = PenDotData(
                                    penDotData.pageAddress,
                                    nowData.x,
                                    nowData.y,
                                    nowData.coordForce,
                                    penDotData.status,
                                    penDotData.time,
                                    penDotData.isOffline
                                )
                                val pointF = convertA4CoordinateToPointF(newData.x, newData.y)
                                viewBinding.pmvMark.drawMark(pointF.x, pointF.y, newData.status)
                            } else {
                                val pointF = convertA4CoordinateToPointF(penDotData.x, penDotData.y)
                                viewBinding.pmvMark.drawMark(pointF.x, pointF.y, penDotData.status)
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.i("error: ${e.message}")
                }
            }
        }
    }
}
