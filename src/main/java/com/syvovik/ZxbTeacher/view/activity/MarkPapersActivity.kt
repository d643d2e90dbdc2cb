/*
 * Drives a live marking screen: strokes from a smart pen arrive through penListener, are forwarded
 * as "send" messages over the shared WebSocketManager connection and are drawn over a scanned page
 * image in pmvMark. Server replies in onWebSocketListenerList's onMessage fill in the paper, work
 * and page context ("pageInfo"), switch the active student ("setstu") and confirm submission
 * ("submit_finish"), which leads to ReportActivity. stuId, workId and pageId together gate
 * submitting and back-press handling. Strokes are kept per page in penDataCache so a late page
 * image can be redrawn with its ink. The student choice is mirrored into
 * MainActivity.saveId/saveName/saveClassId and App.instance.webCache so a reopened screen can
 * restore it.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.graphics.PointF
import android.media.MediaPlayer
import android.os.Bundle
import android.os.SystemClock
import android.os.Vibrator
import android.view.View
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityMarkPapersBinding
import com.syvovik.pen.BbbPenManager
import com.syvovik.pen.OnWebSocketListener
import com.syvovik.pen.PenDotData
import com.syvovik.pen.PenEventListener
import com.syvovik.pen.PenWebData
import com.syvovik.pen.WebSocketManager
import com.syvovik.pen.WebSocketMsg
import com.syvovik.pen.getPenWebData
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.model.BookPageData
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.NewBookData
import com.syvovik.zxbteacher.net.model.NotBiaoData
import com.syvovik.zxbteacher.net.model.PenSendData
import com.syvovik.zxbteacher.net.model.SubmitData
import com.syvovik.zxbteacher.net.model.WebCache
import com.syvovik.zxbteacher.utils.GlideUtil
import com.syvovik.zxbteacher.utils.SpeechService
import com.syvovik.zxbteacher.view.dialog.CommitSureDialog
import com.syvovik.zxbteacher.view.dialog.NetErrorDialog
import com.syvovik.zxbteacher.view.dialog.PenTipDialog
import com.syvovik.zxbteacher.view.dialog.StudentDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.pelrotia.utils.JsonUtil
import com.pelrotia.utils.LogUtil
import com.syvovik.zxbteacher.utils.showToast
import java.io.IOException
import kotlin.concurrent.thread
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarkPapersActivity:BaseActivity() {

    lateinit var viewBinding:ActivityMarkPapersBinding
    var paperId = 0
    var onBackTime = 0L

    /**
     * Inflates the binding and keeps it in viewBinding, which every other method reads, so this
     * must run before initData or any listener touches the views.
     */
    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityMarkPapersBinding.inflate(layoutInflater);
        return viewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display on for the whole marking session, since pen writing gives no touch
        // input that would otherwise reset the screen timeout.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Re-allows the socket manager to connect; the network-error paths and the exit button set
        // this to false, so a fresh screen must turn it back on.
        WebSocketManager.getInstance().isCanToConnect = true
        SpeechService.init(this)

        LogUtil.i("open a new pages.. bbb")

        // Cached state is restored only when a student id or an error message was left in
        // App.instance.webCache; otherwise nothing is replayed.
        if (App.instance.webCache.stuId.isNotEmpty() || App.instance.webCache.error.isNotEmpty()) {
            initPenData()
        } else {
            LogUtil.i("无缓存")
        }
    }

    /**
     * Replays cached session data: it shows any cached error, picks the page image matching the
     * newest cached stroke, redraws every cached stroke batch and then, two seconds later, empties
     * the global cache so it is not replayed a second time.
     */
    private fun initPenData() {

        val cacheJson = try {
            JsonUtil.gson.toJson(App.instance.webCache)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        LogUtil.i(cacheJson)
        // Posted so the body runs after pmvMark has been laid out; convertA4CoordinateToPointF
        // divides by the view's width and height, which are still zero before layout.
        viewBinding.pmvMark.post {
            stuId = App.instance.webCache.stuId
            pages = App.instance.webCache.pages
            viewBinding.tvCurrentStudentName.text = stuName

            //有错误，显示弹窗
            if (App.instance.webCache.error.isNotEmpty()) {
                penTipDialog.setData(App.instance.webCache.error, "")
                penTipDialog.show()
            }

            //有缓存，自动将缓存内容加载到pm
            if (App.instance.penData.isNotEmpty()) {
                if (App.instance.penData.last().isNotEmpty()) {
                    // The page to show comes from the last dot of the last cached batch; for
                    // example if that dot's pageAddress is "P7", only the page whose page equals
                    // "P7" has its image loaded, and none is loaded if no page matches.
                    val address = App.instance.penData.last().last().pageAddress
                    for (page in pages) {
                        if (page != null) {
                            if (page.page == address) {
                                imgPath = page.img ?: ""
                                GlideUtil.loadImage(this, imgPath, viewBinding.ivPaper);
                            }
                        }
                    }
                }

                for (data in App.instance.penData) {
                    draw(data)
                }

                // The global pen data and webCache are reset only after a two-second delay, on the
                // main scope rather than tied to this activity's lifecycle.
                MainScope().launch {
                    delay(2000)
                    App.instance.penData.clear()
                    App.instance.webCache = WebCache()
                }
            }
        }
    }

    /**
     * Sets up the header, restores the last chosen student from MainActivity's saved fields when
     * all three are non-empty, replays strokes passed in the intent, sizes the paper, subscribes
     * to socket events and leaves after two seconds if the socket is not connected.
     */
    override fun initData() {
        // Paired with onDestroy, which sets the flag back to true when this screen goes away.
        MainActivity.jump = false

        viewBinding.head.tvTitle.text = getString(R.string.correcting)

        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }

        //是否需要自动切换上一个学生
        if (MainActivity.saveId != "" && MainActivity.saveName != "" && MainActivity.saveClassId != "") {
            stuId = MainActivity.saveId
            stuName = MainActivity.saveName
            classId = MainActivity.saveClassId
            App.instance.webCache.stuId = stuId

            //断开重新渲染出其所在年级id
            for (data in App.instance.classList) {
                if (data.classId == classId) {
                    gradeId = data.gradeId
                }
            }

            //断开重连，自动渲染名字
            viewBinding.tvCurrentStudentName.text = stuName
        }

        getPenData()
        setPaperHeight()
        WebSocketManager.getInstance().setOnWebSocketListenerList(onWebSocketListenerList)
        if (!WebSocketManager.getInstance().isConnect) {
            showToast(this, getString(R.string.is_not_connect_pen_retry))
            finishDelay(2000)
        }
    }

    /**
     * Reads a JSON list of PenDotData from the "data" extra; if it is missing or cannot be parsed
     * nothing happens, otherwise the dots are drawn and sent once the canvas is laid out.
     */
    private fun getPenData() {
        val penData = intent.getStringExtra("data")
        if (penData != null) {
            val data = try {
                val arrayType = object : TypeToken<List<PenDotData>>() {}.type
                JsonUtil.gson.fromJson<List<PenDotData>>(penData, arrayType)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (data != null) {
                viewBinding.pmvMark.post {
                    draw(data)
                    // The page address comes from the last dot; with no student chosen yet the
                    // data is sent as an open-page request, so student, work, paper and type go
                    // out as 0 and page info is requested.
                    sendData(data, data[data.size - 1].pageAddress, stuId == "")
                    MainActivity.jump = false
                }
            }
        }
    }

    internal val studentDialog by lazy { StudentDialog(this) }
    /**
     * Sizes both the paper image and the stroke canvas to the screen width and 1.4 times that
     * height, so the two overlay exactly; a 1080-pixel-wide screen gives 1080 × 1512 for each.
     */
    private fun setPaperHeight() {
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = (screenWidth * 1.4).toInt()
        val paperLayoutParams = viewBinding.ivPaper.layoutParams
        paperLayoutParams.width = screenWidth
        paperLayoutParams.height = screenHeight
        viewBinding.ivPaper.layoutParams = paperLayoutParams

        val pmLayoutParam = viewBinding.pmvMark.layoutParams
        pmLayoutParam.width = screenWidth
        pmLayoutParam.height = screenHeight
        viewBinding.pmvMark.layoutParams = pmLayoutParam
    }

    /**
     * Current page image URL; cleared whenever the page or student changes so a stale image is not
     * associated with new ink.
     */
    public var imgPath = ""
    var stuId = ""
    var stuName = ""
    var markType = ""
    var bookId = ""
    var cataId = ""
    var cataName = ""
    /**
     * Collects each distinct workId seen in "pageInfo" messages during this session; it is handed
     * to ReportActivity as its list string form, such as "[12, 15]".
     */
    var arrId: MutableList<String> = ArrayList()
    /**
     * Starts as the app-wide class id and is replaced by the saved class, a "setstu" message or a
     * pick in the student dialog.
     */
    var classId = App.instance.classId

    /**
     * A new intent delivered to this running activity carries fresh stroke data, which is parsed,
     * drawn and sent the same way as on first open.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        getPenData()
    }

    val penTipDialog by lazy { PenTipDialog(this) }
    /**
     * Page list for the current book, taken from the cache; only used to find the image whose page
     * matches the newest cached stroke.
     */
    var pages: List<BookPageData.Page?> = ArrayList()
    /**
     * Set only by onPenUp from the first dot of each stroke batch, so it stays empty until the pen
     * has written on a page.
     */
    var pageId = ""
    /**
     * Returns true when any of student, work or page is still unknown; the stop button refuses to
     * submit then, and back-press skips the double-tap guard.
     */
    private fun isCanOperate() = stuId == "" || workId == "" || pageId == ""
    override fun initListener() {

        // The pen listener is registered here and unregistered in onDestroy; strokes start flowing
        // to penListener from this point.
        BbbPenManager.registerPenListener(penListener)
        viewBinding.btStop.setOnClickListener {
            //打开页面时，由于没有入场或者获取到了笔数据，提示不能提交
            if (isCanOperate()) {
                showToast(this, getString(R.string.commit_error))
                return@setOnClickListener
            }

            // Submitting clears the canvas, sends a "submit" message with the numeric student and
            // work ids (safe to convert only because the isCanOperate check above ensured they are
            // set), closes after one second and opens the report with the current paper context.
            viewBinding.pmvMark.clear()
            val submitData = SubmitData(stuId.toInt(), workId.toInt(), gradeId, pageId)
            val msg = WebSocketMsg("submit", submitData)
            val json = try {
                JsonUtil.gson.toJson(msg)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            WebSocketManager.getInstance().sendMessage(json)

            finishDelay(1000)

            startActivity(Intent(this, ReportActivity::class.java).apply {
                putExtra("type", markType)
                putExtra("classId", classId)
                putExtra("workId", bookId)
                putExtra("cataId", cataId)
                putExtra("cataName", cataName)
                putExtra("paperId", paperId.toString())
                putExtra("arrId", arrId.toString())
            })
        }

        viewBinding.llCurrentStudent.setOnClickListener {
            showStudentDialog()
        }
    }

    /**
     * Filled from the workId of each "pageInfo" message; a change to a different non-blank value
     * empties penDataCache.
     */
    var workId = ""

    val submitErrorTip = "笔迹暂时无法提交,请刷新重试"
    val refreshLabel = "刷新"
    val refreshingLabel = "刷新中..."

    /**
     * True while the socket manager is retrying and false after a failure; the dialog's refresh
     * action only starts a new reconnect when this is false, so two retries are not stacked.
     */
    var isConnecting = true

    internal val netErrorDialog by lazy { NetErrorDialog(this) }
    /**
     * Lets the "network error" voice prompt play once per outage; type 14 events clear it and type
     * 15 events set it again.
     */
    private var isPlayInfo = true

    /**
     * Socket callbacks; every message and UI change is moved onto the main thread with
     * runOnUiThread before touching views.
     */
    private val onWebSocketListenerList = object : OnWebSocketListener {
        // On every successful connection the client first sends an "init" message identifying
        // user, pen source, role, school and platform; the numeric fields are converted from the
        // app's string values.
        override fun onConnect() {

            runOnUiThread {
                kotlin.run {
                    val initData = JsonObject().apply {
                        addProperty("userId", App.instance.userId.toInt())
                        addProperty("penSource", App.instance.penType.toInt())
                        addProperty("role", 2)                                      //老师批改一直是角色2
                        addProperty("schoolId", App.instance.schoolId.toInt())
                        addProperty("platform", "app")
                    }
                    val initMsg = WebSocketMsg("init", initData)
                    val json = try {
                        JsonUtil.gson.toJson(initMsg)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    WebSocketManager.getInstance().sendMessage(json)
                }
            }
        }

        // Marks retrying as stopped; if the user had asked for a refresh while the error dialog is
        // open, the button label goes back to the idle text so they can try again.
        override fun onFailure() {
            isConnecting = false
            if (netErrorDialog.isShowing && isBtnClick) {
                netErrorDialog.setRightContent(refreshLabel)
                showToast(this@MarkPapersActivity, "请重试刷新")
            }
        }

        // Set once the user presses refresh in the error dialog, so only failures after a user
        // request restore the label and show the retry toast.
        var isBtnClick = false
        override fun onReconnectFailure() {
        }

        // Only the first retry attempt (time == 1) alerts the user, and only if the error dialog
        // is not already up: it vibrates for one second, speaks a prompt and shows the dialog.
        // Later attempts just log.
        override fun reconnect(time: Int) {
            isConnecting = true
            LogUtil.i("reconnect time: $time")
            if (time == 1 && !netErrorDialog.isShowing) {
                (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(1000)
                SpeechService.speakText("笔迹提交失败")
                netErrorDialog.run {
                    content = submitErrorTip
                    right = refreshLabel
                    listener = {
                        if (it) {
                            // Choosing exit drops the pen connection and stops socket reconnection
                            // before finishing, so the socket does not keep retrying after the
                            // screen is gone.
                            BbbPenManager.disConnect(App.instance.penMac)
                            WebSocketManager.getInstance().isCanToConnect = false
                            finish()
                        } else {
                            isBtnClick = true
                            setRightContent(refreshingLabel)
                            if (!isConnecting) {
                                WebSocketManager.getInstance().reconnect()
                            }
                        }
                    }
                    show()
                }
            }
        }

        // Parses each frame as WebSocketMsg; a null text or unparseable JSON is ignored. Code 0
        // dispatches on cmd, code 12013 shows the empty-page state, and any other code shows its
        // message (or data when the message is empty) in the tip dialog.
        override fun onMessage(text: String?) {
            runOnUiThread {
                if (text == null) return@runOnUiThread

                val msg = try {
                    JsonUtil.gson.fromJson(text, WebSocketMsg::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                if (msg == null) return@runOnUiThread

                val code = msg.code
                val data = msg.data
                val tip = msg.msg
                val cmd = msg.cmd

                if (cmd != "pong") {
                    LogUtil.i("收到数据 $text")
                }

                when (code) {
                    0 -> {

                        if (cmd == "cmdok") {
                            if (netErrorDialog.isShowing) {
                                netErrorDialog.dismiss()
                            }
                            // 连接成功
                            showToast(this@MarkPapersActivity, "连接成功，可继续批改~")
                        }

                        // Any real reply other than a heartbeat "pong" closes a tip dialog left
                        // open from an earlier error.
                        if (cmd != "pong" && penTipDialog.isShowing) {
                            penTipDialog.dismiss()
                        }

                        if (cmd == "pageInfo") {

                            viewBinding.noBz.visibility = View.GONE
                            viewBinding.btStop.visibility = View.VISIBLE

                             // Records the page for which info has now been received, so sendData
                             // stops asking for page info while the pen stays on this page.
                             isAddPageId = pageId

                            val newBookData = try {
                                JsonUtil.gson.fromJson(data.toString(), NewBookData::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }

                            if (newBookData != null) {
                                LogUtil.i("newBookData: $newBookData")
                                paperId = newBookData.paperId!!
                                markType = newBookData.type.toString()
                                cataName = newBookData.workName ?: ""
                                //类型为9时用的是书本的id
                                bookId = if (markType != "9") {
                                    newBookData.workId.toString()
                                } else {
                                    newBookData.bookId.toString()
                                }
                                cataId = newBookData.workId.toString()
                                // Keeps arrId free of duplicates: receiving workIds 12, 15 and 12
                                // in turn leaves it as [12, 15].
                                if (!arrId.contains(cataId)) {
                                    arrId.add(cataId)
                                }

                                val pageImg = newBookData.pageImg
                                if (pageImg != null) {
                                    LogUtil.i("pageInfo seImg: $pageImg")
                                    setImg(pageImg, newBookData.pageNum)
                                }

                                //强行切换学生或切换页面，显示上一个学生或上一页的笔迹，需要清除
                                if (workId.isNotBlank() && workId != newBookData.workId.toString()) {
                                    penDataCache.clear()
                                }

                                workId = newBookData.workId.toString()

                                runOnUiThread {
                                    viewBinding.tvCurrentStudentName.text = stuName
                                }
                            }
                        }

                        //提交数据
                        if (cmd == "submit_finish") {
                            viewBinding.btStop.visibility = View.VISIBLE
                            val commitSureDialog = CommitSureDialog(this@MarkPapersActivity).apply {
                                onClickListener = {
                                    if (it) {
                                        val submitData = SubmitData(stuId.toInt(), workId.toInt(), gradeId, pageId)
                                        val msg = WebSocketMsg("submit", submitData)
                                        val json = try {
                                            JsonUtil.gson.toJson(msg)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            ""
                                        }
                                        WebSocketManager.getInstance().sendMessage(json)

                                        startActivity(Intent(this@MarkPapersActivity, ReportActivity::class.java).apply {
                                            putExtra("type", markType)
                                            putExtra("classId", classId)
                                            putExtra("workId", bookId)
                                            putExtra("cataId", cataId)
                                            putExtra("cataName", cataName)
                                            putExtra("paperId", paperId.toString())
                                            putExtra("arrId", arrId.toString())
                                        })

                                        finishDelay(1000)

                                    } else {
                                        dismiss()
                                    }
                                }
                            }
                            commitSureDialog.show()
                        }

                        //设定学生
                        if (cmd == "setstu") {
                            // The payload is turned into a string map; when it names a student
                            // different from a non-empty current one, the old ink, image and
                            // cached strokes are cleared before the new student is taken over.
                            showLoading(false)
                            val map = toMap(data)
                            if (map != null) {
                                //切换了学生，需要清除笔迹
                                if (stuId.isNotEmpty() && stuId != map["stuId"].toString()) {
                                    runOnUiThread {
                                        penDataCache.clear()
                                        viewBinding.ivPaper.setImageResource(R.color.white)
                                        viewBinding.pmvMark.clear()
                                        imgPath = ""
                                    }
                                }
                                stuId = map["stuId"].toString()
                                stuName = map["stuName"].toString()
                                classId = map["classId"].toString()

                                //断开重新渲染出其所在年级id
                                for (data in App.instance.classList) {
                                    if (data.classId == classId) {
                                        gradeId = data.gradeId
                                    }
                                }

                                //断开重连，自动渲染名字
                                viewBinding.tvCurrentStudentName.text = stuName
                                // Reset so the next stroke batch asks the server for page info
                                // again under the new student.
                                isAddPageId = ""

                                App.instance.webCache.stuId = stuId

                                //重连后在班级学生选择页断开了重连
                                if (studentDialog.isShowing) {
                                    studentDialog.dismiss()
                                }

                                //应用在前台时播放叮咚声
                                if (!App.instance.isInBackground) {
                                    playDing()
                                }
                            }
                        }

                    }

                    // Shows the empty-page view instead of the stop button, records the reported
                    // page so page info is not re-requested for it, and still loads the page image
                    // supplied in the payload.
                    12013 -> {
                        //隐藏停止按钮，显示为空页面
                        viewBinding.noBz.visibility = View.VISIBLE
                        viewBinding.btStop.visibility = View.GONE
                        val notBiaoData = try {
                            JsonUtil.gson.fromJson(data.toString(), NotBiaoData::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (notBiaoData != null) {
                            isAddPageId = notBiaoData.pageNum
                            setImg(notBiaoData.imgUrl, notBiaoData.pageNum)
                        }
                    }

                    else -> {
                        //出现错误,显示弹窗
                        val content = if (tip.isNullOrEmpty()) data.toString() else tip
                        penTipDialog.run {
                            setData(content, "")
                            setOnDialogDismiss {
                                // Only error code 12010 with no student chosen reopens the student
                                // picker, and only after the tip dialog is dismissed.
                                if (code == 12010 && stuId.isEmpty()) {
                                    showStudentDialog()
                                }
                            }
                            if (!isShowing) {
                                show()
                            }
                        }
                    }
                }
            }
        }

        override fun onClosed() {

        }
    }

    /**
     * Opens the student picker with the current selection and context and dims the screen with
     * showHide until the dialog closes. Picking a different student sends "setstu", drops cached
     * strokes, resets the page-info marker, updates local, MainActivity and webCache state and
     * blanks the canvas and image; picking the current one only closes the dialog.
     */
    internal fun showStudentDialog() {
        val dialog = studentDialog
        viewBinding.showHide.visibility = View.VISIBLE

        dialog.selectStudentId = stuId
        dialog.classId = classId
        dialog.workId = workId
        dialog.type = markType
        dialog.disBg = { viewBinding.showHide.visibility = View.GONE }
        dialog.onStudentListener = { studentClassId, studentData, gId ->
            viewBinding.showHide.visibility = View.GONE
            if (studentData.studentId != stuId) {
                val data = JsonObject().apply {
                    addProperty("stuId", studentData.studentId.toInt())
                }
                val msg = WebSocketMsg("setstu", data)
                penDataCache.clear()
                isAddPageId = ""
                val json = try {
                    JsonUtil.gson.toJson(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                WebSocketManager.getInstance().sendMessage(json)
                classId = studentClassId
                stuId = studentData.studentId
                gradeId = gId
                stuName = studentData.studentName
                viewBinding.tvCurrentStudentName.text = stuName
                MainActivity.saveId = stuId
                MainActivity.saveName = stuName
                MainActivity.saveClassId = classId
                viewBinding.pmvMark.clear()
                viewBinding.ivPaper.setImageResource(R.color.white)
                imgPath = ""
                App.instance.webCache.stuId = stuId
            }
            dialog.dismiss()
        }
        studentDialog.show(classId)
    }

    /**
     * Draws a batch only when a student is set. Each dot is scaled from millimetres to view pixels
     * and its original value is cached under its page. An empty list throws on the first element
     * and is caught, so nothing is drawn.
     */
    private fun draw(penDotDataList: List<PenDotData>) {
        try {
            if (stuId.isNotEmpty()) {
                var oP = penDotDataList[0]
                for (data in penDotDataList) {

                    //坐标无效时沿用前一个点的坐标
                    if (data.x < 0 || data.y < 0) {
                        val newData = PenDotData(
                            data.pageAddress,
                            oP.x,
                            oP.y,
                            oP.coordForce,
                            data.status,
                            data.time,
                            data.isOffline
                        )
                        val draw = convertA4CoordinateToPointF(newData.x, newData.y)
                        viewBinding.pmvMark.drawMark(draw.x, draw.y, newData.status)
                    } else {
                        val draw = convertA4CoordinateToPointF(data.x, data.y)
                        viewBinding.pmvMark.drawMark(draw.x, draw.y, data.status)
                    }
                    // The cache keeps the raw dot, including negative coordinates, so setImg later
                    // applies its own substitution when it redraws.
                    addToCache(data)
                    oP = data
                }
            }
        } catch (e: Exception) {
            LogUtil.i("异常了，无法显示笔迹，" + e.message)
        }
    }

    /**
     * Page address for which page info is already known; sendData compares it with each batch's
     * page to decide whether to request info again.
     */
    var isAddPageId = ""
    /**
     * Converts the dots to web form and sends them as a "send" message. With isOpenPage true, or
     * when a field is empty, stuId, workId, paperId and workType go out as 0; workType also falls
     * back to 0 when markType is not a number.
     */
    private fun sendData(penData: List<PenDotData>, pageAddress: String, isOpenPage: Boolean) {
        val penDataList = ArrayList<PenWebData>()
        for (pen in penData) {
            penDataList.add(getPenWebData(pen))
        }
        val senddata = PenSendData().apply {
            stuId = if (!isOpenPage && this@MarkPapersActivity.stuId != "") {
                this@MarkPapersActivity.stuId.toInt()
            } else {
                0
            }
            workId = if (!isOpenPage && this@MarkPapersActivity.workId != "") {
                this@MarkPapersActivity.workId.toInt()
            } else {
                0
            }
            paperId = if (isOpenPage) {
                0
            } else {
                this@MarkPapersActivity.paperId
            }

            // Page info is requested for open-page sends or when the page differs from the last
            // one described: with isAddPageId "A", a batch on "A" sends false and a batch on "B"
            // sends true.
            getPageInfo = isOpenPage || pageAddress != isAddPageId
            penPoint = penDataList
            gradeId = this@MarkPapersActivity.gradeId
            pageNum = pageAddress
            workType = if (!isOpenPage && this@MarkPapersActivity.markType != "") {
                this@MarkPapersActivity.markType.toIntOrNull() ?: 0
            } else {
                0
            }
        }
        val msg = WebSocketMsg("send", senddata)

        val json = try {
            JsonUtil.gson.toJson(msg)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        WebSocketManager.getInstance().sendMessage(json)
    }

    /**
     * Defaults to the first class's grade until a saved or chosen student's class supplies its
     * own.
     */
    var gradeId = App.instance.classList[0].gradeId
    /**
     * Scales millimetre coordinates on a 210 × 297 sheet to the canvas size. For a 1080 × 1512
     * canvas, x = 105 gives 105 × 1080 / 210 = 540 and y = 148.5 gives 148.5 × 1512 / 297 = 756.
     */
    private fun convertA4CoordinateToPointF(a4X: Float, a4Y: Float): PointF {
        val a4Width = 210f  // A4 纸的宽度 (毫米)
        val a4Height = 297f // A4 纸的高度 (毫米)
        val viewWidth = viewBinding.pmvMark.width.toFloat()
        val viewHeight = viewBinding.pmvMark.height.toFloat()
        // 计算缩放因子
        val scaleX = viewWidth / a4Width
        val scaleY = viewHeight / a4Height
        // 计算转化后的坐标
        val viewX = a4X * scaleX
        val viewY = a4Y * scaleY
        return PointF(viewX, viewY)
    }

    /**
     * Dots grouped by page address in arrival order; cleared on student changes and when workId
     * changes, and read by setImg to redraw ink once a page image arrives.
     */
    val penDataCache = mutableMapOf<String, MutableList<PenDotData>>()
    /**
     * Appends to the page's list or starts a new one, so every list in the cache holds at least
     * one dot.
     */
    private fun addToCache(penDotData: PenDotData) {
        if (penDataCache.keys.contains(penDotData.pageAddress)) {
            penDataCache[penDotData.pageAddress]?.add(penDotData)
        } else {
            val penDotDataList = mutableListOf<PenDotData>()
            penDotDataList.add(penDotData)
            penDataCache[penDotData.pageAddress] = penDotDataList
        }
    }

    private val penListener = object : PenEventListener() {

        // Losing the pen wipes the canvas, student and page, shows a notice and closes the screen
        // after 1.5 seconds.
        override fun onDisConnect() {
            super.onDisConnect()
            viewBinding.pmvMark.clear()
            stuId = ""
            stuName = ""
            pageId = ""

            viewBinding.tvCurrentStudentName.text = ""
            viewBinding.ivPaper.setImageResource(R.color.white)

            showToast(this@MarkPapersActivity, getString(R.string.pen_is_dis_and_con))
            finishDelay(1500)
        }

        // Strokes are dropped entirely while the socket is down. When the pen has moved to a new
        // page, pageId is updated and the canvas and image are cleared first. The batch is always
        // sent, but drawn only once a student is known.
        override fun onPenUp(penData: List<PenDotData>) {
            super.onPenUp(penData)

            if (!WebSocketManager.getInstance().isConnect) {
                LogUtil.i("dis connect ,and no draw line..")
                return
            }

            if (penData.isNotEmpty()) {
                if (penData[0].pageAddress != pageId) {
                    pageId = penData[0].pageAddress
                    runOnUiThread {
                        viewBinding.pmvMark.clear()
                        viewBinding.ivPaper.setImageResource(R.color.white)
                        imgPath = ""
                    }
                }
            }

            val penDataList = ArrayList<PenDotData>()
            penDataList.addAll(penData)
            sendData(penDataList, pageId, false)

            runOnUiThread {
                if (stuId.isEmpty()) {
                    LogUtil.i("未获取到学生数据，暂不显示笔迹")
                    return@runOnUiThread
                }

                draw(penDataList)
            }
        }
    }

    /**
     * Undoes what initData and initListener set up, asks the pen manager to save, and empties the
     * global pen cache and webCache so the next screen starts clean.
     */
    override fun onDestroy() {

        MainActivity.jump = true
        SpeechService.release()
        WebSocketManager.getInstance().removeOnWebSocketListenerList(onWebSocketListenerList)
        BbbPenManager.unregisterPenListener(penListener)
        BbbPenManager.save()
        App.instance.penData.clear()
        App.instance.webCache = WebCache()
        super.onDestroy()
    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        event.run {
            // Event type 14 disables socket reconnection and shows the network dialog; its retry
            // button only shows a connecting label for three seconds and then reverts with a
            // toast. Type 15 re-enables the socket and reconnects, but only while that dialog is
            // open.
            if (type == 14) {
                (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(1000)
                if (isPlayInfo) {
                    SpeechService.speakText("网络异常")
                    isPlayInfo = false
                }
                WebSocketManager.getInstance().isCanToConnect = false
                netErrorDialog.run {
                    content = "网络异常,请检查网络"
                    right = "重新连接"
                    listener = {
                        if (it) {
                            BbbPenManager.disConnect(App.instance.penMac)
                            WebSocketManager.getInstance().isCanToConnect = false
                            finish()
                        } else {
                            setRightContent("连接中...")
                            thread {
                                SystemClock.sleep(3000)
                                runOnUiThread {
                                    setRightContent("重新连接")
                                    showToast(this@MarkPapersActivity, "无网络")
                                }
                            }
                        }
                    }

                    show()
                }
            } else if (type == 15) {
                isPlayInfo = true
                if (netErrorDialog.isShowing) {
                    netErrorDialog.setRightContent("连接中...")
                    WebSocketManager.getInstance().isCanToConnect = true
                    WebSocketManager.getInstance().reconnect()
                }
            }
        }
    }

    /**
     * Plays the bundled chime with a fresh player, then releases it on the main thread after the
     * clip's duration; any failure while loading or starting releases it at once.
     */
    internal fun playDing() {
        val mediaPlayer = MediaPlayer()
        try {
            assets.openFd("ding-dong.mp3").use { afd ->
                mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            mediaPlayer.prepare()
            mediaPlayer.start()

            val duration = mediaPlayer.duration.toLong()
            thread {
                SystemClock.sleep(duration)
                runOnUiThread {
                    mediaPlayer.release()
                }
            }
        } catch (e: Exception) {
            mediaPlayer.release()
            LogUtil.i(e.message+", Exception")
        }
    }

    /**
     * Loads the page image and redraws every cached dot for the current pageId; the first dot of
     * the list stands in for any dot with a negative coordinate.
     */
    internal fun setImg(imgUrl: String, num: String?) {
        GlideUtil.loadImage(this, imgUrl, viewBinding.ivPaper);
        if (penDataCache.keys.contains(pageId)) {
            penDataCache[pageId]?.run {

                //坐标无效时使用第一个点的坐标
                val oP = first()

                for (data in this) {

                    if (data.x < 0 || data.y < 0) {
                        val newData = PenDotData(
                            data.pageAddress,
                            oP.x,
                            oP.y,
                            oP.coordForce,
                            data.status,
                            data.time,
                            data.isOffline
                        )
                        val draw = convertA4CoordinateToPointF(newData.x, newData.y)
                        viewBinding.pmvMark.drawMark(draw.x, draw.y, newData.status)
                    } else {
                        val draw = convertA4CoordinateToPointF(data.x, data.y)
                        viewBinding.pmvMark.drawMark(draw.x, draw.y, data.status)
                    }
                }
            }
        }
    }

    /**
     * Serialises any value with Gson and reads it back as a map of strings, used to pull stuId,
     * stuName and classId out of a "setstu" payload.
     */
    fun toMap(any: Any): Map<String, String> {
        val stringMap = object : TypeToken<Map<String, String>>() {}.type
        val json = try {
            JsonUtil.gson.toJson(any)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        return Gson().fromJson(json, stringMap)
    }

    @Throws(IOException::class)
    inline fun <reified T> fromJson(json: String): T? {
        val moshi: Moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<T> = moshi.adapter(T::class.java)

        val jsonAdapter: JsonAdapter<T> = adapter

        return adapter.fromJson(json)
    }

    /**
     * Once student, work and page are all set, leaving needs two back presses within two seconds:
     * a press at 0 ms shows a toast, one at 1500 ms exits, one at 2500 ms shows the toast again.
     */
    override fun onBackPressed() {
        if (!isCanOperate()) {
            if (onBackTime == 0L || System.currentTimeMillis() - onBackTime > 2000) {
                onBackTime = System.currentTimeMillis()
                showToast(this, getString(R.string.again_click_back_then_close))
                return
            }
        }
        onBackTime = 0L;
        super.onBackPressed()
    }
}
