/*
 * An Android screen that pages through a list of quiz items from NetManager.api.getQuerstList and
 * shows them in a RecyclerView with pull-to-refresh and load-more. The request filters are shared
 * mutable fields: taskName, stageId, subjectId, classId and pageNum. The search box (with an 800
 * ms delay), the filter dialog, a type-24 event and refresh each change these fields, reset to
 * page 1, clear shiTiItem and call getList again. The filter dialog is filled on first use:
 * btnSearch fetches query items, then getSubject fetches subjects, then showDialog opens it. Taps
 * on items and their buttons build H5 URLs with H5JumpHelpManager and open them in WebActivity.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.syvovik.ZxbTeacher.databinding.ActivityWorkBookListBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.ListData
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.QueryItem
import com.syvovik.zxbteacher.net.ShiTiItem
import com.syvovik.zxbteacher.net.Subject
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.KeyboardUtils
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.ShiTIAdapter
import com.syvovik.zxbteacher.view.dialog.ChooseSameDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShiTiActivity : BaseActivity() {
    /**
     * The pending search task, kept so the next keystroke and onDestroy can remove it from handler
     * before it runs.
     */
    private var delayedRunnable: Runnable? = null
    /**
     * True while a getList coroutine started by this screen has not yet finished or failed.
     */
    private var isRequest = false
    private var listJob: Job? = null
    /**
     * One-based page index sent to the server. Load-more increments it, and a failed request on a
     * later page decrements it.
     */
    var pageNum = 1
    private var pageSize = 10
    var taskName = ""
    /**
     * "0" means no stage or subject filter. getSubject sends a "0" stage as an empty string
     * instead.
     */
    var stageId = "0"
    var subjectId = "0"
    private var classId: String = ""
    /**
     * Query items for the dialog, headed by a "全部" entry with id 0. Once this list and
     * dialogBottom are both non-empty, btnSearch reuses them without refetching.
     */
    var dialogTop = mutableListOf<QueryItem>()
    private var dialogBottom = mutableListOf<Subject>()
    /**
     * Created once and reused. showDialog reassigns all of its selections, lists and callbacks on
     * every opening.
     */
    private val dialog by lazy {
        ChooseSameDialog(this@ShiTiActivity)
    }
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var bind: ActivityWorkBookListBinding
    override fun getViewBinding(): ViewBinding {
        bind = ActivityWorkBookListBinding.inflate(layoutInflater)
        return bind
    }

    /**
     * Event type 24 resets stage, subject, class and paging to their defaults and reloads from
     * page 1. taskName is left as it is. This requires App.instance.classList to be non-empty, or
     * the [0] access throws.
     */
    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        if (event.type == 24) {
            pageNum = 1
            pageSize = 10
            stageId = "0"
            subjectId = "0"
            classId = App.instance.classList[0].classId
            shiTiItem.clear()
            adapter.notifyDataSetChanged()
            getList()
        }
    }

    override fun initData() {
        bind.head.ivBack.setOnClickListener {
            finish()
        }
        bind.head.tvTitle.text = "试题小测"
        bind.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        bind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // initListener attaches its callbacks to whatever instance adapter holds at that moment,
        // so it has to run after this replacement.
        adapter = ShiTIAdapter()
        bind.penListRecycler.layoutManager = LinearLayoutManager(this)
        bind.penListRecycler.adapter = adapter
        showLoading(true)
        // The list starts filtered to the first class, so classList must hold at least one entry
        // here.
        classId = App.instance.classList[0].classId
        getList()
    }

    var shiTiItem = mutableListOf<ShiTiItem>()
    var adapter = ShiTIAdapter()

    fun getList() {
        // Guard against overlapping list requests: a call made while one is in flight cancels it,
        // and both the normal and the exception paths clear the flag.
        if (isRequest)
            listJob?.cancel()
        isRequest = true
        listJob = launch {
            try {
                val requestBase =
                    NetManager.api.getQuerstList(
                        toParams(
                            Pair("taskName", taskName),
                            Pair("stageId", stageId),
                            Pair("pageNum", pageNum.toString()),
                            Pair("pageSize", pageSize.toString()),
                            Pair("subjectId", subjectId),
                            Pair("userId", App.instance.userId),
                            Pair("schoolId", App.instance.schoolId),
                            Pair("classId", classId)
                        )
                    )
                // The loading view and the in-flight flag are cleared before the response is
                // inspected, so every outcome below leaves them reset.
                showLoading(false)
                isRequest = false
                // Only a code-0 response with a non-empty content list counts as a page to append.
                if (requestBase.code == 0 && !requestBase.data?.content.isNullOrEmpty()) {
                    // Both animations are finished (with a 100 ms delay) because the same method
                    // serves both refresh and load-more.
                    bind.refreshLayout.finishLoadMore(100)
                    bind.refreshLayout.finishRefresh(100)
                    if (requestBase.data?.content?.isEmpty() == true) {
                        bind.refreshLayout.setNoMoreData(true)
                    }
                    resetData(requestBase.data!!)
                } else {
                    // The empty view appears only when nothing has been loaded yet and the server
                    // returned an empty list. Otherwise the footer is marked as having no more
                    // data. For example, if page 3 comes back empty with code 0, shiTiItem already
                    // holds earlier items, so only setNoMoreData(true) runs.
                    if (shiTiItem.isEmpty() && requestBase.data?.content?.isEmpty() == true) {
                        bind.refreshLayout.visibility = View.GONE
                        bind.noDatView.visibility = View.VISIBLE
                        return@launch
                    } else {
                        bind.refreshLayout.setNoMoreData(true)
                    }
                }
            } catch (e: Exception) {
                // Cancellation by the overlap guard is rethrown untouched. Without this, the
                // cancelled job would clear isRequest and decrement pageNum even though a newer
                // request now owns them.
                if (e is CancellationException) throw e
                showLoading(false)
                isRequest = false
                // The failed page is given back, so the next load-more asks for it again. For
                // example, load-more moves pageNum to 3, the request fails, pageNum returns to 2,
                // and the next load-more requests 3.
                if (pageNum > 1) pageNum--
                bind.refreshLayout.finishRefresh(false)
                bind.refreshLayout.finishLoadMore(false)
                ExceptionUtil.handlerRequestError(e)
            }
        }
    }

    /**
     * Appends a page to shiTiItem and shows the list. Calling setNoMoreData(false) re-enables
     * load-more after an earlier end-of-data state.
     */
    private fun resetData(data: ListData<ShiTiItem>) {
        bind.refreshLayout.setNoMoreData(false)
        bind.refreshLayout.visibility = View.VISIBLE
        bind.noDatView.visibility = View.GONE
        shiTiItem.addAll(data.content)
        adapter.setNewInstance(shiTiItem)
        adapter.notifyDataSetChanged()
    }

    override fun initListener() {
        // A tap on an item with status 0 shows a "no submissions" toast. Status 1 opens the class
        // detail page with type "5". queryType 4, and any other status, opens nothing.
        adapter.listener = {
            if (it.status == 0) {
                showToast(this, "暂无学生提交")
            } else if (it.queryType == 4) {
                // queryType 4 opens no page here
            } else {
                if (it.status == 1) {
                    var webArgs = H5JumpHelpManager.classDetail(
                        "5",
                        it.classId.toString(),
                        "0",
                        it.workId.toString()
                    )
                    startWebActivity(webArgs)
                }
            }
        }
        // Makers (isMaker == 1) get a classLearning URL. queryType 6 in English or Chinese is
        // forced to type "4". For Chinese with queryType 4, the flag is true when examtype is 5, 6
        // or 7: for example, examtype 6 gives classLearning("4", workId, true). Every other case
        // passes queryType and false. Non-makers get classDetail("5", null, workId).
        adapter.clickBtnListener = {
            var webArgs: String = ""
            if (it.isMaker == 1) {
                if (it.queryType == 6 && (it.subjectName == "英语" || it.subjectName == "语文")) {
                    webArgs = H5JumpHelpManager.classLearning(
                        "4",
                        it.workId.toString(),
                        false
                    )
                } else {
                    if (it.subjectName == "语文") {
                        if (it.queryType == 4) {
                            webArgs =
                                H5JumpHelpManager.classLearning(
                                    it.queryType.toString(),
                                    it.workId.toString(),
                                    it.examtype == 5 || it.examtype == 6 || it.examtype == 7
                                )

                        } else
                            webArgs =
                                H5JumpHelpManager.classLearning(
                                    it.queryType.toString(),
                                    it.workId.toString(),
                                    false
                                )
                    } else {
                        webArgs =
                            H5JumpHelpManager.classLearning(
                                it.queryType.toString(),
                                it.workId.toString(),
                                false
                            )
                    }
                }
                startWebActivity(webArgs)
            } else {
                webArgs = H5JumpHelpManager.classDetail(
                    "5",
                    null,
                    it.workId.toString()
                )
                startWebActivity(webArgs)
            }
        }
        bind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum is incremented before the request. getList decrements it again if the
                // request fails.
                pageNum++
                getList()
            }

            // A refresh keeps every filter and reloads from page 1 with an empty list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                shiTiItem.clear()
                adapter.notifyDataSetChanged()
                getList()
            }
        })

        bind.searchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Toggles the clear icon, then delays the search. Each change removes the previous
            // pending task, so only text left unchanged for 800 ms triggers a reload.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    bind.imageClose.visibility = View.GONE
                } else {
                    bind.imageClose.visibility = View.VISIBLE
                }
                if (delayedRunnable != null) {
                    handler.removeCallbacks(delayedRunnable!!) // 取消之前的延迟任务
                }

                // A text search resets the subject and stage filters but keeps the selected class.
                delayedRunnable = Runnable {
                    taskName = s.toString()
                    subjectId = "0"
                    pageNum = 1
                    pageSize = 10
                    stageId = "0"
                    shiTiItem.clear()
                    adapter.notifyDataSetChanged()
                    showLoading(true)
                    getList()
                }

                handler.postDelayed(delayedRunnable!!, 800) // 延迟800毫秒后执行

            }
        })

        bind.imageClose.setOnClickListener {
            // Clearing the text goes through afterTextChanged, so it also schedules a reload with
            // an empty taskName.
            bind.searchContent.text.clear()
        }
        bind.btnSearch.setOnClickListener {
            // If both dialog lists are cached, the dialog opens at once. Otherwise query items are
            // fetched, and getSubject then fetches subjects and opens the dialog. A non-zero code
            // shows the server message, while an exception only hides the loading view and logs.
            if (dialogTop.size > 0 && dialogBottom.size > 0) showDialog() else launch {
                try {
                    showLoading(true)
                    val requestBase =
                        NetManager.api.getListQuery(
                            toParams(
                                Pair("schoolId", App.instance.schoolId),
                                Pair("userId", App.instance.userId)
                            )
                        )
                    if (requestBase.code != 0) {
                        showLoading(false)
                        showToast(this@ShiTiActivity, requestBase.message)
                        return@launch
                    }
                    // Prepends a "全部" entry with id 0 ahead of the server's query items.
                    val QueryItem = QueryItem(0, "全部")
                    dialogTop.clear()
                    dialogTop.add(QueryItem)
                    dialogTop.addAll(requestBase.data!!)
                    getSubject()
                } catch (e: Exception) {
                    showLoading(false)
                    LogUtil.i("error: ${e.message}")
                }
            }
        }
        // Fetches the school's subjects without a stage filter. An empty list shows a "no class
        // added" toast. Otherwise the list is passed to AddShiTiActivity as a JSON string under
        // the "data" extra.
        bind.btnSure.setOnClickListener {
            launch {
                try {
                    showLoading(true)
                    val requestBase =
                        NetManager.api.getWorkSubject(
                            toParams(
                                Pair("schoolId", App.instance.schoolId),
                                Pair("userId", App.instance.userId)
                            )
                        )
                    showLoading(false)
                    if (requestBase.code == 0) {
                        if ((requestBase.data as List<*>?)?.isEmpty() == true) {
                            showToast(this@ShiTiActivity, "未添加班级")
                            return@launch
                        }
                        // If serialisation throws, an empty string is passed as the extra instead.
                        var json = try {
                            JsonUtil.gson.toJson(requestBase.data)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        val intent = Intent(this@ShiTiActivity, AddShiTiActivity::class.java)
                        intent.putExtra("data", json)
                        startActivity(intent)

                    } else {
                        showToast(this@ShiTiActivity, requestBase.message)
                    }
                } catch (e: Exception) {
                    showLoading(false)
                    showToast(this@ShiTiActivity, "网络错误")
                    LogUtil.i("getWorkSubject error")
                }
            }
        }
    }

    private fun startWebActivity(url: String) {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * Loads subjects for the current stage into dialogBottom, headed by "全部" with id 0, and then
     * opens the dialog. A non-zero code only hides the loading view and opens nothing.
     */
    fun getSubject() {
        var stageId_ = if (stageId == "0") "" else stageId
        launch {
            try {
                showLoading(true)
                val requestBase =
                    NetManager.api.getWorkSubject(
                        toParams(
                            Pair("schoolId", App.instance.schoolId),
                            Pair("stageId", stageId_),
                            Pair("userId", App.instance.userId)
                        )
                    )
                showLoading(false)
                if (requestBase.code == 0) {
                    dialogBottom.clear()
                    dialogBottom.add(Subject(0, "全部"))
                    dialogBottom.addAll(requestBase.data as MutableList<Subject>)
                    showDialog()
                }
            } catch (e: Exception) {
                showLoading(false)
                showToast(this@ShiTiActivity, "网络错误")
                LogUtil.i("getWorkSubject error")
            }
        }
    }

    /**
     * Dims the page with viewAlpha and pre-selects the current class, subject and stage in the
     * dialog. The close callback removes the dimming.
     */
    private fun showDialog() {
        bind.viewAlpha.visibility = View.VISIBLE
        dialog.selectId = classId
        dialog.selectSubject = subjectId
        dialog.selectStageId = stageId
        dialog.bottomItem = dialogTop
        dialog.bbottomItem = dialogBottom
        dialog.initData()
        dialog.close = {
            bind.viewAlpha.visibility = View.GONE
        }
        // An empty stage from the dialog is stored back as "0". The new filters then reload from
        // page 1 while keeping taskName.
        dialog.onclickListener = { topId, bottomId, bid ->
            classId = topId
            subjectId = bottomId
            stageId = if (bid == "") "0" else bid
            shiTiItem.clear()
            pageNum = 1
            adapter.notifyDataSetChanged()
            showLoading(true)
            getList()
        }
        dialog.show()
    }

    /**
     * On each ACTION_DOWN, if KeyboardUtils decides the touch should hide the keyboard, it is
     * hidden and the search field loses focus. The event is always passed on to the normal
     * dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //获得当前得到焦点的View
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (KeyboardUtils.isShouldHideKeyBord(v, ev)) {
                KeyboardUtils.hintKeyBoards(v)
                bind.searchContent.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // Removes any pending search so it cannot start a request after the activity is destroyed.
        delayedRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
