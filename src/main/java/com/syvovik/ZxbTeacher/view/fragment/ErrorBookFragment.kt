/*
 * Shows two three-column grids of resources, one for the JIAOFU list type and one for BOOK, and
 * each is filled by its own request for the first page. Each request's outcome sets that type's
 * empty flag and shows or hides its section. checkHasData then chooses between the content area
 * and the empty-state view, and the empty state appears only when both flags are set. initData
 * sets up both grids before the first fetch, and an event bus message of type 1 or 23 reloads both
 * lists. Tapping a section header opens ErrorBookActivity for that type, and tapping an item opens
 * WebActivity with a URL built from its wbId.
 */
package com.syvovik.zxbteacher.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.FragmentErrorBookBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.ErrorBookBean
import com.syvovik.zxbteacher.net.model.ErrorBookResult
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.view.activity.ErrorBookActivity
import com.syvovik.zxbteacher.view.activity.WebActivity
import com.syvovik.zxbteacher.view.adapter.BookAdapter
import com.syvovik.zxbteacher.view.adapter.WorkAdapter
import com.syvovik.zxbteacher.view.ui.GridSpacingItemView
import kotlinx.coroutines.launch

//错题本
class ErrorBookFragment : BaseFragment() {

    /**
     * Tracks the BOOK request. It is set true when that request fails or returns no items, and set
     * false when it returns items.
     */
    private var isNorWorkData = false
    /**
     * Tracks the JIAOFU request in the same way as the flag above.
     */
    private var isNotErrorData = false
    lateinit var viewBinding: FragmentErrorBookBinding
    /**
     * Sent as the request's type parameter and passed to ErrorBookActivity. It also selects which
     * flag, section, backing list and adapter a result updates.
     */
    private val JIAOFU = 1
    private val BOOK = 2
    /**
     * initData replaces both instances before attaching them to the lists.
     */
    private var workAdapter = WorkAdapter()
    private var bookAdapter = BookAdapter()

    override fun getViewBinding(): ViewBinding {
        viewBinding = FragmentErrorBookBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.head.run {
            tvTitle.text = "资源"
            ivBack.visibility = View.GONE
        }
        workAdapter = WorkAdapter()
        // Three columns, and the spacing decoration below is given the same count of 3 with 10dp
        // gaps.
        viewBinding.errorBookLi.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBinding.errorBookLi.adapter = workAdapter
        viewBinding.errorBookLi.addItemDecoration(
            GridSpacingItemView(
                3,
                resources.getDimensionPixelSize(R.dimen.dp_10),
                false
            )
        )
        bookAdapter = BookAdapter()
        viewBinding.errorBook.layoutManager = GridLayoutManager(requireContext(), 3)
        viewBinding.errorBook.adapter = bookAdapter
        viewBinding.errorBook.addItemDecoration(
            GridSpacingItemView(
                3,
                resources.getDimensionPixelSize(R.dimen.dp_10),
                false
            )
        )
        // Runs only after both lists have their adapters, so that resetData updates the adapters
        // that are actually displayed.
        getData()
    }

    /**
     * Starts both requests independently. Their results may arrive in either order, and each one
     * calls checkHasData.
     */
    private fun getData() {
        getData(JIAOFU)
        getData(BOOK)
    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        // Only event types 1 and 23 reload the lists. Other types are handled by super alone.
        if (event.type == 1 || event.type == 23) {
            getData()
        }
    }

    private fun getData(type: Int) {
        launch {
            val result =
                requestWithTry(false) {
                    // Always asks for page 1 with six items, with subjectId and gradeId both "0".
                    NetManager.api.getWorkBookList(
                        toParams(
                            "teacherId" to App.instance.userId,
                            "type" to type.toString(),
                            "pageNum" to "1",
                            "pageSize" to "6",
                            "subjectId" to "0",
                            "gradeId" to "0",
                        )
                    )
                }
            if (result?.code == 0) {
                result.data?.run {
                    // A missing or empty list counts as "no data"
                    if (content.isNullOrEmpty()) {
                        // Example: JIAOFU returns empty while BOOK has items. isNotErrorData
                        // becomes true and isNorWorkData stays false, so allView stays visible and
                        // only itemView is hidden.
                        if (type == JIAOFU) {
                            isNotErrorData = true
                            checkHasData()
                            viewBinding.itemView.visibility = View.GONE
                        } else {
                            isNorWorkData = true
                            checkHasData()
                            viewBinding.itemView2.visibility = View.GONE
                        }
                    } else {
                        resetData(this, type)
                    }
                }
            } else {
                // A null result or a non-zero code is handled the same way as an empty list.
                if (type == JIAOFU) {
                    isNotErrorData = true
                    checkHasData()
                    viewBinding.itemView.visibility = View.GONE
                } else {
                    isNorWorkData = true
                    checkHasData()
                    viewBinding.itemView2.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Both flags start false, so whichever result arrives first cannot switch to the empty state
     * by itself.
     */
    private fun checkHasData() {
        if (isNotErrorData && isNorWorkData) {
            viewBinding.allView.visibility = View.GONE
            viewBinding.noDatView.visibility = View.VISIBLE
            viewBinding.tipsContent.visibility = View.GONE
        } else {
            viewBinding.allView.visibility = View.VISIBLE
            viewBinding.noDatView.visibility = View.GONE
            viewBinding.tipsContent.visibility = View.VISIBLE
        }
    }

    /**
     * Marks the type as having data, shows its section, and replaces the backing list's contents
     * with the returned items.
     */
    private fun resetData(
        result: ErrorBookResult<ErrorBookBean>,
        type: Int
    ) {
        val data = result.content
        if (type == JIAOFU) {
            isNotErrorData = false
            checkHasData()
            viewBinding.itemView.visibility = View.VISIBLE
            // The list is cleared and refilled in place, so the same object backs the adapter and
            // the header tap check sees the current items.
            errorBookBean.clear()
            errorBookBean.addAll(data)
            workAdapter.setNewInstance(errorBookBean)
            workAdapter.notifyDataSetChanged()
        } else {
            isNorWorkData = false
            checkHasData()
            viewBinding.itemView2.visibility = View.VISIBLE
            workBookBean.clear()
            workBookBean.addAll(data)
            bookAdapter.setNewInstance(workBookBean)
            bookAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Backing lists for the two adapters. The header click listeners also read them to decide
     * whether a tap does anything.
     */
    private val errorBookBean: MutableList<ErrorBookBean> = ArrayList()
    private val workBookBean: MutableList<ErrorBookBean> = ArrayList()

    override fun initListener() {
        viewBinding.aiIcon.visibility = View.GONE
        viewBinding.itemView.setOnClickListener {
            // The header's displayed text becomes the title of the opened screen. The tap is
            // ignored while no items are loaded.
            if (errorBookBean.isNotEmpty())
                toErrorBookPage(viewBinding.itemTitle.text.toString(), JIAOFU)
        }
        viewBinding.itemView2.setOnClickListener {
            if (workBookBean.isNotEmpty())
                toErrorBookPage(viewBinding.itemTitle2.text.toString(), BOOK)
        }
        bookAdapter.clickListener = {
            toJumpDetailPage(it)
        }
        workAdapter.clickListener = {
            toJumpDetailPage(it)
        }
    }

    private fun toJumpDetailPage(it: ErrorBookBean) {
        // requireActivity below throws if the fragment is no longer attached.
        val url = H5JumpHelpManager.teachingDetails(it.wbId.toString())
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("url", url)
        requireActivity().startActivity(intent)
    }

    private fun toErrorBookPage(
        title: String,
        type: Int
    ) {
        // ErrorBookActivity receives the values under the keys "title" and "type".
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putInt("type", type)
        val intent = Intent(activity, ErrorBookActivity::class.java)
        intent.putExtras(bundle)
        // The safe call skips the launch if the fragment has no activity.
        activity?.startActivity(intent)
    }
}
