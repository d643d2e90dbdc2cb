/*
 * Shows the students of one exam in one class, split into pending, marked and absent tabs, and can
 * switch to a per-question marking summary. The class list arrives as JSON in the "data" extra,
 * and the first class is selected. Each onResume then fetches the student list through getData and
 * the question counts through getTiData. handlerUiChange picks which of the three student
 * RecyclerViews is visible from titleName, which the tab strip sets, and fills the matching
 * adapter. The mode dialog toggles between renView (per person) and tiView (per question). Row
 * taps open WebActivity with a marking URL or open ExamClassDetailActivity, and the tiRequest flag
 * stops question requests from overlapping.
 */
package com.syvovik.zxbteacher.view.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActicityExamListBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.ExamAny
import com.syvovik.zxbteacher.net.ExamClassList
import com.syvovik.zxbteacher.net.ExamList
import com.syvovik.zxbteacher.net.ExamTiData
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.Subject
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.ExamChooseClassDialog
import com.syvovik.zxbteacher.view.dialog.ExamChooseDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.hjq.shape.view.ShapeButton
import kotlin.concurrent.thread
import kotlinx.coroutines.launch

class ExamListActivity : BaseActivity() {
    lateinit var bind: ActicityExamListBinding
    /**
     * classId of the current class, sent as "classId" by both requests; it stays 0 until
     * setCLassList runs.
     */
    var selectId = 0
    /**
     * True while a leftThaoCount request is in flight. getTiData returns early while it is set,
     * and the delayed loading thread reads it to decide whether to show the spinner.
     */
    var tiRequest = false
    private val classList = mutableListOf<ExamClassList>()
    /**
     * Mirrors the examText label. "按题批阅" makes handlerUiChange defer to getTiData, and "按人批阅"
     * makes handlerOtherUi show renView.
     */
    var selectName = ""
    var selectClass = ""
    /**
     * Passed to the pending and marked adapters' setType and into the web URL; "1" makes those
     * rows show names, and any other value shows student IDs.
     */
    private var isBlindBatch = "0"
    /**
     * Label of the selected tab, always one of the three strings built in setTitleData.
     */
    private var titleName = ""
    var testId = "0"
    var paperId = "0"
    /**
     * Latest student-list response; its isWui, isPiu and isQue lists feed the pending, marked and
     * absent tabs.
     */
    var examList = ExamList()
    val daiPiAdapter = DaiPiAdapter()
    val yiPiAdapter = YiPiAdapter()
    val qkAdapter = QkAdapter()
    val adapter = TiAdapter()
    /**
     * Set true when the pending tab is shown and false when the absent tab is shown; it decides
     * the slide direction of the marked list and of the middle tab's underline.
     */
    var isLeft = true
    /**
     * Only the first getData call asks for the loading UI, because handlerUiChange clears this
     * flag after the first successful response.
     */
    private var isShowLoading = true
    override fun getViewBinding(): ViewBinding {
        // The binding is kept in bind so initData, initListener and the adapters' callbacks can
        // reach the views.
        bind = ActicityExamListBinding.inflate(layoutInflater)
        return bind
    }

    private fun handlerMarkNum() {
        finish()
    }

    override fun initData() {
        bind.head.ivBack.setOnClickListener { handlerMarkNum() }
        bind.head.tvTitle.text = "考试中心"
        // Starts the mode from the layout's own label, so selectName matches what the user sees.
        selectName = bind.examText.text.toString()
        val stringExtra = intent.getStringExtra("data")
        // Calling toString on a missing extra gives the text "null", so testId, paperId and
        // isBlindBatch become "null" rather than keeping "0" or "0" defaults.
        testId = intent.getStringExtra("testId").toString()
        paperId = intent.getStringExtra("paperId").toString()
        isBlindBatch = intent.getStringExtra("isBlindBatch").toString()
        // A class list is required; without it the screen shows a toast and finishes.
        if (stringExtra != null && stringExtra!="") {
            val list: List<ExamClassList>? = try {
                JsonUtil.gson.fromJson(
                    stringExtra,
                    object : TypeToken<List<ExamClassList>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // setCLassList reads index 0, so the parsed list must hold at least one class.
            classList.addAll(list as MutableList<ExamClassList>)
            setCLassList()
        } else {
            showToast(this, "无班级数据，请重试")
            finish()
        }
        // Sets titleName to the first tab before any response arrives, so the first
        // handlerUiChange has a tab to render.
        setTitleData()
        bind.daiList.layoutManager = LinearLayoutManager(context)
        bind.daiList.adapter = daiPiAdapter
        bind.yiList.layoutManager = LinearLayoutManager(context)
        bind.yiList.adapter = yiPiAdapter
        bind.qkList.layoutManager = LinearLayoutManager(context)
        bind.qkList.adapter = qkAdapter
        bind.tiList.layoutManager = LinearLayoutManager(this)
        bind.tiList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the lists refresh after returning from a marking page. loading
        // = false skips the delayed spinner for the question request.
        getData()
        getTiData(isShowTiView = false, loading = false)
    }

    fun getData() {
        // Sends classId and testId. With code 0 and non-null data it stores the result and
        // re-renders without animation; null data or a non-zero code only shows a toast.
        launch {
            requestWithTry(isShowLoading) {
                val data = toParams(
                    "classId" to selectId.toString(),
                    "testId" to testId
                )
                val response = NetManager.api.getStudentList(data)
                if (response.code == 0) {
                    val result = response.data
                    if (result != null) {
                        examList = result
                        handlerUiChange(false)
                    } else {
                        showToast(this@ExamListActivity, "无数据")
                    }
                } else {
                    showToast(this@ExamListActivity, response.message)
                }
            }
        }
    }

    /**
     * In per-question mode this only refreshes question data. Otherwise, on the UI thread, it
     * shows one of the three lists by titleName, hides the other two and shows noData when the
     * chosen list is empty. animator is true only from a tab click.
     */
    fun handlerUiChange(animator: Boolean) {
        isShowLoading = false
        if (selectName == "按题批阅") {
            getTiData(isShowTiView = false)
            return
        }
        runOnUiThread {
            var isNoData = false
            bind.noData.visibility = View.GONE
            if (titleName == "待批阅") {
                isLeft = true
                bind.daiList.visibility = View.VISIBLE
                bind.yiList.visibility = View.INVISIBLE
                bind.qkList.visibility = View.INVISIBLE
                if (examList.isWui?.isEmpty() == true){
                    isNoData = true
                    bind.daiList.visibility = View.INVISIBLE
                }
                else {
                    daiPiAdapter.setType(isBlindBatch)
                    daiPiAdapter.setNewInstance(examList.isWui?.toMutableList())
                    // The listener reads examList at click time, so it indexes whatever data the
                    // last response stored.
                    daiPiAdapter.setOnItemClickListener { _, _, position ->
                        val item = examList.isWui?.get(position) ?: return@setOnItemClickListener
                        // "1" marks a per-student jump with an empty examId; the per-question jump
                        // in changeTiUi passes "3" and an examId.
                        toJumpWeb(item.studentId, item.studentName, "1", "")
                    }
                }
                if (animator) {
                    // Slides the pending list in from the left over 150 ms: for a 1080 px wide
                    // list, translationX goes from -1080 to 0.
                    val shang = ObjectAnimator.ofFloat(
                        bind.daiList,
                        "translationX",
                        -bind.daiList.width.toFloat(),
                        0f
                    )
                    shang.duration = 150
                    shang.start()
                }
            } else if (titleName == "已批阅") {
                bind.daiList.visibility = View.INVISIBLE
                bind.yiList.visibility = View.VISIBLE
                bind.qkList.visibility = View.INVISIBLE
                if (examList.isPiu?.isEmpty() == true){
                    isNoData = true
                    bind.yiList.visibility = View.INVISIBLE
                }
                else {
                    yiPiAdapter.setType(isBlindBatch)
                    yiPiAdapter.setNewInstance(examList.isPiu?.toMutableList())
                    yiPiAdapter.setOnItemClickListener { _, _, position ->
                        examList.isPiu?.get(position) ?: return@setOnItemClickListener
                        jumpNextPage()
                    }
                }
                if (animator) {
                    val shang = ObjectAnimator.ofFloat(
                        bind.yiList,
                        "translationX",
                        if (isLeft) bind.yiList.width.toFloat() else -bind.yiList.width.toFloat(),
                        0f
                    )
                    shang.duration = 150
                    shang.start()
                }
            } else {
                // This branch covers "缺考" and any other titleName, and sets isLeft false for the
                // next marked-tab animation.
                isLeft = false
                bind.daiList.visibility = View.INVISIBLE
                bind.yiList.visibility = View.INVISIBLE
                bind.qkList.visibility = View.VISIBLE
                if (examList.isQue?.isEmpty() == true){
                    isNoData = true
                    bind.qkList.visibility = View.INVISIBLE
                }
                else {
                    qkAdapter.setNewInstance(examList.isQue?.toMutableList())
                    // Absent rows open nothing and only show a toast.
                    qkAdapter.setOnItemClickListener { _, _, _ ->
                        showToast(this, "该同学缺考")
                    }
                }
                if (animator) {
                    val shang = ObjectAnimator.ofFloat(
                        bind.qkList,
                        "translationX",
                        bind.qkList.width.toFloat(),
                        0f
                    )
                    shang.duration = 150
                    shang.start()
                }
            }
            // Runs after the branch, so it overrides the GONE set at the start when the chosen
            // list was empty.
            if (isNoData) bind.noData.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the marking URL from testId, the selected class, the student id as text, the name,
     * the from code, paperId, examId and isBlindBatch. A null id becomes the text "null".
     */
    private fun toJumpWeb(
        integer: Int?,
        name: String?,
        from: String,
        examId: String
    ) {
        val web =
            H5JumpHelpManager.markDetail(
                testId,
                selectId.toString(),
                integer.toString(),
                name,
                from,
                paperId,
                examId, isBlindBatch
            )
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("url", web)
        startActivity(intent)
    }

    /**
     * Opens the class detail page with the current class name, classId, testId and paperId.
     */
    private fun jumpNextPage() {
        val intent = Intent(this, ExamClassDetailActivity::class.java)
        intent.putExtra("title", selectClass)
        intent.putExtra("classId", selectId.toString())
        intent.putExtra("testId", testId)
        intent.putExtra("paperId", paperId)
        startActivity(intent)
    }
    private fun setTitleData() {
        // Each of the three tabs gets a third of the screen width; for example, 1080 px gives 360
        // px per tab.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val a = outMetrics.widthPixels / 3
        val listData = mutableListOf<Subject>()
        val data = Subject()
        data.subjectName = "待批阅"
        val data1 = Subject()
        data1.subjectName = "已批阅"
        val data2 = Subject()
        data2.subjectName = "缺考"
        listData.add(data)
        listData.add(data1)
        listData.add(data2)
        val adapter = AdapterTitleList(a)
        bind.titleList.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        bind.titleList.adapter = adapter
        adapter.setNewInstance(listData)
        // The pending tab ("待批阅") is selected by default.
        titleName = listData[0].subjectName
        adapter.setSelectId(titleName, isLeft)
        adapter.setOnItemClickListener { _, view, position ->
            if (listData[position].subjectName != titleName) {
                titleName = listData[position].subjectName
                adapter.setSelectId(titleName, isLeft)
                adapter.notifyDataSetChanged()
                handlerUiChange(true)
            }
        }
    }

    private fun setCLassList() {
        // The first class is the default selection.
        selectClass = classList[0].className
        selectId = classList[0].classId
        bind.classText.text = selectClass
    }

    override fun initListener() {
        bind.exam.setOnClickListener {
            // showHide being visible works as a lock while either dialog is open, and each
            // dialog's diss hides it again. Both buttons check it, so only one dialog opens at a
            // time.
            if (bind.showHide.visibility == View.VISIBLE) return@setOnClickListener
            bind.showHide.visibility = View.VISIBLE
            val dialog = ExamChooseDialog(this)
            dialog.select = selectName
            dialog.diss = {
                bind.showHide.visibility = View.GONE
            }
            dialog.onClickListener = {
                if (it != selectName) {
                    selectName = it
                    bind.examText.text = selectName
                    handlerOtherUi()
                }
            }
            dialog.show()
        }
        bind.calsses.setOnClickListener {
            if (bind.showHide.visibility == View.VISIBLE) return@setOnClickListener
            bind.showHide.visibility = View.VISIBLE
            val dialog = ExamChooseClassDialog(this)
            dialog.classData = classList
            dialog.chooseId = selectId
            dialog.diss = {
                bind.showHide.visibility = View.GONE
            }
            dialog.onClickListener = { name, id ->
                if (id != selectId) {
                    selectId = id
                    selectClass = name
                    bind.classText.text = name
                    getData()
                    // Refetches question data without switching panels, using the default delayed
                    // spinner.
                    getTiData(false)
                }
            }
            dialog.show()
        }
    }

    fun handlerOtherUi() {
        runOnUiThread {
            // Per-person mode refetches the student list and shows renView. The other mode only
            // swaps panels and relies on question data already loaded by earlier getTiData calls.
            if (selectName == "按人批阅") {
                getData()
                bind.renView.visibility = View.VISIBLE
                bind.tiView.visibility = View.GONE
            } else {
                getTiData(isShowTiView = true)
            }
        }
    }

    /**
     * With isShowTiView true it only switches to tiView and returns. Otherwise it fetches
     * per-question counts, unless a request is already running.
     */
    private fun getTiData(isShowTiView: Boolean, loading: Boolean = true) {
        if (isShowTiView) {
            runOnUiThread {
                bind.renView.visibility = View.GONE
                bind.tiView.visibility = View.VISIBLE
            }
            return
        }
        if (tiRequest) return
        // The spinner appears only if the request is still running after 700 ms on a background
        // thread, so fast responses show none. tiRequest is set on the next line, well before the
        // sleep ends.
        if (loading)thread {
            SystemClock.sleep(700)
            if (tiRequest)
            runOnUiThread { showLoading(true) }
        }
        tiRequest = true
        launch {
            requestWithTry(false) {
                val data = toParams(
                    "classId" to selectId.toString(),
                    "testId" to testId,
                    "userId" to App.instance.userId,
                    "paperId" to paperId
                )
                // The finally block hides the spinner and clears tiRequest even when the call
                // throws, so later getTiData calls are not blocked.
                val response = try {
                    NetManager.api.leftThaoCount(data)
                } finally {
                    showLoading(false)
                    tiRequest = false
                }
                if (response.code == 0) {
                    val result = response.data
                    // Null data shows a toast, while an empty list is passed on to changeTiUi,
                    // which shows notiData.
                    if (result != null) changeTiUi(result)
                    else showToast(
                        this@ExamListActivity,
                        "暂无按题批阅数据"
                    )
                } else showToast(
                    this@ExamListActivity,
                    response.message
                )
            }
        }
    }

    /**
     * An empty list shows the notiData placeholder and hides tiList; otherwise it fills the
     * question adapter.
     */
    fun changeTiUi(examTiData: List<ExamTiData>) {
        runOnUiThread {
            if (examTiData.isEmpty()) {
                bind.notiData.visibility = View.VISIBLE
                bind.tiList.visibility = View.GONE
            } else {
                bind.notiData.visibility = View.GONE
                bind.tiList.visibility = View.VISIBLE
                adapter.setNewInstance(examTiData.toMutableList())
                // The listener is replaced on each call and indexes the list from that same call.
                adapter.setOnItemClickListener { _, _, position ->
                    val examTiData1 = examTiData[position]
                    // Only the first student of the question is opened. A null or empty studentList
                    // shows a toast instead.
                    examTiData1.studentList?.firstOrNull()?.let { student ->
                        toJumpWeb(
                            student.studentId,
                            student.studentName,
                            "3",
                            examTiData1.examId.toString()
                        )
                    } ?: showToast(this, "无数据")
                }
            }
        }
    }

    inner class TiAdapter :
        BaseQuickAdapter<ExamTiData, BaseViewHolder>(R.layout.adaper_tiitem_icon) {
        override fun convert(holder: BaseViewHolder, item: ExamTiData) {
            // Shows item.thao in the tihao view.
            holder.getView<TextView>(R.id.tihao).text = item.thao.toString()
            // Shows marked out of marked plus haveCommitCount; with 3 and 7 the text reads "已批 3 /
            // 10". A null haveMarkingCount makes both numbers print as "null".
            holder.getView<TextView>(R.id.jindu).text =
                "已批 " + item.haveMarkingCount + " / " + item.haveMarkingCount?.plus(item.haveCommitCount!!)
            val view = holder.getView<LinearLayout>(R.id.all)
            // Rows alternate backgrounds: even positions get plain white, and odd positions get
            // the exam_list_item_shape drawable.
            if (getItemPosition(item) % 2 == 0)
                view.setBackgroundColor(getColor(R.color.white))
            else
                view.background = getDrawable(R.drawable.exam_list_item_shape)
        }
    }

    /**
     * Tab strip with fixed-width items. The item whose name equals title is drawn blue and bold
     * with its underline visible, and the others are grey with the underline hidden.
     */
    inner class AdapterTitleList(width: Int) :
        BaseQuickAdapter<Subject, BaseViewHolder>(R.layout.pen_item) {
        private var title = ""
        private var itemWidth = width
        private var isLeft = true
        override fun convert(holder: BaseViewHolder, item: Subject) {
            val textView = holder.getView<TextView>(R.id.itemTitle)
            val line = holder.getView<ShapeButton>(R.id.line)
            val all = holder.getView<LinearLayout>(R.id.reName)
            val layoutParams = all.layoutParams
            // Forces each item's width to the value passed in, which is a third of the screen in
            // setTitleData.
            layoutParams.width = itemWidth
            all.layoutParams = layoutParams
            textView.text = item.subjectName
            if (title == item.subjectName) {
                line.visibility = View.VISIBLE
                textView.setTextColor(Color.parseColor("#2F80ED"))
                textView.paint.isFakeBoldText = true
            } else {
                line.visibility = View.INVISIBLE
                textView.setTextColor(Color.parseColor("#72859f"))
                textView.paint.isFakeBoldText = false
            }
            // Each bind slides the underline in over 50 ms. The first tab enters from +width and
            // the third from -width, and the middle tab's direction depends on isLeft. The
            // animation also runs on hidden underlines.
            if (getItemPosition(item) == 0) {
                val yi = ObjectAnimator.ofFloat(line, "translationX", line.width.toFloat(), 0f)
                yi.duration = 50
                yi.start()
            } else if (getItemPosition(item) == 2) {
                val yi = ObjectAnimator.ofFloat(line, "translationX", -line.width.toFloat(), 0f)
                yi.duration = 50
                yi.start()
            } else {
                val yi = ObjectAnimator.ofFloat(
                    line,
                    "translationX",
                    if (isLeft) -line.width.toFloat() else line.width.toFloat(),
                    0f
                )
                yi.duration = 50
                yi.start()
            }
        }

        /**
         * Only stores the values; the caller must call notifyDataSetChanged for rows to redraw, as
         * the tab click does.
         */
        fun setSelectId(name: String, isLeft: Boolean) {
            this.title = name
            this.isLeft = isLeft
        }
    }

    /**
     * Pending-tab rows: name or student ID, alternating background, and the score or "--" when it
     * is null.
     */
    inner class DaiPiAdapter :
        BaseQuickAdapter<ExamAny, BaseViewHolder>(R.layout.adaper_dai_item_icon) {
        private var type = ""
        override fun convert(holder: BaseViewHolder, item: ExamAny) {
            val textView = holder.getView<TextView>(R.id.name)
            // type "1" shows the student's name; any other value shows the numeric studentId.
            if (type == "1")
                textView.text = item.studentName
            else textView.text = item.studentId.toString()
            val view = holder.getView<LinearLayout>(R.id.all)
            if (getItemPosition(item) % 2 == 0)
                view.setBackgroundColor(getColor(R.color.white))
            else
                view.background = getDrawable(R.drawable.exam_list_item_shape)
            val textView1 = holder.getView<TextView>(R.id.number)
            if (item.score == null) {
                textView1.text = "--"
            } else textView1.text ="${processString(item.score.toString())}分"
        }
        /**
         * Called with the score's text, so a score printed as "85.0" shows as "85" and "85.5"
         * stays as is.
         */
        private fun processString(input: String): String {
            var res = input
            // 字符串以'0'结尾时去掉末尾两位（如 ".0"）
            if (res.isNotEmpty() && res.last() == '0') {
                res = res.substring(0, res.length - 2)
            }
            return res
        }
        /**
         * handlerUiChange calls this before setNewInstance, so the rows bind with the current
         * isBlindBatch.
         */
        fun setType(typ: String) {
            type = typ
        }
    }

    /**
     * Same layout and rules as DaiPiAdapter, kept as a separate instance so the marked list holds
     * its own data and type.
     */
    inner class YiPiAdapter :
        BaseQuickAdapter<ExamAny, BaseViewHolder>(R.layout.adaper_dai_item_icon) {
        private var type = ""
        override fun convert(holder: BaseViewHolder, item: ExamAny) {
            val textView = holder.getView<TextView>(R.id.name)
            if (type == "1") textView.text = item.studentName
            else textView.text = item.studentId.toString()
            val view = holder.getView<LinearLayout>(R.id.all)
            if (getItemPosition(item) % 2 == 0)
                view.setBackgroundColor(getColor(R.color.white))
            else
                view.background = getDrawable(R.drawable.exam_list_item_shape)
            val textView1 = holder.getView<TextView>(R.id.number)
            if (item.score == null) {
                textView1.text = "--"
            } else textView1.text = "${processString(item.score.toString())}分"
        }
        /**
         * Same rule as the pending adapter: text "92.0" shows as "92" and other text passes
         * through.
         */
        private fun processString(input: String): String {
            var res = input
            // 字符串以'0'结尾时去掉末尾两位（如 ".0"）
            if (res.isNotEmpty() && res.last() == '0') {
                res = res.substring(0, res.length - 2)
            }
            return res
        }
        /**
         * Set from isBlindBatch just before the marked list is filled.
         */
        fun setType(typ: String) {
            type = typ
        }
    }

    /**
     * Absent-tab rows always show the student's name, whatever isBlindBatch is, because this
     * adapter has no setType.
     */
    inner class QkAdapter :
        BaseQuickAdapter<ExamAny, BaseViewHolder>(R.layout.adaper_dai_item_icon) {
        override fun convert(holder: BaseViewHolder, item: ExamAny) {
            holder.getView<TextView>(R.id.name).text = item.studentName
            val view = holder.getView<LinearLayout>(R.id.all)
            if (getItemPosition(item) % 2 == 0)
                view.setBackgroundColor(getColor(R.color.white))
            else
                view.background = getDrawable(R.drawable.exam_list_item_shape)
            val textView1 = holder.getView<TextView>(R.id.number)
            if (item.score == null) {
                textView1.text = "--"
            }
            else textView1.text = "${processString(item.score.toString())}分"
        }
        /**
         * Same trimming as the other adapters: text "0.0" becomes "0", and text not ending in '0'
         * is unchanged.
         */
        private fun processString(input: String): String {
            var res = input

            // 字符串以'0'结尾时去掉末尾两位（如 ".0"）
            if (res.isNotEmpty() && res.last() == '0') {
                res = res.substring(0, res.length - 2)
            }
            return res
        }
    }
}
