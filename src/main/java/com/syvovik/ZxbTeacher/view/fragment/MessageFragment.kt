/*
 * Shows one type of message as a paged list with pull-to-refresh and load-more, and opens a
 * message when it is tapped. The typeId from the arguments picks the server list, the adapter
 * layout and the screen a tap opens. Every load goes through toRequestData, which asks for page
 * pageNum and passes the page to resetResult. resetResult appends the page to msgdata and hands
 * the list to the adapter again. Each full reload first resets pageNum to 1 and clears both
 * msgdata and the adapter, so page 1 is never appended onto an older list.
 */
package com.syvovik.zxbteacher.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.databinding.FragmentPenListBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.DataResult
import com.syvovik.zxbteacher.net.ListData
import com.syvovik.zxbteacher.net.MessageData
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.MessageJumpData
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.activity.MessageDetailActivity
import com.syvovik.zxbteacher.view.activity.WebActivity
import com.syvovik.zxbteacher.view.adapter.MessageListAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class MessageFragment : BaseFragment() {

    /**
     * Private and set only to true, by event type 3; from then on every onResume reloads from page
     * 1.
     */
    private var isRequestData: Boolean = false

    companion object {
        @JvmStatic
        fun buildFragment(id: Int): MessageFragment {
            val fragment = MessageFragment()
            val bundle = Bundle()
            bundle.putInt("typeId", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    var mAdapter: MessageListAdapter? = null
    var typeId: Int = 0
    lateinit var viewBinding: FragmentPenListBinding
    /**
     * Holds every page loaded since the last reset; the click handler indexes it by adapter
     * position, so it must hold the same rows in the same order as the adapter.
     */
    var msgdata: MutableList<MessageData> = mutableListOf()
    var pageNum: Int = 1
    /**
     * Fixed page size sent with every request; pageNum counts from 1.
     */
    val pageSize: Int = 10

    override fun onResume() {
        super.onResume()
        if (isRequestData) {
            pageNum = 1
            msgdata.clear()
            mAdapter?.setNewInstance(null)
            toRequestData()
        }
    }

    /**
     * Type 27 reloads at once, while type 3 only defers the reload to the next onResume.
     */
    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        when (event.type) {
            3 -> {

                isRequestData = true
            }
            27 -> {
                pageNum = 1
                msgdata.clear()
                mAdapter?.setNewInstance(null)
                toRequestData()
            }
        }
    }

    override fun getViewBinding(): ViewBinding {
        viewBinding = FragmentPenListBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        viewBinding.refreshLayout.setNoMoreData(false)
        // autoRefresh fires the listener's onRefresh, which loads page 1.
        viewBinding.refreshLayout.autoRefresh()
        arguments?.getInt("typeId", 0).also {
            typeId = it!!
            // Only typeId 2 shows the kongbai view.
            if (typeId == 2) {
                viewBinding.kongbai.visibility = View.VISIBLE
            } else {
                viewBinding.kongbai.visibility = View.GONE
            }
        }
    }

    override fun initListener() {

        // The adapter is built with typeId, so initData must already have read it from the
        // arguments.
        mAdapter = MessageListAdapter(typeId)
        viewBinding.penListRecycler.layoutManager = LinearLayoutManager(context)
        viewBinding.penListRecycler.adapter = mAdapter

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after pages 1 and 2 this asks for page 3; if that fails, toRequestData
                // steps pageNum back to 2.
                pageNum++
                toRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                msgdata.clear()
                mAdapter?.setNewInstance(null)
                toRequestData()
            }
        })

        mAdapter?.setOnItemClickListener { adapter, view, i ->
            if (msgdata[i].status == 2) {
                jumpNextPage(msgdata[i])
            } else {
                val item = msgdata[i]
                val messageId = item.messageId
                if (messageId != null) {
                    launch {
                        val result: DataResult<Any>? = requestWithTry(
                            showLoading = false
                        ) {
                            NetManager.api.getUpdatestatus(
                                toParams(

                                    "userId" to App.instance.userId,
                                    "typeId" to typeId.toString(),
                                    "messageId" to messageId.toString()

                                )
                            )
                        }
                        if (result != null) {
                            if (result.code == 0) {
                                item.status = 2
                                // The item is found by identity because a refresh during the
                                // request may have cleared msgdata; then pos is -1 and no row is
                                // redrawn, but the jump still happens.
                                val pos = msgdata.indexOfFirst { it === item }
                                if (pos >= 0) mAdapter?.notifyItemChanged(pos)
                                jumpNextPage(item)
                            } else {
                                // A null result gives no feedback here.
                                result.message?.let { if (context != null) showToast(context!!, it) }
                            }
                        }
                    }
                } else {
                    if (context != null) showToast(context!!, "未知错误")
                }
            }
        }
    }

    fun jumpNextPage(item: MessageData) {
        // Type 2 passes the whole item as JSON to the native detail screen; every other type
        // builds a web URL instead.
        if (typeId == 2) {
            val intent = Intent(activity, MessageDetailActivity::class.java)
            intent.putExtra(
                "data",
                try {
                    JsonUtil.gson.toJson(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            )
            startActivity(intent)
        } else {
            // Each field is asserted non-null, so an item missing any of them throws here before a
            // page opens.
            val jumpData = MessageJumpData(
                item.studentId!!,
                item.examId!!,
                item.studentName!!,
                item.className!!,
                item.messageId!!,
                item.classId!!,
                App.instance.userId.toInt(),
            )

            val url = H5JumpHelpManager.messageDetail(
                try {
                    JsonUtil.gson.toJson(jumpData)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            )
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    private fun toRequestData() {
        launch {
            val result: DataResult<ListData<MessageData>>? = requestWithTry(
                showLoading = false
            ) {
                NetManager.api.getMessagen(
                    toParams(

                        "userId" to App.instance.userId,
                        "pageSize" to pageSize.toString(),
                        "typeId" to typeId.toString(),
                        "pageNum" to pageNum.toString(),
                        "disavow" to "1"


                    )
                )
            }
            if (result != null) {
                if (result.code == 0) {
                    // Both indicators are finished, each after a 100 ms delay, because the request
                    // may have come from either gesture.
                    viewBinding.refreshLayout.finishLoadMore(100)
                    viewBinding.refreshLayout.finishRefresh(100)

                    // An empty page marks the list as fully loaded: for example, page 4 coming
                    // back with no items stops further load-more.
                    if (result.data != null && result.data!!.content != null && result.data!!.content!!.isEmpty()) {
                        viewBinding.refreshLayout.setNoMoreData(true)
                    }
                    resetResult(result.data)
                } else {
                    // On a non-zero code, a failed load of page 3 puts pageNum back to 2, so the
                    // next load-more asks for page 3 again.
                    pageNum--
                    viewBinding.refreshLayout.finishLoadMore(100)
                    viewBinding.refreshLayout.finishRefresh(100)
                }
            } else {
                // The page is stepped back on a null result or a non-zero code, and the
                // indicators are finished.
                pageNum--
                viewBinding.refreshLayout.finishLoadMore(100)
                viewBinding.refreshLayout.finishRefresh(100)
            }
        }
    }

    private fun resetResult(content: ListData<MessageData>?) {
        // An empty first page replaces the list with the iconError view; an empty later page
        // leaves the list as it is.
        if (content?.content?.isEmpty() == true && pageNum == 1) {
            viewBinding.iconError.visibility = View.VISIBLE
            viewBinding.refreshLayout.visibility = View.GONE
        } else {
            viewBinding.iconError.visibility = View.GONE
            viewBinding.refreshLayout.visibility = View.VISIBLE
            // A null body or null list still shows the list view but adds no rows.
            if (content?.content != null) {
                msgdata.addAll(content.content!!)
                // The whole accumulated list is handed over again rather than only the new page,
                // and then a full redraw is requested.
                mAdapter?.setNewInstance(msgdata)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }
}
