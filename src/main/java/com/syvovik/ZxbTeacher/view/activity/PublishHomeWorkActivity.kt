/*
 * Shows a teacher a paged, searchable list of prepared lessons and opens a web page to publish
 * homework from one of them. The current page, keyword, type and subject live in fields that
 * loadListData turns into request parameters. Refresh, load-more, the debounced search box and the
 * filter dialog each change those fields, reset the list where needed and call loadListData again.
 * Each page that loads is appended to listData, which the adapter displays. Tapping a row's button
 * asks the server for a work id and opens WebActivity with the resulting URL.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityPublishHomeWorkBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.AreaItem
import com.syvovik.zxbteacher.net.ListData
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.PublishWorkData
import com.syvovik.zxbteacher.net.Subject
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.KeyboardUtils
import com.syvovik.zxbteacher.utils.SubjectHelper
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.ChoosePublishDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class PublishHomeWorkActivity : BaseActivity() {
    /**
     * Assigned in getViewBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: ActivityPublishHomeWorkBinding
    var subjectId = 0 // 科目id
    /**
     * Read from the launching intent; its only use is choosing the statusId sent when a row's
     * button is tapped.
     */
    private var type = 0
    /**
     * Starts at 1 and is raised by load-more; search, refresh and the filter dialog set it back to
     * 1.
     */
    var pageNum = 1 // 第几页
    var pageSize = 10 // 每页多少条
    /**
     * The single pending search query; it is replaced on every keystroke and removed in onDestroy.
     */
    private var delayedRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds every page loaded so far; resetData appends to it and hands this same list to the
     * adapter.
     */
    var listData: MutableList<PublishWorkData> = mutableListOf()
    var adapter = PublishWorkAdapter()
    var taskName: String = "" // 查询
    /**
     * These values are the ids of the AreaItems built in the selectView click handler, and the
     * dialog returns the chosen one.
     */
    var typeId = "0" // 0 全部  1 云端 2 我的


    override fun getViewBinding(): ViewBinding {
        bind = ActivityPublishHomeWorkBinding.inflate(layoutInflater)
        return bind
    }

    /**
     * Sets up the header, refresh controls and list, then shows the loader and requests page 1
     * with no filters.
     */
    override fun initData() {
        bind.head.tvTitle.text = "布置作业"
        bind.head.ivBack.setOnClickListener { finish() }
        bind.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        bind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        type = intent.getIntExtra("type", 0)
        bind.list.layoutManager = LinearLayoutManager(context)
        bind.list.adapter = adapter
        showLoading(true)
        bind.selectText.text = "全部/全部"
        loadListData()
    }

    /**
     * Sends the current page, keyword, subject and type together with the class, school and user
     * from App, then sorts the reply into one of three outcomes: appended rows, the no-data view,
     * or the end of paging.
     */
    private fun loadListData() {
        launch {
            val resData = requestWithTry(false) {
                val params = toParams(
                    "classId" to App.instance.classId,
                    "stageId" to "0",
                    "statusId" to "0",
                    "schoolId" to App.instance.schoolId,
                    "userId" to App.instance.userId,
                    "pageNum" to pageNum.toString(),
                    "pageSize" to pageSize.toString(),
                    "subjectId" to subjectId.toString(),
                    "taskName" to taskName,
                    "typeId" to typeId,
                )
                NetManager.api.getPrepare(params)
            }
            showLoading(false)
            // A failed request leaves the list unchanged and stops the refresh and load-more
            // indicators; a failed next page is asked for again on the next load-more.
            if (resData == null) {
                if (pageNum > 1) pageNum--
                bind.refreshLayout.finishLoadMore(100)
                bind.refreshLayout.finishRefresh(100)
                return@launch
            }
            // Only a successful, non-empty page reaches resetData; every other reply falls through
            // to the branches below.
            if (resData.code == 0 && !resData.data?.content.isNullOrEmpty()) {
                bind.refreshLayout.finishLoadMore(100)
                bind.refreshLayout.finishRefresh(100)
                resetData(resData.data!!)
            } else {
                // With nothing loaded and an empty reply, the list is hidden and the no-data view
                // is shown instead.
                if (listData.isEmpty() && resData.data?.content.isNullOrEmpty()) {
                    bind.refreshLayout.isVisible = false
                    bind.noDatView.isVisible = true
                } else {
                    // A non-null but empty page after earlier pages means the end is reached, so
                    // further load-more is stopped. A null page (an error) keeps the loaded rows
                    // and is asked for again on the next load-more.
                    if (resData.data?.content != null) {
                        bind.refreshLayout.setNoMoreData(true)
                    } else {
                        pageNum--
                        bind.refreshLayout.finishLoadMore(100)
                    }
                }
            }
        }
    }


    /**
     * Makes the list visible again after an earlier empty result, then appends the page. Because
     * the adapter is given listData itself, a later listData.clear() followed by
     * notifyDataSetChanged empties the rows on screen.
     */
    private fun resetData(data: ListData<PublishWorkData>) {
        bind.refreshLayout.isVisible = true
        bind.noDatView.isVisible = false
        listData.addAll(data.content)
        adapter?.setNewInstance(listData)
        adapter?.notifyDataSetChanged()
    }

    /**
     * A bus message of type 28 closes this screen.
     */
    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        if (event.type == 28) {
            finish()
        }
    }

    override fun initListener() {
        bind.head.tvTitle.setOnClickListener {
            val mShakeAnim = AnimationUtils.loadAnimation(this, R.anim.anim_publish)
            // fillAfter keeps the list in the animation's end state after the shake finishes.
            mShakeAnim.fillAfter = true
            bind.list.startAnimation(mShakeAnim)
        }
        bind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Asks for the next page. If the request fails, loadListData steps pageNum back, so
            // after 3 fails the next load-more asks for 3 again.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                pageSize = 10
                loadListData()
            }

            // Clears the rows before reloading page 1 so the refreshed page does not repeat the
            // old rows.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                pageSize = 10
                listData.clear()
                adapter.notifyDataSetChanged()
                loadListData()
            }

        })

        adapter.clickListener = {
            launch {
                // A screen launched with type 2 sends statusId 1; any other type sends 3.
                val statusType = if (type == 2) 1 else 3
                val resPonse = requestWithTry(false) {
                    val params = toParams(
                        "preId" to it.preId.toString(),// 备课id
                        "statusId" to statusType.toString()
                    )
                    NetManager.api.getJobId(params)
                }
                if (resPonse != null && resPonse.code == 0) {
                    // The elvis branch runs only when data is null. A null workId ends silently,
                    // because the if is the lambda's last expression and yields Unit, not null.
                    resPonse.data?.let { data ->
                        if (data.workId != null) {
                            val jsonPath = H5JumpHelpManager.publishWorkDetail(
                                2,
                                data.workId,
                                it.subjectId,// 科目id
                                it.preId)
                            val intent = Intent(this@PublishHomeWorkActivity, WebActivity::class.java)
                            intent.putExtra("url", jsonPath)
                            startActivity(intent)
                        }
                    } ?: showToast(this@PublishHomeWorkActivity, "未知错误")
                } else {
                    // A null response has no message, so nothing is shown in that case.
                    resPonse?.message?.let { message ->
                        showToast(this@PublishHomeWorkActivity, message)
                    }
                }
            }
        }
        bind.searchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    bind.imageClose.isVisible = false
                }else{
                    bind.imageClose.isVisible = true
                }
                // Debounce: each keystroke cancels the earlier pending query. Typing "a" then "b"
                // within 800 ms sends a single query with taskName "ab", 800 ms after "b".
                if (delayedRunnable != null) {
                    handler.removeCallbacks(delayedRunnable!!)
                }
                // 停止输入 800ms 后再按关键字重新查询
                delayedRunnable = Runnable {
                    taskName = s.toString()
                    pageNum = 1
                    // A new query can have more pages even if the last one hit the end, so
                    // load-more is turned back on.
                    bind.refreshLayout.setNoMoreData(false)
                    pageSize = 10
                    listData.clear()
                    // A keyword search drops the subject and type filters and queries across all
                    // of them.
                    subjectId = 0
                    typeId = "0"
                    adapter.notifyDataSetChanged()
                    showLoading(true)
                    loadListData()
                }
                handler.postDelayed(delayedRunnable!!, 800L)
            }

        })
        bind.imageClose.setOnClickListener{
            // Clearing the text triggers afterTextChanged, which hides this button and schedules a
            // reload with an empty keyword.
            bind.searchContent.text.clear()
        }
        bind.selectView.setOnClickListener {
            // The three type options are built on the first tap only; later taps reuse them.
            if (data.isEmpty()) {
                data.add(AreaItem("0", "全部"))
                data.add(AreaItem("1", "云端备课"))
                data.add(AreaItem("2", "我的备课"))
            }
            // Subjects are fetched at most until one fetch succeeds. After that the cached list
            // opens the dialog at once, while a failed or empty fetch leaves it empty, so the next
            // tap tries again.
            if (subject.isEmpty()) {
                launch {
                    val bag = requestWithTry {
                        val params = toParams("userId" to App.instance.userId,
                            "schoolId" to App.instance.schoolId)
                        NetManager.api.getPublishSubject(params)
                    }
                    if (bag == null) {
                        showToast(this@PublishHomeWorkActivity, "未知错误")
                        return@launch
                    }
                    if (bag.code != 0) {
                        showToast(this@PublishHomeWorkActivity, bag.message)
                        return@launch
                    }
                    setClassData(bag.data)
                }
            } else {
                showDialog()
            }
        }
        }

    /**
     * Top row of the filter dialog; filled lazily on the first tap of selectView.
     */
    val data: MutableList<AreaItem> = mutableListOf()
    var subject: MutableList<Subject> = mutableListOf()
    private val dialog: ChoosePublishDialog by lazy {
        ChoosePublishDialog(this)
    }

    private fun showDialog() {
        // viewAlpha stays visible until the dialog's close callback hides it.
        bind.viewAlpha.isVisible = true
        dialog.topItem = data
        dialog.bottomItem = subject
        dialog.selectSubject = subjectId
        dialog.selectType = typeId
        dialog.initData()
        dialog.close = {
            bind.viewAlpha.isVisible = false
        }
        // Applies the chosen type and subject, shows "type/subject" as the label, and reloads from
        // page 1. The search keyword in taskName is kept.
        dialog.onclickListener = { topId, bottomId, top, bottom ->
            typeId = topId
            subjectId = bottomId
            listData.clear()
            pageNum = 1
            bind.refreshLayout.setNoMoreData(false)
            bind.selectText.text = "$top/$bottom"
            adapter.setNewInstance(null)
            adapter.notifyDataSetChanged()
            showLoading(true)
            loadListData()
        }
        dialog.show()
    }

    /**
     * Binds one lesson per row, and each row's button forwards its item to clickListener, which
     * the activity sets in initListener.
     */
    inner class PublishWorkAdapter() :
        BaseQuickAdapter<PublishWorkData, BaseViewHolder>(R.layout.adapter_publish_work) {
        init {
            addChildClickViewIds(R.id.btn)
        }

        var clickListener: ((PublishWorkData) -> Unit)? = null
        override fun convert(holder: BaseViewHolder, item: PublishWorkData) {
            // subjectName must be non-null; a null value throws here while the row is bound.
            SubjectHelper.setSubjectIcon(
                holder.getView<ImageView>(R.id.sbName),
                item.subjectName!!
            )
            holder.getView<TextView>(R.id.title).text = item.workeName
            // Kotlin's toString on a null name yields the text "null", so a missing part reads as,
            // for example, "null/Unit 2".
            holder.getView<TextView>(R.id.subTitle).text =
                item.fasName.toString() + "/" + item.chatName.toString()
            holder.getView<TextView>(R.id.time).text = item.addTime
            holder.getView<AppCompatButton>(R.id.btn).setOnClickListener {
                clickListener?.invoke(
                    item
                )
            }
        }
    }

    /**
     * Puts an "all" entry with subjectId 0 first, matching the subjectId default that means no
     * subject filter, then caches the list and opens the dialog. An empty or null list only shows
     * a toast.
     */
    fun setClassData(list: List<Subject>?) {
        if (list.isNullOrEmpty()) {
            showToast(this, "无班级数据")
            return
        }
        val subjectList = mutableListOf<Subject>()
        val subject = Subject()
        subject.subjectId = 0
        subject.subjectName = "全部"
        subjectList.add(subject)
        subjectList.addAll(list)
        this.subject.addAll(subjectList)
        showDialog()
    }

    /**
     * On each touch-down, KeyboardUtils decides from the focused view and the event whether to
     * hide the keyboard and drop focus from the search box. The event is always passed on to
     * super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (KeyboardUtils.isShouldHideKeyBord(v, ev)) {
                KeyboardUtils.hintKeyBoards(v)
                bind.searchContent.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // Drops any pending search so it cannot reload the list after the activity is destroyed.
        delayedRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
    }
