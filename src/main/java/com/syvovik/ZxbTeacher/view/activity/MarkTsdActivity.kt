/*
 * Runs a smart-pen marking screen. Pen points from TsdPenManager reach tsdListener.onCoordDraw and
 * collect in coordinateInf until a point with state 2 closes the batch. Each batch then either
 * goes to toRequestImages, which asks getPaveMain for the student, paper layout and page images,
 * or goes to toSaveDraw, which draws it on pmvMark and appends it to a per-student text file. The
 * current student, page, sub-question and layout are shared mutable fields that the listener, the
 * network callback, getMarkArea and saveData all read and overwrite. saveData builds commitList
 * and can pass it as JSON to CommitWorkActivity. onPause and event 0x1D store the same list in
 * MMKVUtil under appErrorCommit, and onResume removes it.
 */
package com.syvovik.zxbteacher.view.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.content.Intent
import android.graphics.PointF
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityMarkPapersBinding
import com.syvovik.pen.TsdPenDotData
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.FileCommitData
import com.syvovik.zxbteacher.net.model.Mark
import com.syvovik.zxbteacher.net.model.NewPenData
import com.syvovik.zxbteacher.net.model.PaperMarkInfo
import com.syvovik.zxbteacher.net.model.StudentLaying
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
import com.syvovik.zxbteacher.view.callback.OnTsdInputStreamListener
import com.syvovik.zxbteacher.view.dialog.PenDisconnectionDialog
import com.syvovik.zxbteacher.view.dialog.PenTipDialog
import com.syvovik.zxbteacher.view.dialog.StudentDialog
import com.syvovik.zxbteacher.view.magager.TsdPenManager
import com.google.gson.reflect.TypeToken
import com.minobex.blepenlib.data.BleDevice
import com.minobex.blepenlib.data.CoordinateInfo
import com.minobex.blepenlib.exception.BleException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.launch

/**
 * Nearly every method touches viewBinding, so nothing here may run before getViewBinding has
 * assigned it.
 */
class MarkTsdActivity : BaseActivity() {

    lateinit var viewBinding: ActivityMarkPapersBinding
    /**
     * Set just before the getPaveMain call and cleared on its response or exception; while it is
     * true, toRequestImages diverts new strokes into closeData instead of requesting again.
     */
    var isRequest = false                                           // 是否正在请求，是则不允许重复请求
    private val studentDialog: StudentDialog by lazy {
        StudentDialog(this)
    }                                      // 学生选择弹窗
    private var outputStream: FileOutputStream? = null              // 写入文件流
    /**
     * Rebuilt on every toSaveDraw call from the kept points of one batch; its last element becomes
     * lastData.
     */
    private val newPenList: MutableList<NewPenData> = mutableListOf()
    private val penTipDialog: PenTipDialog by lazy {
        PenTipDialog(this)
    }                                 // 显示错误弹窗
    var classId = App.instance.classId                              // 班级id
    /**
     * Read when the activity is constructed, so App.instance.classList must already hold at least
     * one class or construction throws.
     */
    var gradeId = App.instance.classList[0].gradeId                 // 年级id
    /**
     * Holds each distinct cataId seen in this session; it is passed to CommitWorkActivity in its
     * toString form, for example "[12, 15]".
     */
    var arrId = mutableListOf<String>()                                     // 答题卡id列表
    /**
     * Filled point by point in onCoordDraw and cleared after each batch is handled, while a
     * request is in flight, or when a batch is dropped for lack of a student.
     */
    val coordinateInf = mutableListOf<CoordinateInfo>()             // 数据缓存
    /**
     * Replaced from the workInfo entry whose workId matches the current area; each entry links a
     * pageNum to the image drawn for that page.
     */
    var mark = mutableListOf<Mark>()                                // 页码和答题卡地址
    private var isUploading = false
    /**
     * The final kept point of the last saved batch, with st forced to 0x19 so that saveData writes
     * it to the open file once more.
     */
    private var lastData = NewPenData()

    /**
     * Keyed by pageAddress, so setImg can redraw a page's strokes after its image reloads; cleared
     * when the student or sub-question area changes.
     */
    private var tsdPenDatCache = mutableMapOf<String, MutableList<CoordinateInfo>>()                 // 稀疏点笔画缓存
    /**
     * Strokes that arrive during a request wait here; toSaveDraw replays them after the next saved
     * batch and then empties the list.
     */
    private val closeData = CopyOnWriteArrayList<CoordinateInfo>()       // 请求期间缓存的数据
    /**
     * Only re-evaluated while false, so the permission prompt stops once checkPermission has
     * reported success.
     */
    private var isCanMark = false                                   // 权限
    var stuId = ""                                                  // 学生id
    var stuName = ""                                                // 学生姓名
    var paperId = ""                                                // 作业id
    var cataId = ""                                                 // 答题卡id
    var pageId = ""                                                 // 页码
    var workId = ""                                                 // 小题id
    var parentId = ""                                               // 结构id
    var workType = ""                                               // 作业类型
    var markType = ""                                               // 作业提交类型
    var subWorkId = ""                                              // 小题id
    /**
     * At most one entry per fileName (student name plus sub-question id), because saveData skips
     * names already present.
     */
    private var commitList = mutableListOf<FileCommitData>()        // 提交批阅结果
    var workName = ""                                               // 作业名称
    /**
     * Null or empty means no page layout is known yet, which makes onCoordDraw send the next batch
     * to toRequestImages instead of drawing it.
     */
    var paperMark: MutableList<PaperMarkInfo>? = null               // 每页图片是否包含作文
    /**
     * saveData appends the name each time it adds a commit entry, so a student can appear more
     * than once; StudentDialog receives it as nameList.
     */
    private var listName = mutableListOf<String>()                  // 批阅过的学生姓名
    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityMarkPapersBinding.inflate(layoutInflater)
        return viewBinding
    }

    /**
     * Returns hasPermission as it stands when isHasPermission returns, so the result is true only
     * if permissionSuccess already ran by then. A refusal shows a toast and closes the screen.
     */
    private fun checkPermission(): Boolean {
        var hasPermission = false
        // 如果没有内存读取权限，请在这里去请求
        val list = mutableListOf<String>()
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        // MANAGE_EXTERNAL_STORAGE only exists from API 30 (R), so it is requested only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        IsPermission().isHasPermission(
            this,
            list,
            "访问文件才能收集批阅笔迹",
            object : OnPermissionCallback {
                override fun permissionSuccess() {
                    hasPermission = true
                }

                override fun error() {
                    // The toast is posted to the UI thread, so it works from whichever thread
                    // calls error().
                    runOnUiThread {
                        showToast("批阅失败，无法收集笔迹权限")
                    }
                    finish()
                }
            }
        )
        return hasPermission
    }

    /**
     * Same permission request as checkPermission, but success continues straight into getPenData.
     * initData uses it when no earlier student can be restored.
     */
    private fun checkWrite() {
        // 如果没有内存读取权限，请在这里去请求
        val list = mutableListOf<String>()
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        IsPermission().isHasPermission(
            this,
            list,
            "访问文件才能收集批阅笔迹",
            object : OnPermissionCallback {
                override fun permissionSuccess() {
                    // 读取数据
                    getPenData()
                }

                override fun error() {
                    runOnUiThread {
                        showToast("批阅失败，无法收集笔迹权限")
                    }
                    finish()
                }
            }
        )
    }

    /**
     * tsdListener is a property initialised at construction, so it exists here even though it is
     * declared below. It stays registered until onDestroy, and the screen is kept on for the whole
     * session.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        TsdPenManager.registerPenListener(tsdListener)
        SpeechService.init(this)
    }

    private val tsdListener = object : OnTsdInputStreamListener() {
        // Page address of the most recently completed batch, taken from that batch's last point.
        var address = ""
        override fun onConnectSuccess(bleDevice: BleDevice?) {
            super.onConnectSuccess(bleDevice)
            runOnUiThread {
                // Hides the loading shown by showPenDialog when it started a reconnect.
                showLoading(false)
                showToast("智慧笔已连接，继续批阅吧~")
            }
        }

        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
            super.onConnectFail(bleDevice, exception)
            showPenDialog(bleDevice)
        }

        override fun onCoordDraw(coordinateInfo: CoordinateInfo) {
            // The permission check runs lazily on the first point and again on later points until
            // it succeeds.
            if (!isCanMark) {
                isCanMark = checkPermission()
            }
            coordinateInf.add(coordinateInfo)
            // A batch is handled only when a state-2 point arrives and more than two points are
            // buffered, because index 1 is used as the batch's reference point. For example,
            // states [1,1,2] give size 3 and are handled, while [1,2] stay buffered.
            if (coordinateInfo.state == 2 && coordinateInf.size > 2) {
                address = coordinateInf[coordinateInf.size - 1].pageAddress
                // With no layout yet, the whole buffer is sent to the server together with the
                // reference point.
                if (paperMark == null || paperMark?.size == 0) {
                    toRequestImages(
                        address,
                        coordinateInf,
                        coordinateInf[1].coordX,
                        coordinateInf[1].coordY
                    )
                    return
                }
                // A true result means the stroke left the current page or sub-question, and
                // getMarkArea has already saved and re-requested, so nothing more is done here.
                if (getMarkArea(address, coordinateInf, true)) {
                    return
                }
                // 判断笔迹是否落在作文评语区域
                if (paperMark != null) {
                    for (per in paperMark!!) {
                        if (per.pageNum == address && per.info.cmt_area != null && per.info.cmt_area!!.isNotEmpty() && coordinateInf.size > 1) {
                            // Raw pen coordinates are scaled with integer arithmetic, for example
                            // coordX 3965 gives 3965*842/7930 = 421 and coordY 11100 gives 1190.
                            val x = (coordinateInf[1].coordX * 842 / 7930)
                            val y = (coordinateInf[1].coordY * 1190 / 11100)
                            // The reference point must lie strictly inside the first cmt_area
                            // rectangle of the matching page; points on its edge do not count.
                            if (x > per.info.cmt_area!![0].correct_x && x < per.info.cmt_area!![0].correct_x + per.info.cmt_area!![0].correct_w && y > per.info.cmt_area!![0].correct_y && y < per.info.cmt_area!![0].correct_y + per.info.cmt_area!![0].correct_h
                            ) {
                                // 提交当前页数据，并切换到提示界面
                                saveData(stuId, classId, "", false, true)
                                coordinateInf.clear()
                                return
                            }
                        }
                    }
                }
                // On a page change, pageId is updated before setImg runs, because setImg redraws
                // the strokes cached under pageId.
                if (address != pageId) {
                    pageId = address
                    viewBinding.pmvMark.clear()
                    // 绘制图片
                    for (it in mark) {
                        if (it.pageNum == address && !it.imgUrl.isNullOrEmpty()) {
                            setImg(it.imgUrl)
                        }
                    }
                }
                // Without a selected student, nothing can be attributed, so the batch is dropped.
                if (stuId.isEmpty()) {
                    coordinateInf.clear()
                    return
                }
                toSaveDraw(coordinateInf, false)
            }
        }

        override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?) {
            super.onDisConnected(isActiveDisConnected, device)
            showPenDialog(device)
        }
    }

    /**
     * Every point is added to tsdPenDatCache before drawing. Because the state bump below changes
     * that same object, the cache keeps the bumped state.
     */
    private fun draw(coordinateInfo: List<CoordinateInfo>) {
        try {
            var has = false

            if (stuId.isNotEmpty()) {
                // The first point falls back to the batch's final point. An empty list throws
                // here, and the catch below logs it.
                var last = coordinateInfo[coordinateInfo.size - 1]
                coordinateInfo.forEach {
                    // 保存到缓存
                    addToTsdCache(it)
                    // A point with a negative coordinate or state 0 is drawn at the previous
                    // point's raw coordinates, and the stroke-start tracking is reset.
                    if (it.coordX < 0 || it.coordY < 0 || it.state == 0) {
                        // 非正常笔迹，使用上一个点的坐标
                        val tsdPenDotData =
                            TsdPenDotData(
                                it.pageAddress,
                                last.coordX.toFloat(),
                                last.coordY.toFloat(),
                                last.coordForce,
                                it.state, it. time, it.offline
                            )
                        // 转换为实际屏幕的坐标
                        val point = convertA4CoordinateToPointF(tsdPenDotData.x, tsdPenDotData.y)
                        viewBinding.pmvMark.drawMark(
                            point.x,
                            point.y,
                            tsdPenDotData.status,
                            "draw one"
                        )
                        has = false
                    } else {
                        // 转换为实际屏幕的坐标
                        val point = convertA4CoordinateToPointF(it.coordX / 26.7f, it.coordY / 26.7f)
                        // On this branch only state-1 points are drawn. Consecutive ones become
                        // 1,2,2,… so pmvMark sees one stroke start and then continuation points.
                        if (it.state == 1) {
                            // 开始
                            if (has) {
                                it.state += 1 // 兼容连续状态为1的点
                            }
                            viewBinding.pmvMark.drawMark(
                                point.x,
                                point.y,
                                it.state
                            )
                            has = true
                        }
                    }
                    last = it
                }
            }
        } catch (e: Exception) {
            LogUtil.i("异常了，无法显示笔迹，${e.message}")
        }
    }

    /**
     * 加载答题卡图片，并绘制当前页缓存的笔迹
     * @param imgUrl String
     */
    fun setImg(imgUrl: String) {
        // Loads the page image, then replays the cached points for pageId, so the caller must set
        // pageId first.
        GlideUtil.loadImage(
            this,
            imgUrl,
            viewBinding.ivPaper
        )

        // 绘制笔迹
        if (tsdPenDatCache.keys.contains(pageId)) {
            val pointList = tsdPenDatCache[pageId]
            pointList?.run {
                // Unlike draw, every invalid point here reuses the single final cached point. An
                // empty cached list would throw.
                val last = this[this.size - 1]
                var has = false
                // 当集合中坐标点、笔画状态、笔画点起笔状态都正常，进行显示
                val all = size > 3 && this[2].state == 2
                forEach {
                    if (it.coordX < 0 || it.coordY < 0) {
                        val tsdPenDotData =
                            TsdPenDotData(
                                it.pageAddress,
                                last.coordX.toFloat(),
                                last.coordY.toFloat(),
                                last.coordForce,
                                it.state, it. time, it.offline
                            )
                        // 转换为实际屏幕的坐标
                        val point = convertA4CoordinateToPointF(tsdPenDotData.x, tsdPenDotData.y)
                        viewBinding.pmvMark.drawMark(
                            point.x,
                            point.y,
                            tsdPenDotData.status,
                            "setImage tsdPenDotData one"
                        )
                    } else {
                        // 转换为实际屏幕的坐标
                        val point = convertA4CoordinateToPointF(it.coordX / 26.7f, it.coordY / 26.7f)
                        if (all) {
                            viewBinding.pmvMark.drawMark(
                                point.x,
                                point.y,
                                it.state,
                                "setImage tsdPenDotData"
                            )
                        } else {
                            if(it.state == 0){
                                has = false
                            }
                            if (it.state == 1) {
                                // 开始
                                if (has) {
                                    it.state += 1 // 兼容连续状态为1的点
                                }
                                viewBinding.pmvMark.drawMark(
                                    point.x,
                                    point.y,
                                    it.state,
                                    "setImage tsdPenDotData"
                                )
                                has = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加稀疏点缓存
     * @param coordinateInfo CoordinateInfo
     */
    private fun addToTsdCache(coordinateInfo: CoordinateInfo) {
        // Points without a pageAddress are not cached, so they cannot be redrawn by setImg.
        if (coordinateInfo.pageAddress != null) {
            if (tsdPenDatCache.keys.contains(coordinateInfo.pageAddress)) {
                tsdPenDatCache[coordinateInfo.pageAddress]?.add(coordinateInfo)
            } else {
                val listName = mutableListOf<CoordinateInfo>()
                listName.add(coordinateInfo)
                tsdPenDatCache[coordinateInfo.pageAddress] = listName
            }
        }
    }

    /**
     * Replays points handed over in the Intent extra "data". Unparseable or empty JSON is ignored,
     * and no request is made.
     */
    private fun getPenData() {
        // 读取传递过来的数据
        intent.getStringExtra("data")?.let {
            val data = try {
                val type = object : TypeToken<List<CoordinateInfo>>() {}.type
                JsonUtil.gson.fromJson<List<CoordinateInfo>>(it, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (data.isNullOrEmpty()) {
                return
            }
            // 预处理数据
            // 数据处理，且取出图片
            val s = data[maxOf(data.size - 2, 0)]
            val pageAddress = s.pageAddress
            val coorX = s.coordX
            val coorY = s.coordY
            // A zero coordinate on that point ends the screen instead of requesting a page.
            if (coorX == 0 || coorY == 0) {
                LogUtil.i("数据无效，返回页面")
                finish()
                return
            }
            // 请求图片
            toRequestImages(pageAddress, data.toMutableList(), coorX, coorY)
        }
    }

    private fun toRequestImages(
        address: String,
        li: MutableList<CoordinateInfo>,
        coordX: Int,
        coordY: Int
    ) {
        // An empty batch never triggers a request.
        if (li.size < 1) {
            return
        }
        // The points are copied before coordinateInf is cleared, because li is often coordinateInf
        // itself. Clearing first would lose the batch that toSaveDraw later replays from
        // closeData.
        if (isRequest) {
            for (it in li) {
                closeData.add(it)
            }
            coordinateInf.clear()
            return
        }
        // The flag is set before any asynchronous work, so a stroke that finishes during this
        // request is diverted instead of starting a second request.
        isRequest = true
        runOnUiThread {
            if (viewBinding.noBz.isVisible) {
                viewBinding.noBz.isVisible = false
            }
            if (penTipDialog.isShowing) {
                penTipDialog.dismiss()
            }
        }
        // Same scaling as onCoordDraw, for example coordX 7930 gives x 842.
        val realX = coordX * 842 / 7930
        val realY = coordY * 1190 / 11100

        clearView()

        // The loading view appears only if the request is still running after 700 ms, so fast
        // responses never show it.
        thread {
            SystemClock.sleep(700)
            if (isRequest) {
                runOnUiThread {
                    showLoading(true)
                }
            }
        }
        launch {
            try {
                val result = NetManager.api.getPaveMain(
                    toParams(
                        "bookPage" to address,
                        "penSource" to "2",
                        "sn" to App.instance.markSn,
                        "markType" to "2",
                        "isImgUrl" to "1",
                        "studentId" to stuId,
                        "teacherId" to App.instance.userId,
                        "x" to realX.toString(),
                        "y" to realY.toString(),
                    )
                )
                showLoading(false)
                // 请求结束
                isRequest = false
                // Code 51002 clears the page links and buffer and shows the server message in
                // penTipDialog, with one message replaced by a prompt to select the student again.
                // It then also leaves through the non-zero check below.
                if (result.code == 51002) {
                    // 提示错误信息
                    mark.clear()
                    coordinateInf.clear()
                    if (result.message == "班级识别码坐标有误") {
                        result.message = "请重新勾选学生"
                    }
                    penTipDialog.setData(result.message, "")
                    if (!penTipDialog.isShowing) {
                        penTipDialog.show()
                    }
                }
                if (result.code != 0) {
                    return@launch
                }
                runOnUiThread {
                    val data = result.data ?: return@runOnUiThread
                    // 数据处理，且取出图片
                    subWorkId = ""
                    // A response with a student but no paper or work info switches the current
                    // student, remembers it in MainActivity, and speaks the name. paperMark is
                    // emptied but not nulled, so the next stroke requests again.
                    if (data.paperMark == null && data.workInfo == null && data.stuName != null) {
                        stuId = data.stuId.toString()
                        gradeId = data.gradeId!!.toInt()
                        stuName = (data.stuName ?: "").toString()
                        viewBinding.tvCurrentStudentName.text = stuName
                        MainActivity.saveId = stuId
                        MainActivity.saveName = stuName
                        classId = data.classId.toString()
                        MainActivity.saveClassId = classId
                        coordinateInf.clear()
                        paperMark?.run {
                            if (this.size > 0) {
                                this.clear()
                            }
                        }
                        runOnUiThread {
                            SpeechService.speakText(stuName)
                        }
                        return@runOnUiThread
                    } else {
                        // 有批阅作业小题
                        runOnUiThread {
                            // Hiding the back button also changes saveData, which finishes only
                            // while the button is visible.
                            viewBinding.head.ivBack.visibility = View.GONE
                        }
                    }

                    paperId = data.paperId.toString()
                    workType = data.workType.toString()
                    paperMark?.clear()
                    paperMark = data.paperMark?.toMutableList()
                    viewBinding.markView.visibility = View.VISIBLE
                    viewBinding.tipView.visibility = View.GONE
                    // For work types 7 and 4 the student comes from the response. For other types
                    // a student must already be chosen, or the dialog opens and this batch is not
                    // saved.
                    if (workType == "7" || workType == "4") {
                        if (data.stuName != null) {
                            stuId = data.stuId.toString()
                            gradeId = data.gradeId!!.toInt()
                            stuName = (data.stuName ?: "").toString()
                            viewBinding.tvCurrentStudentName.text = stuName
                            MainActivity.saveId = stuId
                            MainActivity.saveName = stuName
                            MainActivity.saveClassId = classId
                        }
                    } else {
                        // 未选择学生时打开学生选择框
                        if (stuId == "") {
                            showStudentDialog()
                            return@runOnUiThread
                        }
                    }
                    // 获取当前笔迹所在的小题区域
                    getMarkArea(address, li, false)
                    if (workType == "4") {
                        SpeechService.speakText(stuName)
                    }
                    // Reached only when stuName is null (the earlier check returns otherwise), and
                    // marks the page as having no work to mark.
                    if (data.paperMark == null && data.workInfo == null) {
                        // 没有作业，不批阅
                        viewBinding.noBz.visibility = View.VISIBLE
                        return@runOnUiThread
                    } else {
                        if (viewBinding.noBz.isVisible) {
                            viewBinding.noBz.isVisible = false
                        }
                    }

                    cataId = data.workId.toString()
                    if (!arrId.contains(cataId)) {
                        arrId.add(cataId)
                    }
                    markType = data.workType.toString()
                    val info = data.workInfo
                    // Without work info, the batch is still drawn and saved, but mark, workName
                    // and parentId keep their earlier values.
                    if (info.isNullOrEmpty()) {
                        toSaveDraw(li, false)
                        return@runOnUiThread
                    }
                    // Picks the workInfo entry for the area found by getMarkArea. parentId is the
                    // entry's own workId for type 1, or when its parentId is empty, and otherwise
                    // its parentId. If no entry matches, the previous values remain.
                    for (per in info) {
                        if (per.workId == workId) {
                            mark = per.mark.toMutableList()
                            workName = per.name
                            parentId = if (workType == "1") {
                                per.workId
                            } else {
                                if (per.parentId.isEmpty()) {
                                    per.workId
                                } else {
                                    per.parentId
                                }
                            }

                        }
                    }
                    // Shows the image for the page the stroke was written on before the batch is
                    // drawn over it.
                    for (it in mark) {
                        if (address == it.pageNum) {
                            clearView()
                            pageId = it.pageNum
                            if (!it.imgUrl.isNullOrEmpty()) {
                                setImg(it.imgUrl)
                            }
                        }
                    }
                    toSaveDraw(li, false)
                }

            } catch (e: Exception) {
                // Any failure in the request or its handling clears the flag and shows noBz
                // instead of the marking view.
                isRequest = false
                showLoading(false)
                viewBinding.noBz.visibility = View.VISIBLE
                viewBinding.markView.visibility = View.GONE
                viewBinding.tipView.visibility = View.GONE
            }
        }
    }

    fun getMarkArea(address: String, li: List<CoordinateInfo>, isCheckWord: Boolean): Boolean {
        // isGo ends true only if no paperMark entry matches address, because a matching entry
        // resets it and stops the loop. Callers must ensure paperMark is non-null and li has at
        // least two points.
        var isGo = false
        for (data in paperMark!!) {
            if (address != data.pageNum) {
                isGo = true
                continue
            }
            // 有答题卡，根据纵坐标判断所在小题
            if (li[1].coordY != 0) {
                // The scaled Y of the reference point selects the first area whose end_h exceeds
                // it. For example, coordY 1000 gives about 106.3, and areas ending at [80, 200]
                // pick the second. If none matches, workId is unchanged.
                val markHeight = li[1].coordY * 0.10631313f
                for (area in data.info.area) {
                    if (markHeight < area.end_h) {
                        workId = area.workId.toString()
                        break
                    }
                }
                // subWorkId keeps the first area found since toRequestImages last reset it, so a
                // later mismatch with workId shows the pen moved to another sub-question.
                if (subWorkId == "") {
                    subWorkId = workId
                }
            }
            isGo = false
            break
        }
        // && binds tighter than ||, so an unknown page re-requests even when isCheckWord is false.
        // Either case saves under the old subWorkId, drops the page cache and requests again with
        // the same points.
        if (isCheckWord && subWorkId != "" && subWorkId != workId || isGo) {
            saveData(stuId, classId,subWorkId)
            tsdPenDatCache.clear()
            toRequestImages(address, li.toMutableList(), li[1].coordX, li[1].coordY)
            return true
        }
        return false
    }

    fun toSaveDraw(li: List<CoordinateInfo>, isClear: Boolean) {
        try {
            // Drawing happens before filtering, so the view sees points that the file may skip.
            draw(li)
            // 存储实时批阅数据
            newPenList.clear()
            for (i in li.indices) {
                val pen = li[i]
                // Keeps points with both coordinates non-zero, or with state 0. For example, (0,
                // 50, state 1) is skipped and (0, 0, state 0) is kept.
                if (pen.coordX != 0 && pen.coordY != 0 || pen.state == 0) {
                    // 放大后的真实值
                    newPenList.add(pen.getTsdRealData())
                }
            }
            writeTxtToFile(newPenList)
            // 清空数据
            coordinateInf.clear()

            // lastData is only replaced when at least two points were kept, so a one-point batch
            // leaves the previous value.
            if(newPenList.size>1){
                lastData = newPenList[newPenList.size - 1]
                lastData.st = 0x19
            }

            // Trace: a normal call with pending points recurses once with closeData and isClear
            // true. That call clears closeData, sees size 0, and does not recurse again.
            if (isClear) {
                closeData.clear()
            }
            // 处理请求期间缓存的数据
            if (closeData.size > 0) {
                toSaveDraw(closeData, true)
            }
        } catch (e: Exception) {
            LogUtil.i("error: " + e.message)
        }
    }

    override fun initData() {
        // Restores the last student from MainActivity only when id, name and class are all set,
        // and then skips the permission prompt. gradeId is taken from the matching class, or keeps
        // its default if none matches.
        viewBinding.head.tvTitle.text = getString(R.string.correcting)

        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }

        if (MainActivity.saveId != "" && MainActivity.saveName != "" && MainActivity.saveClassId != "") {
            stuId = MainActivity.saveId
            stuName = MainActivity.saveName
            classId = MainActivity.saveClassId
            App.instance.classList.forEach {
                if (it.classId == classId) {
                    gradeId = it.gradeId
                }
            }
            viewBinding.tvCurrentStudentName.text = stuName
            getPenData()
        } else {
            checkWrite()
        }
        // 设置答题卡高度
        setPaperHeight()
    }

    /**
     * The image and the stroke view get identical sizes, width by 1.4 times width (1080 px gives
     * 1512 px), so coordinates converted against pmvMark line up with the image.
     */
    private fun setPaperHeight() {
        // 获取屏幕宽度
        val width = resources.displayMetrics.widthPixels
        // 设置宽高比为n
        val n = 1.4
        // 转换为int值
        val height = (width * n).toInt()
        val layoutParams1 = viewBinding.ivPaper.layoutParams
        layoutParams1.width = width
        layoutParams1.height = height
        viewBinding.ivPaper.layoutParams = layoutParams1
        // 设置笔迹高度
        val layoutParams2 = viewBinding.pmvMark.layoutParams
        layoutParams2.width = width
        layoutParams2.height = height
        viewBinding.pmvMark.layoutParams = layoutParams2
    }

    private fun showPenDialog(device: BleDevice?) {
        val dialog = PenDisconnectionDialog(context)
        // true reconnects the same device, and onConnectSuccess later hides the loading view.
        // Without a device the screen closes. false saves and moves on to the commit screen.
        dialog.onClickListener = { boo ->
            if (boo) {
                // 重新连接
                if (device != null) {
                    showLoading(
                        true
                    )
                    TsdPenManager.connectAndStream(
                        device
                    )
                } else {
                    runOnUiThread {
                        showToast("请重新连接笔~")
                    }
                    finish()
                }
            } else {
                // 提交已经批阅的作业
                saveData(stuId, classId, subWorkId, true)
            }
        }
        dialog.show()
    }

    private fun writeTxtToFile(info: MutableList<NewPenData>) {
        // 如果目录不存在，先创建目录
        val bo = FileUtil.createFile(Environment.getExternalStorageDirectory().absolutePath + "/bszhData")
        if (bo) {
            // 创建一个File对象
            val file =
                File(Environment.getExternalStorageDirectory().absolutePath + "/bszhData/${stuName + workId}.txt")
            try {
                // Each call closes the previous stream and opens a new one in append mode. The new
                // stream stays open for saveData and is closed on the next call or in onDestroy.
                outputStream?.close()
                if (file.exists()) {
                    // 以追加方式打开文件流
                    outputStream = FileOutputStream(file, true)
                    info.forEach {
                        val json = try {
                            JsonUtil.gson.toJson(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        outputStream?.write(json.toByteArray())
                        outputStream?.write("\n".toByteArray())
                    }
                } else {
                    // 创建文件并以追加方式打开文件流
                    file.createNewFile()
                    outputStream = FileOutputStream(file, true)
                    // 首行写入标识
                    outputStream?.write("Tsd_".toByteArray())
                    info.forEach {
                        val json = try {
                            JsonUtil.gson.toJson(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        outputStream?.write(json.toByteArray())
                        outputStream?.write("\n".toByteArray())
                    }
                }
            } catch (e: IOException) {
                // 处理异常
                LogUtil.e("写入数据时 发生异常： ${e.message}")
            }
        }
    }

    /**
     * Coordinates are copied unscaled. tm is the time of conversion, not the point's own time
     * field.
     */
    private fun CoordinateInfo.getTsdRealData(): NewPenData {
        val data = NewPenData()
        data.bP = pageAddress
        data.nX = coordX.toFloat()
        data.nY = coordY.toFloat()
        data.fc = coordForce
        // Maps state 0 to 0x1A, 1 to 0x19 and any other value to 0x72.
        data.st = when(state){
            0 -> 0x1A
            1 -> 0x19
            else -> 0x72
        }
        data.tm = System.currentTimeMillis()
        return data
    }

    override fun initListener() {
        viewBinding.btStop.setOnClickListener {
            // Stop always takes the nextPage path, which leads to the commit screen or closes the
            // activity.
            saveData(stuId, classId, subWorkId, true)
        }

        viewBinding.llCurrentStudent.setOnClickListener {
            // Lets the teacher pick or switch the student at any time.
            showStudentDialog()
        }
    }

    /**
     * 保存数据到本地
     */
    private fun saveData(
        stuId: String,
        classId: String,
        sub: String = "",
        nextPage: Boolean = false,
        changeUi: Boolean = false
    ) {
        // A blank sub falls back to the current workId.
        val newSub = if (sub == "") {
            workId
        } else {
            sub
        }

        // With nothing to commit, the screen closes if no work has been loaded (back still
        // visible); otherwise the user is asked to mark first.
        if (newSub == "" && commitList.isEmpty()) {
            if(viewBinding.head.ivBack.visibility == View.VISIBLE){
                finish()
            }else{
                runOnUiThread {
                    showToast("请先批阅~")
                }
            }
            return
        }

        // 如果有数据未写入txt，写入
        if ((outputStream != null) && lastData.st == 0x19) {
            val json = try {
                JsonUtil.gson.toJson(lastData)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            outputStream?.write(json.toByteArray())
            outputStream?.write("\n".toByteArray())
        }
        // The local pageId is the commit file name and shadows the field; the field page address
        // is passed separately as this.pageId.
        val pageId = stuName + newSub
        var isAdd = true
        for (data in commitList) {
            if (data.fileName == pageId) {
                isAdd = false
            }
        }
        if (isAdd) {
            var isNew = true
            // On the nextPage path an entry is added only if some file in bszhData has a name
            // containing the student's name.
            if (nextPage) {
                // 判断文件夹下是否有文件，没有则不执行
                isNew = false
                val fi = File(Environment.getExternalStorageDirectory().absolutePath+"/bszhData")
                if (fi.exists()&& fi.isDirectory) {
                    val files = fi.listFiles()
                    files?.forEach {
                        val split = it.name
                        if(split.contains(stuName)){
                            isNew = true
                        }
                    }
                }
            }
            if (isNew) {
                listName.add(stuName)
                commitList.add(
                    FileCommitData(
                        workName, pageId, stuId, classId, this.pageId,
                        newSub, workType, stuName
                    )
                )
            }
        }

        if (changeUi) {
            runOnUiThread {
                viewBinding.tipView.visibility = View.VISIBLE
                viewBinding.markView.visibility = View.GONE
            }
        }
        // Type 13 closes without the commit screen. An empty listName closes with an error toast.
        // Otherwise the activity finishes after 500 ms and CommitWorkActivity receives the ids and
        // commitList as JSON.
        if (nextPage) {
            if (markType == "13") {
                finish()
                return
            }
            if (listName.isEmpty()) {
                showToast("未知错误")
                finish()
                return
            }
            finishDelay(500)
            val intent = Intent(this, CommitWorkActivity::class.java)
            intent.putExtra("type", markType)
            intent.putExtra("classId", classId)
            intent.putExtra("workId", parentId)
            intent.putExtra("cataId", cataId)
            intent.putExtra("paperId", paperId.toString())
            intent.putExtra("arrId", arrId.toString())
            var data = ""
            try {
                data = JsonUtil.gson.toJson(commitList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            intent.putExtra("data", data)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The stored commit list is only needed while this screen is not in the foreground, so it
        // is dropped on resume and rewritten by onPause.
        MMKVUtil.remove("appErrorCommit")
    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        // Event type 0x1D stores the commit list in the same way as onPause.
        if (event.type == 0x1D) {
            LogUtil.i("error event")
            saveErrorData()
        }
    }

    override fun onPause() {
        super.onPause()
        saveErrorData()
    }

    private fun saveErrorData() {
        // Nothing is stored until at least one commit entry exists.
        if (commitList.isNotEmpty()) {
            // 检测是否存在该学生的笔迹文件
            var isAdd = false
            val fi = File(Environment.getExternalStorageDirectory().absolutePath+"/bszhData")
            if (fi.exists() && fi.isDirectory) {
                val files = fi.listFiles()
                files?.forEach {
                    val split = it.name
                    if(split.contains(stuName)){
                        isAdd = true
                    }
                }
            }
            // An entry for the current workId is added only if a file exists for this student and
            // the marking view is showing. Each call appends another entry.
            if (isAdd) {
                if (viewBinding.markView.visibility == View.VISIBLE) {
                    val sub = workId
                    commitList.add(
                        FileCommitData(
                            workName, stuName + sub, stuId, classId, pageId,
                            sub, workType, stuName
                        )
                    )
                }
            }
            var data = try {
                JsonUtil.gson.toJson(commitList)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // The list is stored under appErrorCommit; the second serialisation below only feeds
            // the log line.
            MMKVUtil.saveString("appErrorCommit", data)
            data = try {
                JsonUtil.gson.toJson(commitList)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            LogUtil.i("save: $data")
        }
    }

    fun showStudentDialog() {
        // The showHide overlay stays up until the dialog is dismissed or a student is picked.
        viewBinding.showHide.visibility = View.VISIBLE
        studentDialog.selectStudentId = stuId
        studentDialog.nameList = listName
        studentDialog.classId = classId
        studentDialog.workId = workId
        studentDialog.type = markType
        studentDialog.disBg = {
            viewBinding.showHide.visibility = View.GONE
        }
        // Runs in the order shown: the old student's data is saved with the old stuId and classId
        // first, then layout, pages, cache and view are cleared, and only then is the new student
        // assigned and remembered in MainActivity.
        studentDialog.onStudentListener = { newClassId: String, student: StudentLaying, grade: Int ->
            viewBinding.showHide.visibility = View.GONE
            // 判断文件夹下是否有文件，没有则不执行
            if (File("${Environment.getExternalStorageDirectory().absolutePath}/bszhData/${stuName + studentDialog.workId}.txt").exists()) {
                // Saving only happens if a stroke file exists for the old student and the dialog's
                // workId.
                saveData(stuId, classId)
            }
            paperMark?.clear()
            mark.clear()
            tsdPenDatCache.clear()
            clearView()
            viewBinding.markView.visibility = View.VISIBLE
            viewBinding.btStop.visibility = View.VISIBLE
            viewBinding.tipView.visibility = View.GONE
            classId = newClassId
            stuId = student.studentId
            gradeId = grade
            stuName = student.studentName
            viewBinding.tvCurrentStudentName.text = stuName

            MainActivity.saveId = stuId
            MainActivity.saveName = stuName
            MainActivity.saveClassId = classId
        }
        // The dialog loads students for the current classId.
        studentDialog.show(classId)
    }

    fun clearView() {
        // Posted to the UI thread so the network callback and the pen listener can call it.
        runOnUiThread {
            viewBinding.ivPaper.setImageResource(R.color.white)
            viewBinding.pmvMark.clear()
        }
    }

    /**
     * 转换为A4坐标系
     *
     * @param a4X X坐标，单位毫米
     * @param a4Y Y坐标，单位毫米
     * @return 转换后的坐标
     */
    private fun convertA4CoordinateToPointF(a4X: Float, a4Y: Float): PointF {
        // Uses pmvMark's current size, so before layout both values are 0 and every point maps to
        // (0, 0). Example: a 1080 by 1512 view maps (105, 148.5) to (540, 756).
        val realWidth: Float = viewBinding.pmvMark.width.toFloat()
        val realHeight: Float = viewBinding.pmvMark.height.toFloat()

        // A4纸长和宽（单位毫米）
        val a4W = 210f
        val a4H = 297f

        // 按实际宽高的比例计算实际点
        val x = a4X * (realWidth / a4W)
        val y = a4Y * (realHeight / a4H)

        return PointF(x, y)
    }

    override fun onDestroy() {
        MainActivity.jump = true
        TsdPenManager.unregisterPenListener(tsdListener)
        // Clears the app-wide cache as well; this activity's own tsdPenDatCache is dropped with
        // it.
        App.instance.tsdPenDatCache.clear()
        SpeechService.release()
        // Flushes and closes the stream that writeTxtToFile left open. A close failure is only
        // logged.
        outputStream?.run {
            try {
                flush()
                close()
            } catch (e: IOException) {
                LogUtil.e("关闭IO时 发生异常： ${e.message}")
            }
        }
        super.onDestroy()
    }

    // 禁用返回键
    override fun onBackPressed() {
    }

}
