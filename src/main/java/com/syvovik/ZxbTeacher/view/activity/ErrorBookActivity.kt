/*
 * Shows a paged three-column grid of books for one teacher, filtered by grade and subject, and
 * opens a tapped book's details page in a WebActivity. initData sets up the header, the refresh
 * layout and the grid, then loads the filter options through toGetData and the first page through
 * toRequest. toRequest sends the current type, pageNum, yId and kId, then either appends the page
 * to errorBookBean through resetData or switches to the empty view. Refresh, load-more and the two
 * filter popups only change pageNum, yId, kId or errorBookBean before calling toRequest again.
 * initData must run before initListener, because initData replaces the adapter that initListener
 * attaches the click listener to.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityErrorBookBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.ErrorBookBean
import com.syvovik.zxbteacher.net.model.ErrorBookResult
import com.syvovik.zxbteacher.net.model.Grand
import com.syvovik.zxbteacher.net.model.Subject
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.view.adapter.BookAdapter
import com.syvovik.zxbteacher.view.ui.GridSpacingItemView
import com.syvovik.zxbteacher.view.ui.TextSimpleView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.launch

class ErrorBookActivity : BaseActivity() {
    lateinit var viewBinding: ActivityErrorBookBinding

    /**
     * Grade filter id, sent as gradeId. It starts at 0, which matches the leading entry toGetData
     * puts in classList, so that entry is highlighted first.
     */
    var yId = 0
    /**
     * Subject filter id, sent as subjectId. It pairs with the leading id-0 entry of subjectList in
     * the same way.
     */
    var kId = 0
    var adapter = BookAdapter()
    /**
     * Holds every page loaded so far for the current filters. It is cleared only on refresh or
     * when a filter changes.
     */
    var errorBookBean = mutableListOf<ErrorBookBean>()
    var pageNum = 1
    var pageSize = 20
    /**
     * Read from the intent in initData. It is sent as the request's type and picks which
     * empty-view text is shown.
     */
    var type = 1
    /**
     * Filled once by toGetData. While it is empty, tapping re1 does nothing.
     */
    var classList = mutableListOf<Grand>()
    var subjectList = mutableListOf<Subject>()

    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityErrorBookBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        var title = intent.getStringExtra("title").toString()
        // Defaults to 0 when the extra is missing. Any value other than 1 gets the second
        // empty-view text.
        type = intent.getIntExtra("type", 0)

        viewBinding.head.tvTitle.text = title

        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        viewBinding.refreshLayout.setNoMoreData(false)
        // Only plays the header animation, without firing onRefresh. The first page comes from the
        // direct toRequest call below, whose finishRefresh ends the animation.
        viewBinding.refreshLayout.autoRefreshAnimationOnly()

        // Replaces the instance created by the field initializer. The grid and the clickListener
        // set in initListener must both use this one.
        adapter = BookAdapter()
        viewBinding.bookList.layoutManager = GridLayoutManager(this, 3)
        viewBinding.bookList.adapter = adapter
        viewBinding.bookList.addItemDecoration(
            GridSpacingItemView(
                3,
                resources.getDimensionPixelSize(R.dimen.dp_10),
                false
            )
        )

        toGetData()
        toRequest()
    }

    private fun toGetData() {

        // A null result from requestWithTry ends the coroutine with both filter lists left empty,
        // so neither filter popup can open.
        launch {
            val response = requestWithTry(false) {
                NetManager.api.getgradescreening(
                    toParams(
                        "userId" to App.instance.userId
                    )
                )

            } ?: return@launch

            // Prepended with id 0 and the selected flag, so the popup offers a choice matching the
            // initial yId of 0.
            var grand = Grand(0, "全部年级", true)
            classList.add(grand)

            (response.data?.grandList as MutableList<Grand>).forEach {
                classList.add(it)
            }

            // Same leading id-0 entry for subjects, matching the initial kId of 0.
            var subject = Subject(0, "全部科目", true)
            subjectList.add(subject)

            (response.data.subjectList as MutableList<Subject>).forEach {
                subjectList.add(it)
            }
        }
    }

    private fun toRequest() {
        launch {
            val response = requestWithTry(false) {
                NetManager.api.getWorkBookList(
                    toParams(
                        "teacherId" to App.instance.userId,
                        "type" to type.toString(),
                        "pageNum" to pageNum.toString(),
                        "pageSize" to pageSize.toString(),
                        "gradeId" to yId.toString(),
                        "subjectId" to kId.toString()
                    )
                )
            }

            response?.let {
                // Only a success code with at least one item reaches resetData. Every other
                // response falls to the else branch.
                if (it.code == 0 && it.data?.content?.isNotEmpty() == true){
                    viewBinding.refreshLayout.finishLoadMore(100)
                    viewBinding.refreshLayout.finishRefresh(100)
                    if (it.data.content.isEmpty()){
                        viewBinding.refreshLayout.setNoMoreData(true)
                    }
                    resetData(it.data!!, type)
                }else{
                    // An empty list plus an empty page means nothing exists for these filters, so
                    // control drops through to the empty view.
                    if (errorBookBean.isEmpty() && it.data?.content?.isEmpty() == true){
                        // nothing loaded and nothing returned: show the empty view below
                    }else if (it.data?.content != null){
                        // If items are already shown and the page carries a list, for example an
                        // empty page 3 after 40 items, the grid is kept and only the footer is
                        // marked as having no more data. A null content list skips this and shows
                        // the empty view.
                        return@let viewBinding.refreshLayout.setNoMoreData(true)
                    }
                    viewBinding.refreshLayout.visibility = View.GONE
                    viewBinding.noDatView.visibility = View.VISIBLE
                    viewBinding.text.text = if (type == 1) "暂无数字教辅" else "暂无校本作业"
                }
            } ?: run {
                // A null response means the request failed. Undoing the increment from onLoadMore
                // makes the next load-more ask for the same page again, e.g. 3 back to 2. Page 1
                // is left as it is.
                if (pageNum > 1) pageNum--
                viewBinding.refreshLayout.finishLoadMore(100)
                viewBinding.refreshLayout.finishRefresh(100)
            }
        }
    }

    /**
     * Appends the page to the accumulated list and hands the whole list to the adapter, so pages
     * add up across calls. The type given to the adapter is the one from the intent.
     */
    private fun resetData(it: ErrorBookResult<ErrorBookBean>, type: Int) {
        viewBinding.refreshLayout.visibility = View.VISIBLE
        viewBinding.noDatView.visibility = View.GONE
        // Appends rather than replaces, so callers that start over must clear errorBookBean first.
        errorBookBean.addAll(it.content)
        adapter.setType(type)
        adapter.setNewInstance(errorBookBean)
        adapter.notifyDataSetChanged()
    }

    override fun initListener() {
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Paired with the decrement in toRequest's failure branch.
                pageNum++
                toRequest()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Clearing before the request keeps page 1 from being appended after stale items.
                errorBookBean.clear()
                adapter.notifyDataSetChanged()
                toRequest()
            }
        })

        adapter.clickListener = {
            toJumpWeb(it)
        }

        viewBinding.re1.setOnClickListener {
            // The option lists come from toGetData. Until it succeeds, the filter headers stay
            // inert.
            if (classList.isEmpty()) {
                return@setOnClickListener
            }
            createPop(it, 1)
        }

        viewBinding.re2.setOnClickListener {
            if (subjectList.isEmpty()) {
                return@setOnClickListener
            }
            createPop(it, 2)
        }
    }

    // Opens the teaching details page of the given book in the web view
    private fun toJumpWeb(it: ErrorBookBean) {
        val toWebUrl = H5JumpHelpManager.teachingDetails(it.wbId.toString())
        val mIntent = Intent(this, WebActivity::class.java)
        mIntent.putExtra(
            "url",
            toWebUrl
        )
        startActivity(mIntent)
    }

    /**
     * Builds a new popup on each tap, with one TextView per grade (type 1) or per subject (any
     * other value). This type parameter shadows the field of the same name. The current yId or kId
     * is highlighted. Choosing a different option resets paging and reloads.
     */
    private fun createPop(view: View, type: Int) {
        val popupWindow = PopupWindow(this)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val popupView: View =
            LayoutInflater.from(this).inflate(R.layout.search_error_book_popup, null)
        popupWindow.contentView = popupView
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Anchored below the tapped filter header, at full width.
        popupWindow.showAsDropDown(view)

        // Dims the content while the popup is open. The dismiss listener hides it again.
        viewBinding.viewAlpha.visibility = View.VISIBLE

        // Resets both headers' colours and arrows, not just the one that was opened, because only
        // one popup is open at a time.
        popupWindow.setOnDismissListener {
            viewBinding.viewAlpha.visibility = View.GONE
            viewBinding.t1.setTextColor(Color.parseColor("#72859F"))
            viewBinding.t2.setTextColor(Color.parseColor("#72859F"))
            viewBinding.yearIcon.setImageResource(R.drawable.xiala)
            viewBinding.kIcon.setImageResource(R.drawable.xiala)
        }

        val re: TextSimpleView = popupView.findViewById(R.id.reset)
        if (type == 1) {
            viewBinding.t1.setTextColor(Color.parseColor("#2F80ED"))
            viewBinding.yearIcon.setImageResource(R.drawable.icon_shouqi)
            // Clears options left from any earlier use of this layout before adding the current
            // list.
            re.removeAllViews()
            for (item in classList) {
                val textView = android.widget.TextView(this@ErrorBookActivity)
                textView.text = item.name
                if (item.id == yId) {
                    textView.setTextColor(Color.parseColor("#2F80ED"))
                    textView.setBackgroundResource(R.drawable.text_y_select)
                } else {
                    textView.setTextColor(Color.BLACK)
                    textView.setBackgroundResource(R.drawable.text_search_select)
                }
                textView.setPadding(40, 20, 40, 20)
                textView.gravity = Gravity.CENTER

                textView.setOnClickListener {
                    popupWindow.dismiss()
                    // Tapping the option that is already selected only closes the popup, with no
                    // reload.
                    if (yId != item.id) {
                        yId = item.id
                        viewBinding.t1.text = item.name
                        // Page 1 and an empty list must be set before toRequest, since resetData
                        // appends to whatever errorBookBean holds.
                        pageNum = 1
                        errorBookBean.clear()
                        adapter.notifyDataSetChanged()
                        toRequest()
                    }
                    viewBinding.viewAlpha.visibility = View.GONE
                }

                re.addView(textView)
            }
        } else {
            viewBinding.t2.setTextColor(Color.parseColor("#2F80ED"))
            viewBinding.kIcon.setImageResource(R.drawable.icon_shouqi)
            re.removeAllViews()
            for (item in subjectList) {
                val textView = android.widget.TextView(this@ErrorBookActivity)
                textView.text = item.name
                if (item.id == kId) {
                    textView.setTextColor(Color.parseColor("#2F80ED"))
                    textView.setBackgroundResource(R.drawable.text_y_select)
                } else {
                    textView.setTextColor(Color.BLACK)
                    textView.setBackgroundResource(R.drawable.text_search_select)
                }
                textView.setPadding(40, 20, 40, 20)
                textView.gravity = Gravity.CENTER

                textView.setOnClickListener {
                    popupWindow.dismiss()

                    // Same guard as the grade branch. An unchanged subject keeps the loaded pages.
                    if (kId != item.id) {
                        kId = item.id
                        viewBinding.t2.text = item.name
                        // Resets paging and clears the list before reloading, as in the grade
                        // branch.
                        pageNum = 1
                        errorBookBean.clear()
                        adapter.notifyDataSetChanged()
                        toRequest()
                    }
                    viewBinding.viewAlpha.visibility = View.GONE
                }

                re.addView(textView)
            }
        }
    }
}
