/*
 * Shows a paged, pull-to-refresh list of the pens of students in one class, and opens
 * ChangePenActivity when an item is tapped. buildFragment stores the class id in the arguments,
 * and initData reads it back and starts an automatic refresh. A refresh resets to page 1 and calls
 * toRequestData, while load-more advances pageNum first. Each successful response is appended to
 * studentInfo and handed to the adapter. An event of type 3 sets a flag so that the next onResume
 * reloads from page 1.
 */
package com.syvovik.zxbteacher.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.databinding.FragmentPenListBinding
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.StudentInfo
import com.syvovik.zxbteacher.net.model.StudentResult
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.view.activity.ChangePenActivity
import com.syvovik.zxbteacher.view.adapter.StudentPenAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

class PenListManagerFragment : BaseFragment() {

    lateinit var viewBinding: FragmentPenListBinding
    private var mAdapter: StudentPenAdapter? = null
    var studentInfo: MutableList<StudentInfo> = mutableListOf()
    /**
     * Set when an event of type 3 arrives; while it is true, every onResume reloads the list from
     * page 1.
     */
    var isRequestData = false
    /**
     * One-based page index sent to the server; load-more raises it before the request and a failed
     * request lowers it again.
     */
    var pageNum = 1
    private val pageSize = 10
    var classId: String = ""

    override fun onResume() {
        super.onResume()
        if (isRequestData) {
            pageNum = 1
            studentInfo.clear()
            mAdapter?.notifyDataSetChanged()
            toRequestData()
        }
    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        // Only type 3 matters here, and the reload waits until the fragment is resumed.
        if (event.type ==3) isRequestData = true
    }

    override fun getViewBinding(): ViewBinding {
        viewBinding = FragmentPenListBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        viewBinding.refreshLayout.setNoMoreData(false)
        viewBinding.refreshLayout.autoRefresh()
        // If the argument is absent, toString on the null result makes classId the text "null".
        classId = arguments?.getString("classId").toString()
    }

    override fun initListener() {
        mAdapter = StudentPenAdapter()
        viewBinding.penListRecycler.layoutManager = LinearLayoutManager(context)
        viewBinding.penListRecycler.adapter = mAdapter

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so toRequestData asks for the next page.
                pageNum++
                toRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is cleared and the adapter notified before the request, so old rows are
                // gone while page 1 loads.
                pageNum = 1
                studentInfo.clear()
                mAdapter?.notifyDataSetChanged()
                toRequestData()
            }
        })

        // The tapped student's name, sn and id are passed to ChangePenActivity as extras under the
        // same keys.
        mAdapter?.listener = { name: String, sn: String, id: Int ->
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("sn", sn)
            bundle.putInt("id", id)
            val mIntent = Intent(activity, ChangePenActivity::class.java)
            mIntent.putExtras(bundle)
            activity?.startActivity(mIntent)
        }
    }

    private fun toRequestData() {
        launch {
            val result = requestWithTry(false) {
                NetManager.api.getStudentPen(toParams("classId" to classId, "pageSize" to pageSize.toString(), "pageNum" to pageNum.toString(), "disavow" to "1"))
            }
            // Only code 0 counts as success; both indicators are finished because this one method
            // serves both refresh and load-more.
            if (result != null && result.code == 0) {
                viewBinding.refreshLayout.finishLoadMore(100)
                viewBinding.refreshLayout.finishRefresh(100)
                // A missing or empty content list is treated as the end of the data
                if (result.data?.content.isNullOrEmpty()) {
                    viewBinding.refreshLayout.setNoMoreData(true)
                    // Only the first page still goes through resetResult, so null data on page 1
                    // shows the error icon, while later empty pages leave the list as it is.
                    if (pageNum == 1) resetResult(result.data)
                } else {
                    resetResult(result.data)
                }
            } else {
                // Undoes the load-more step: for example, if a request for page 3 fails, pageNum
                // returns to 2 and the next load-more asks for page 3 again.
                pageNum--
                viewBinding.refreshLayout.finishLoadMore(100)
                viewBinding.refreshLayout.finishRefresh(100)
            }
        }
    }

    private fun resetResult(content: StudentResult<StudentInfo>?) {
        // The error icon replaces the list only when data is null on the first page; otherwise any
        // content is appended to the existing rows.
        if (content == null && pageNum == 1) {
            viewBinding.iconError.visibility = View.VISIBLE
            viewBinding.refreshLayout.visibility = View.GONE
        } else {
            viewBinding.iconError.visibility = View.GONE
            viewBinding.refreshLayout.visibility = View.VISIBLE
            content?.content?.apply {
                studentInfo.addAll(this)
                // The adapter gets the whole accumulated list after each append, not just the new
                // page.
                mAdapter?.setNewInstance(studentInfo)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildFragment(classId: String): PenListManagerFragment {
            val fragment = PenListManagerFragment()
            val args = Bundle()
            args.putString("classId", classId)
            fragment.arguments = args
            return fragment
        }
    }

}
