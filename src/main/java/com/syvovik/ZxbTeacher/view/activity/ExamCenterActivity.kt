/*
 * Shows a paged exam list that can be searched by name and filtered, and opens a web detail page
 * or a class list for a tapped exam. initData sets up the refresh layout and recycler, then calls
 * getList. getList builds one request from examName, pageNum, pageSize and the four filter
 * strings, and appends each non-empty page to examListItem, which the adapter displays. Three
 * paths reset to page 1 and reload: the search box after an 800 ms pause in typing, the filter
 * dialog's callback, and pull-to-refresh. Load-more only increments pageNum. isRequest and
 * requestJob are shared by these paths so that overlapping loads do not pile up.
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
import com.syvovik.ZxbTeacher.databinding.ActivityExamCenterBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.AreaItem
import com.syvovik.zxbteacher.net.ExamListItem
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.ListData
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.ErrorSearchData
import com.syvovik.zxbteacher.net.model.ExamType
import com.syvovik.zxbteacher.net.model.Grand
import com.syvovik.zxbteacher.net.model.Subject
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.KeyboardUtils
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.ExamListAdapter
import com.syvovik.zxbteacher.view.dialog.ChooseExamDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExamCenterActivity : BaseActivity() {
    /**
     * Assigned only inside getViewBinding, so any code that reads bind must run after that call or
     * the lateinit access throws.
     */
    private lateinit var bind: ActivityExamCenterBinding
    override fun getViewBinding(): ViewBinding {
        bind = ActivityExamCenterBinding.inflate(layoutInflater)
        return bind
    }

    var adapter: ExamListAdapter = ExamListAdapter()
    /**
     * One-based page index. Load-more increments it, and refresh, search and filter reset it to 1.
     * On a failed request it drops back by one when above 1: if page 3 fails it returns to 2, so
     * the next load-more asks for page 3 again.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Set only by the debounced search runnable; filter changes keep the current name.
     */
    var examName = ""

    /**
     * True from the launch of a list request until its response arrives or a non-cancellation
     * error is caught; load-more refuses to start while it is set.
     */
    private var isRequest = false
    /**
     * Holds the most recent list job so that a newer getList call can cancel it.
     */
    private var requestJob: Job? = null
    /**
     * Created once on first use and reused; showDialog reassigns its data and callbacks on every
     * opening.
     */
    private val dialog by lazy {
        ChooseExamDialog(this)
    }

    /**
     * Accumulates every loaded page in order. Each path that restarts at page 1 clears it first,
     * and resetData passes this same list to the adapter.
     */
    var examListItem: MutableList<ExamListItem> = mutableListOf()

    /**
     * On touch-down, hides the keyboard and drops focus from the search field when the helper
     * decides the touch should do so; the event still goes to super, so the touch is not consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    var view = currentFocus
                    if (KeyboardUtils.isShouldHideKeyBord(view, ev)) {
                        KeyboardUtils.hintKeyBoards(view)
                        bind.searchContent.clearFocus()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initData() {
        bind.head.ivBack.setOnClickListener {
            finish()
        }
        bind.head.tvTitle.text = "考试中心"
        bind.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        bind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        adapter = ExamListAdapter()
        bind.penListRecycler.apply {
            layoutManager = LinearLayoutManager(this@ExamCenterActivity)
            adapter = this@ExamCenterActivity.adapter
        }

        showLoading(true)
        getList()
    }

    /**
     * Sends with the current page, name and filters. A call made while another is still pending
     * cancels the pending one and sends anew.
     */
    fun getList() {
        if (isRequest) {
            // The cancelled job's catch rethrows CancellationException, so it does not reset
            // isRequest or roll back pageNum for the request that replaces it.
            requestJob?.cancel()
        }
        isRequest = true
        requestJob = launch {
            try {
                // A filter value of "0" matches the "全部" entries the dialog lists, whose id is 0;
                // pageNum and pageSize are sent as strings.
                val parentWorkbooklist = NetManager.api.getHomepage(
                    toParams(
                        "examName" to examName,
                        "schoolId" to App.instance.schoolId,
                        "publishStatus" to areaParams,
                        "yearId" to App.instance.yearId.toString(),
                        "pageNum" to pageNum.toString(),
                        "pageSize" to pageSize.toString(),
                        "subjectId" to subjectParams,
                        "userId" to App.instance.userId,
                        "gradeId" to yearParams,
                        "examTypeId" to typeParams,
                    )
                )
                // Loading and the request flag are cleared before the result is inspected, so they
                // are reset for every response that arrives, whatever its code.
                showLoading(false)
                isRequest = false
                // Counts as success only when code is 0 and content is non-null; a non-empty page
                // stops both the refresh and load-more animations and is appended.
                if (parentWorkbooklist.data?.content != null && parentWorkbooklist.code == 0) {
                    if (parentWorkbooklist.data?.content?.isNotEmpty() == true) {
                        bind.refreshLayout.finishLoadMore(100)
                        bind.refreshLayout.finishRefresh(100)
                        if (parentWorkbooklist.data?.content?.isEmpty() == true) bind.refreshLayout.setNoMoreData(
                            true
                        )
                        resetData(parentWorkbooklist.data!!)
                    } else {
                        // An empty page with nothing loaded so far shows the empty view; an empty
                        // page after earlier pages means the list has ended.
                        if (examListItem.isEmpty()) {
                            bind.refreshLayout.visibility = View.GONE
                            bind.noDatView.visibility = View.VISIBLE
                        } else {
                            bind.refreshLayout.setNoMoreData(true)
                        }
                    }
                } else {
                    // On an error code or null content, the empty view appears only if nothing is
                    // loaded and content is null. For example, code 1 with an empty list while
                    // rows are shown marks no more data instead.
                    if (examListItem.isEmpty() && parentWorkbooklist.data?.content == null){
                        bind.refreshLayout.visibility = View.GONE
                        bind.noDatView.visibility = View.VISIBLE
                    } else {
                        bind.refreshLayout.setNoMoreData(true)
                    }
                }
            } catch (e: Exception) {
                // Rethrown so that a superseded request leaves the shared state to the request
                // that replaced it.
                if (e is CancellationException) throw e
                showLoading(false)
                isRequest = false
                if (pageNum > 1) pageNum--
                bind.refreshLayout.finishRefresh(false)
                bind.refreshLayout.finishLoadMore(false)
                ExceptionUtil.handlerRequestError(e)
                LogUtil.i("getParentWorkbooklist error: ${e.message}")
            }
        }
    }

    /**
     * Appends rather than replaces, then notifies the whole adapter. It also restores the list and
     * hides the empty view, in case an earlier empty result had swapped them.
     */
    private fun resetData(
        data: ListData<ExamListItem>,
    ) {
        bind.refreshLayout.visibility = View.VISIBLE
        bind.noDatView.visibility = View.GONE
        data.content.let {
            examListItem.addAll(it)
            adapter.setNewInstance(examListItem)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilt with the three publish-status options each time showDialog runs.
     */
    private val statusItem: MutableList<AreaItem> = mutableListOf()
    /**
     * The subject, grade and exam-type lists are fetched once and cached; each starts with a "全部"
     * entry with id 0.
     */
    var subjectList: MutableList<Subject> = mutableListOf()
    var grandList: MutableList<Grand> = mutableListOf()
    var examTypeList: MutableList<ExamType> = mutableListOf()
    /**
     * The four filter values the dialog writes back; each is "0" until a choice is made, and
     * search resets all of them to "0".
     */
    var areaParams = "0"
    var subjectParams = "0"
    var yearParams = "0"
    var typeParams = "0"
    override fun initListener() {
        bind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //上拉加载更多
                if (isRequest) {
                    // Reports the load as failed so the footer stops spinning; pageNum is left
                    // unchanged because no request is sent.
                    refreshLayout.finishLoadMore(false)
                    return
                }
                pageNum++
                getList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is cleared and the adapter notified before loading, so stale rows
                // disappear at once.
                pageNum = 1;
                examListItem.clear();
                adapter.notifyDataSetChanged()
                getList()
            }
        })
        bind.searchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Toggles the clear icon, then debounces: each edit removes the pending runnable, so
            // only the last edit within 800 ms triggers a search. Typing "abc" quickly sends one
            // request for "abc".
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    bind.imageClose.visibility = View.GONE
                } else {
                    bind.imageClose.visibility = View.VISIBLE
                }
                delayedRunnable?.let {
                    handler.removeCallbacks(it)
                }

                val runnable = object : Runnable {
                    override fun run() {
                        // s is the Editable from the edit that scheduled this runnable; the search
                        // also resets every filter and the paging.
                        examName = s.toString()
                        areaParams = "0"
                        subjectParams = "0"
                        yearParams = "0"
                        typeParams = "0"
                        pageNum = 1
                        pageSize = 10
                        examListItem.clear()
                        adapter.notifyDataSetChanged()
                        showLoading(true)
                        getList()
                    }
                }
                delayedRunnable = runnable
                handler.postDelayed(runnable, 800)
            }
        })
        bind.imageClose.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the icon and schedules a
            // search with an empty name.
            bind.searchContent.text.clear()
        }
        // The adapter reports whether to open the detail. True opens a WebActivity with the
        // helper-built URL; false fetches the exam's classes first.
        adapter.listener = { openDetail, item, position ->
            if (openDetail) {
                var url = H5JumpHelpManager.jumpMarkExamDetail(
                    item.testId.toString(),
                    item.paperId.toString()
                )
                var intent = Intent(this, WebActivity::class.java)
                intent.putExtra("url", url)
                startActivity(intent)
            } else {
                launch {
                    requestWithTry(false) {
                        var result = NetManager.api.getclassList(
                            params = toParams(
                                "yearId" to App.instance.yearId.toString(),
                                "userId" to App.instance.userId,
                                "schoolId" to App.instance.schoolId,
                                "testId" to item.testId.toString()
                            )
                        )
                        if (result.code == 0) {
                            // Only a null list is rejected, so an empty class list still opens
                            // ExamListActivity. If serialization throws, the "data" extra is
                            // passed as an empty string.
                            if (result.data as List<*>? != null) {
                                var json = ""
                                try {
                                    json = JsonUtil.gson.toJson(result.data)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                var intent = Intent(this@ExamCenterActivity, ExamListActivity::class.java)
                                intent.putExtra("data", json)
                                intent.putExtra("isBlindBatch", item.isBlindBatch.toString())
                                intent.putExtra("testId", item.testId.toString())
                                intent.putExtra("paperId", item.paperId.toString())
                                startActivity(intent)
                            } else {
                                showToast(this@ExamCenterActivity, "无班级数据")
                            }
                        } else {
                            showToast(this@ExamCenterActivity, result.message)
                        }
                    }
                }
            }
        }
        bind.btnSearch.setOnClickListener {
            // Fetches the filter options only when any cached list is empty; otherwise it opens
            // the dialog straight away.
            if (subjectList.size > 0 && grandList.size > 0 && examTypeList.size > 0) {
                showDialog()
            } else {
                launch {
                    try {
                        showLoading(true)
                        val result = NetManager.api.getgradescreening(toParams("userId" to App.instance.userId))
                        showLoading(false)
                        if (result.code == 0) {
                            var data = result.data as ErrorSearchData?
                            if (data != null) {
                                // The "全部" option is added first with id 0 and its flag set to
                                // true, ahead of the server's entries.
                                subjectList.add(Subject(0, "全部", true))
                                subjectList.addAll(data.subjectList)

                                grandList.add(Grand(0, "全部", true))
                                grandList.addAll(data.grandList)

                                examTypeList.add(ExamType(0, "全部", true))
                                examTypeList.addAll(data.examTypeList)
                            } else {
                                showToast(this@ExamCenterActivity, "空数据")
                            }
                        } else {
                            showToast(this@ExamCenterActivity, result.message)
                        }
                        // Runs after any response that does not throw, including an error code or
                        // null data, so the dialog can open with the lists left empty.
                        showDialog()
                    } catch (e: Exception) {
                        showLoading(false)
                        ExceptionUtil.handlerRequestError(e)
                        LogUtil.i("error: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Fills the dialog from current state, passing the active filter values as s2 to s5, before
     * calling its initData and show in that order.
     */
    fun showDialog() {
        statusItem.clear()
        var area = AreaItem("0", "全部")
        var area1 = AreaItem("1", "我发布的")
        var area2 = AreaItem("2", "我参与的")

        statusItem.add(area)
        statusItem.add(area1)
        statusItem.add(area2)
        dialog.apply {
            // viewAlpha dims the screen while the dialog is open, and the close callback hides
            // it again.
            bind.viewAlpha.visibility = View.VISIBLE
            this.area = statusItem
            subject = subjectList
            grand = grandList
            type = examTypeList
            s2 = areaParams
            s3 = subjectParams
            s4 = yearParams
            s5 = typeParams
            initData()
            close = {
                bind.viewAlpha.visibility = View.GONE
            }
            // Stores the four chosen values and reloads from page 1; the current search name is
            // kept.
            onclickListener = { s2, s3, s4, s5 ->
                areaParams = s2
                subjectParams = s3
                yearParams = s4
                typeParams = s5
                pageNum = 1
                examListItem.clear()
                adapter.notifyDataSetChanged()
                showLoading(true)
                getList()
            }
            show()
        }
    }

    /**
     * The pending search runnable, kept so that a newer edit or onDestroy can remove it; the
     * handler posts to the main looper, so the runnable can touch views.
     */
    private var delayedRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Removes any pending search so that it cannot run getList after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        delayedRunnable?.let {
            delayedRunnable?.let { handler.removeCallbacks(it) }
        }
    }
}
