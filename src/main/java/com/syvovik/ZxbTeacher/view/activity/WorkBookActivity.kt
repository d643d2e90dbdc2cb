/*
 * Shows work-book resources as a three-column grid loaded from the network, with three title tabs
 * choosing the type requested (1, 2 or 3). initData wires the list and loads type 1; a tab tap
 * restyles the tabs and reloads with its type. getData runs the request in a coroutine and either
 * fills the adapter through resetData or shows the empty view. workBookBean is the one list handed
 * to the adapter, cleared and refilled on every successful load.
 */
package com.syvovik.zxbteacher.view.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityWorkBookBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.ErrorBookBean
import com.syvovik.zxbteacher.net.model.ErrorBookResult
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.view.adapter.WorkAdapter
import com.syvovik.zxbteacher.view.ui.GridSpacingItemView
import kotlinx.coroutines.launch

/**
 * @description : 作业本
 **/
class WorkBookActivity : BaseActivity() {
    private lateinit var bind: ActivityWorkBookBinding
    /**
     * Kept as the same instance across loads; resetData empties and refills it instead of
     * replacing it.
     */
    private var workBookBean = mutableListOf<ErrorBookBean>()
    private var bookType = 1
    override fun getViewBinding(): ViewBinding {
        bind = ActivityWorkBookBinding.inflate(layoutInflater)
        return bind
    }

    private var workAdapter = WorkAdapter()

    override fun initListener() {
        bind.textLeft.setOnClickListener {
            handlerTitleSelect(1)
        }
        bind.textCenter.setOnClickListener {
            handlerTitleSelect(2)
        }
        bind.textRight.setOnClickListener {
            handlerTitleSelect(3)

        }

    }
    /**
     * 1, 2 and 3 select left, center and right; any other value leaves every tab in normal style
     * yet still requests that type.
     */
    private fun handlerTitleSelect(check:Int){
        val tvs = arrayOf(bind.textLeft, bind.textCenter, bind.textRight)
        tvs.forEach {
            it.setTextColor(Color.parseColor("#FF000000"))
            // getDimension returns pixels and the textSize setter takes sp, so dividing by
            // scaledDensity converts back: a resource resolving to 32px at scaledDensity 2 gives
            // textSize 16.
            it.textSize =
                resources.getDimension(R.dimen.sp_16) / resources.displayMetrics.scaledDensity
            it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        val view: TextView? = when (check) {
            1 -> bind.textLeft
            2 -> bind.textCenter
            3 -> bind.textRight
            else -> null
        }
        view?.let {
            view.setTextColor(Color.parseColor("#2f80ed"))
            view.textSize =
                resources.getDimension(R.dimen.sp_17) / resources.displayMetrics.scaledDensity
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        // Reloads even when the already-selected tab is tapped again.
        getData(check)
    }
    override fun initData() {
        bind.head.ivBack.setOnClickListener {
            finish()
        }
        bind.head.tvTitle.text="资源"
        workAdapter = WorkAdapter()
        // The decoration's span count of 3 matches the grid's three columns.
        bind.list.layoutManager = GridLayoutManager(getContext(), 3)
        bind.list.adapter = workAdapter
        bind.list.addItemDecoration(
            GridSpacingItemView(
                3,
                resources.getDimensionPixelSize(R.dimen.dp_10), false
            )
        )
        // The first load does not restyle the tabs, so they keep their layout styling until one is
        // tapped.
        getData(1)
    }

    /**
     * Each call starts its own coroutine, so overlapping loads each update the list and views when
     * they finish.
     */
    private fun getData(type: Int) {
        launch {
            val result = requestWithTry(true) {
                // Always asks for the first page of 8 items with subject and grade "0", so no
                // further pages are fetched.
                val param = toParams(
                    "teacherId" to App.instance.userId,
                    "type" to type.toString(),
                    "pageNum" to "1",
                    "pageSize" to "8",
                    "subjectId" to "0",
                    "gradeId" to "0",
                )
                NetManager.api.getWorkBookList(param)
            }
            // Only an explicitly empty content list counts as "no data" here
            if (result != null && result.code == 0 && result.data?.content?.isEmpty() != true) {
                val data = result.data
                // data can still be null here: with a null data the safe-call check above yields
                // null, which is not true, so code 0 with no data reaches this branch.
                if (data != null) {
                    resetData(data, type)
                    bind.noDatView.visibility = View.GONE
                    bind.list.visibility = View.VISIBLE
                } else {
                    bind.noDatView.visibility = View.VISIBLE
                    bind.list.visibility = View.GONE
                }
            } else {
                bind.noDatView.visibility = View.VISIBLE
                bind.list.visibility = View.GONE
            }
        }
    }

    private fun resetData(data: ErrorBookResult<ErrorBookBean>, type: Int) {
        val workBeanList = data.content
        workBookBean.clear()
        workBookBean.addAll(workBeanList)
        // The type is passed to the adapter before the refreshed list is set, so both reach it on
        // the same load.
        workAdapter.setBookType(type)
        workAdapter.setNewInstance(workBookBean)
        workAdapter.notifyDataSetChanged()
    }


}
