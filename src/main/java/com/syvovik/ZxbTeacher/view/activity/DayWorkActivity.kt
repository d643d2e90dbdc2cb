/*
 * Shows a paged list of a teacher's homework records, filtered by grade, subject, source and a
 * semester date range. initData sets up the header and list, then starts two requests at once:
 * getTopData fills the three filter option lists, and getCenterData loads the semesters and picks
 * the one containing the current time. Picking that semester sets addtime and endTime, which the
 * first toGetData call needs. The filter popups change yId, kId, lId or sId and call toRequest,
 * which resets paging and reloads. Each successful page goes through resetData into listData,
 * which the adapter shows.
 */
package com.syvovik.zxbteacher.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityDayWorkBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.Content
import com.syvovik.zxbteacher.net.model.DayWorkData
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.ExamType
import com.syvovik.zxbteacher.net.model.Grand
import com.syvovik.zxbteacher.net.model.Semester
import com.syvovik.zxbteacher.net.model.Subject
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.view.adapter.AreaSelectAdapter
import com.syvovik.zxbteacher.view.adapter.DayDataAdapter
import com.syvovik.zxbteacher.view.ui.TextSimpleView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DayWorkActivity : BaseActivity() {


    /**
     * Assigned only in getViewBinding; any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityDayWorkBinding
    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityDayWorkBinding.inflate(layoutInflater)
        return viewBinding
    }

    /**
     * These hold the selected grade, subject and source ids, and each is sent as a request
     * parameter. The start value 0 matches the id of the "all" entry that getTopData puts first in
     * each option list.
     */
    var yId = 0
    var kId = 0
    var lId =0

    /**
     * getTopData fills these once, each with a leading id-0 entry. The click handlers in
     * initListener open no popup while a list is still empty, which is the case until that request
     * returns.
     */
    var classList  = mutableListOf<Grand>()
    var subjectList = mutableListOf<Subject>()
    var exList = mutableListOf<ExamType>()

    /**
     * Set only for a semester whose range contains the current time; if none does, it stays
     * uninitialized.
     */
    lateinit var area: Semester
    var areaList = mutableListOf<Semester>()

    /**
     * Rows shown so far. resetData hands this same list to the adapter, so clearing it and then
     * notifying the adapter empties the screen.
     */
    var listData = mutableListOf<Content>()
    var adapter = DayDataAdapter()
    /**
     * pageNum is 1-based. onLoadMore and onRefresh put pageSize back to 10.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * addtime and endTime come from the chosen semester's addTime and doneTime and go out as the
     * list's date range. Both stay empty until a semester is chosen, and onResume checks for that.
     * sId is that semester's id and timeIndex is its position in areaList.
     */
    var addtime = ""
    var endTime = ""
    var sId = 0
    var timeIndex = 0

    var job: Job? = null

    /**
     * The two requests run in parallel. The list request waits on getCenterData, because it needs
     * the semester range.
     */
    override fun initData() {

        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.head.tvTitle.text = "日常作业"
        viewBinding.head.flag.visibility = View.VISIBLE
        viewBinding.head.flag.text = "布置作业"

        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(context))



        // This replaces the instance the field was created with. The callbacks set in initListener
        // reach the shown list only if they are set on this instance.
        adapter = DayDataAdapter()
        viewBinding.bookList.layoutManager = LinearLayoutManager(this)
        viewBinding.bookList.adapter  = adapter

        getTopData()
        getCenterData()
    }


    /**
     * If the request fails, requestWithTry yields null and nothing else happens. For each semester
     * whose range contains the current time, the selection state is set and the list is reloaded.
     * If several ranges match, the last one wins, because each toGetData call cancels the previous
     * job.
     */
    private fun getCenterData()
    {
        launch {

            val data = requestWithTry(false) { NetManager.api.getSemester(toParams("schoolId" to App.instance.schoolId)) }?:return@launch

            areaList = data.data.toMutableList()

            // ZonedDateTime.parse below expects ISO-8601 text with an offset or zone, and any
            // other format throws DateTimeParseException.
            val time = ZonedDateTime.now()

            data.data.forEach {
            val st = ZonedDateTime.parse(it.beginTime)
            val end = ZonedDateTime.parse(it.endTime)
            // Both ends are inclusive: a time equal to the begin or the end counts as inside.
            if(time.isBefore(st)||time.isAfter(end)) return@forEach
                area = it
                timeIndex = areaList.indexOf(it)
                sId = it.semesterId

                // The list request uses addTime and doneTime, not beginTime and endTime, as its
                // range.
                addtime = it.addTime.toString()
                endTime = it.doneTime.toString()

                // semester 1 picks the first label and any other value picks the second; both
                // header texts get the same string.
                viewBinding.selectFanwei.text = if(it.semester==1) {
                    "${it.time}上学期"
                } else "${it.time}下学期"

                viewBinding.selectFanwei2.text = if(it.semester==1) {
                    "${it.time}上学期"
                } else "${it.time}下学期"

                // If no semester contains the current time, this is never reached, so no list
                // request is made and the list stays empty.
                showLoading(true)
              toGetData()
            }
        }
    }

    /**
     * isRe reloads everything already shown in one call. With 25 rows loaded, it asks for page 1
     * of size 25; with 3 rows, for page 1 of size 10. Without isRe, it asks for the current
     * pageNum at pageSize.
     */
    private fun toGetData(isRe:Boolean = false)
    {
        val size = if(isRe) maxOf(listData.size, pageSize)
        else pageSize
        val num = if(isRe) 1
        else pageNum

        // Only the latest request is held here; a new request cancels it, and onDestroy cancels
        // that one.
        job?.cancel()
        job = launch {
            // The ids are sent as strings, and 0 stands for the "all" option.
            val result = requestWithTry(false) { NetManager.api.getNewDailyoPeration(toParams("gradeId" to yId.toString(),"subjectId" to kId.toString(),"source" to lId.toString(),
               "schoolId" to App.instance.schoolId,"userId" to App.instance.userId,"pageNum" to num.toString(),
                "pageSize" to size.toString(),"addtime" to addtime,"endTime" to endTime
            )) }

            // Loading is hidden before any outcome is handled, so it clears on success, failure
            // and empty results alike.
            showLoading(false)

            if(result==null) {
                viewBinding.refreshLayout.finishLoadMore(100)
                viewBinding.refreshLayout.finishRefresh(100)
                // Only a failed load-more is rolled back, and only if pageNum has not moved since
                // the request started. Example: load-more for page 3 fails while pageNum is still
                // 3, so pageNum goes back to 2.
                if(!isRe && num>1 && pageNum==num) pageNum -= 1
                return@launch
            }

            // Success needs both code 0 and a non-empty page; any other result falls through to
            // the empty-state checks below.
            if (result.code == 0 && result.data?.content?.isNotEmpty() == true) {
                viewBinding.refreshLayout.finishLoadMore(100)
                viewBinding.refreshLayout.finishRefresh(100)

                if(result.data!!.content.isEmpty()) viewBinding.refreshLayout.setNoMoreData(true)
                resetData(result.data!!, isRe)
                return@launch
            }

            viewBinding.refreshLayout.finishLoadMore(100)
            viewBinding.refreshLayout.finishRefresh(100)

            // The empty view replaces the list only when no rows were loaded before and the server
            // sent an empty or missing page.
            if (listData.isEmpty()&&result.data?.content?.isEmpty()==true) {
                viewBinding.refreshLayout.visibility = View.GONE
                viewBinding.noDatView.visibility = View.VISIBLE

                return@launch
            }
            if (result.data?.content == null && listData.isEmpty()) {
                viewBinding.refreshLayout.visibility = View.GONE
                viewBinding.noDatView.visibility = View.VISIBLE

                return@launch
            }

            // Reached with an empty or missing page while rows are already shown, or with a non-zero
            // code; further load-more is turned off.
            viewBinding.refreshLayout.setNoMoreData(true)
        }
    }

    /**
     * The list is shown again in case an earlier empty result had hidden it. With isRe, the old
     * rows are cleared first, so the page-1 reload replaces them instead of adding copies.
     */
    private fun resetData(data: DayWorkData, isRe: Boolean)
    {
        viewBinding.refreshLayout.visibility = View.VISIBLE
        viewBinding.noDatView.visibility = View.GONE

        val list = data.content

        if(isRe) listData.clear()
        listData.addAll(list)

        // The adapter gets the same listData object each time, not a copy.
        adapter.setNewInstance(listData)
        adapter.notifyDataSetChanged()
    }



    /**
     * If the request fails, the three lists stay empty and the filter popups will not open. The
     * source options are fixed here with ids 0 to 3, and id 3 is also what getEvent sets.
     */
    private fun getTopData()
    {
        launch {
            val data = requestWithTry(false) { NetManager.api.getgradescreening(toParams("userId" to App.instance.userId)) }?:return@launch

            // Each run adds to the lists, so a second call would add a second set of entries.
            classList.add(Grand(0,"全部年级",true))
            classList.addAll(data.data?.grandList as MutableList<Grand>)


            subjectList.add(Subject(0,"全部科目",true))
            subjectList.addAll(data.data!!.subjectList as MutableList<Subject>)

            exList.add(ExamType(0,"全部来源",true))
            exList.add(ExamType(1,"教辅作业",true))
            exList.add(ExamType(2,"校本作业本",true))
            exList.add(ExamType(3,"精准作业",true))



        }

    }

    /**
     * The filter headers open popups, the semester header opens the semester list, and the header
     * flag opens the publish menu.
     */
    override fun initListener() {

        viewBinding.re1.setOnClickListener {
            if(classList.isEmpty()) return@setOnClickListener
            createPop(it,1)

        }

        viewBinding.re2.setOnClickListener {
            if(subjectList.isEmpty()) return@setOnClickListener
            createPop(it,2)
        }

        viewBinding.re3.setOnClickListener {
            if(exList.isEmpty()) return@setOnClickListener
            createPop(it,3)
        }

        viewBinding.selectView.setOnClickListener {
            createAreaPop(it)
        }


        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum advances before the request; a failed load-more steps it back so that
                // page is asked for again next time.
                pageNum+=1
                pageSize = 10
                toGetData()
            }

            // Refresh always asks for page 1 at size 10. Unlike onResume, it does not keep the
            // number of rows already loaded.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                pageSize = 10
                listData.clear()
                adapter.notifyDataSetChanged()
                toGetData()
            }
        })


        // The adapter passes a URL string, which is opened in WebActivity.
        adapter.clickListener = {
            val intent = Intent(this,WebActivity::class.java)
            intent.putExtra("url",it)
            startActivity(intent)
        }

        // The five values from the row are passed on unchanged as extras.
        adapter.clickNumberListener = { type, classId, workId, cataId, name ->

            val intent = Intent(this, WorkListNumberActivity::class.java)
            intent.putExtra("classId",classId)
            intent.putExtra("workId",workId)
            intent.putExtra("cataId",cataId)
            intent.putExtra("type",type)
            intent.putExtra("name",name)
            startActivity(intent)

        }

        viewBinding.head.flag.setOnClickListener {

            // y is 1.5 times the flag's bottom edge. Example: a bottom of 100 gives 150, and
            // showAddPopupWindow adds 40, so the popup's top lands at 190. x is the full display
            // width, which puts the popup as far right as the window allows.
            val h = it.bottom*3/2
            showAddPopupWindow(windowManager.defaultDisplay.width,h)
        }



    }


    /**
     * viewAlpha2 dims the screen while the menu is open, and the dismiss listener hides it again.
     * Each option closes the menu before opening the publish screen.
     */
    private fun showAddPopupWindow(x:Int,y:Int){

        val pop= PopupWindow(this)

        pop.width=ViewGroup.LayoutParams.WRAP_CONTENT
        pop.height=ViewGroup.LayoutParams.WRAP_CONTENT

        val view = LayoutInflater.from(this).inflate(
            R.layout.popupwindow_dialog, null
        )
        pop.contentView=view

        pop.isOutsideTouchable = false
        pop.isFocusable=true
        pop.isTouchable=true
        pop.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop.showAtLocation(viewBinding.head.llRoot, Gravity.LEFT or Gravity.TOP, x, y+40)

        viewBinding.viewAlpha2.visibility = View.VISIBLE

        pop.setOnDismissListener {
            viewBinding.viewAlpha2.visibility = View.GONE
        }

        val k = view.findViewById<TextView>(R.id.keqian)
        val h = view.findViewById<TextView>(R.id.kehou)

        k.setOnClickListener {
            pop.dismiss()
            jumpPage(2)
        }

        h.setOnClickListener {
            pop.dismiss()
            jumpPage(3)
        }

    }

    /**
     * PublishHomeWorkActivity gets type 2 or type 3, depending on which menu option was tapped.
     */
    private fun jumpPage(type:Int)
    {
        val intent = Intent(this,PublishHomeWorkActivity::class.java)
        intent.putExtra("type",type)
        startActivity(intent)
    }

    /**
     * The URL comes from H5JumpHelpManager.dayWork, with the type passed as a string.
     */
    private fun toWebActivity(type:Int){
        val url = H5JumpHelpManager.dayWork(type.toString())
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * The list reloads only after a semester range is known, so a resume before getCenterData
     * finishes does nothing. The reload keeps the current row count.
     */
    override fun onResume() {
        super.onResume()
        if(addtime!=""&&endTime!="") toGetData(true)
    }

    @SuppressLint("SetTextI18n")
    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        if(event.type==28) {
            lId = 3
            viewBinding.t3.text = "精准作业"
            toRequest()
        }
    }

    @SuppressLint("NewApi", "SetTextI18n")
    private fun createAreaPop(view: View){

        viewBinding.selectIcon.setImageDrawable(context.getDrawable(R.drawable.day_s))

        val pop = PopupWindow(this)

        pop.width = ViewGroup.LayoutParams.WRAP_CONTENT
        pop.height = ViewGroup.LayoutParams.WRAP_CONTENT


        val pView =LayoutInflater.from(this).inflate(R.layout.area_select_popup,null)
        pop.contentView = pView
        pop.isOutsideTouchable = false
        pop.isFocusable = true
        pop.isTouchable = true
        pop.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop.width = view.width

        pop.setOnDismissListener {
            viewBinding.selectIcon.setImageDrawable(context.getDrawable(R.drawable.day_x))
            viewBinding.viewAlpha.visibility = View.GONE
            viewBinding.selectView2.visibility = View.GONE
        }

        viewBinding.viewAlpha.alpha = 0.05F
        viewBinding.viewAlpha.visibility = View.VISIBLE
        viewBinding.selectView2.visibility = View.VISIBLE

        pop.showAsDropDown(view,0,10)

        val r = pView.findViewById<RecyclerView>(R.id.reset)


        val adapter = AreaSelectAdapter()
        r.layoutManager = LinearLayoutManager(context)
        if(areaList.size>4) {
            val layoutParams = r.layoutParams
            // LayoutParams height is in pixels. When there are more than four semesters, the list
            // is capped at 510 px and scrolls.
            layoutParams.height = 510
            r.layoutParams = layoutParams
        }
        r.adapter = adapter

        // The selected id is set before the data, so the current semester is highlighted as soon
        // as the rows are drawn.
        adapter.setSelectId(sId)
        adapter.setNewInstance(areaList)

        // Scrolling two rows past the selection keeps it clear of the bottom edge. With 6
        // semesters and timeIndex 1 it targets row 3. Near the end it targets the selection
        // itself. timeIndex is set by a pick here or by the semester chosen in getCenterData.
        r.smoothScrollToPosition(if(areaList.size-2>timeIndex) timeIndex+2 else timeIndex)


        // i is the row's position in areaList and becomes timeIndex, so the next opening scrolls
        // relative to this pick.
        adapter.clickListener = { bean, i ->
            pop.dismiss()

            if(sId!=bean.semesterId){
                timeIndex = i
                sId = bean.semesterId

                addtime = bean.addTime.toString()
                endTime = bean.doneTime.toString()

                viewBinding.selectFanwei.text = if(bean.semester==1) {
                    "${bean.time}上学期"
                } else "${bean.time}下学期"

                viewBinding.selectFanwei2.text = if(bean.semester==1) {
                    "${bean.time}上学期"
                } else "${bean.time}下学期"

                toRequest()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    fun toRequest(){
        pageNum = 1
        listData.clear()
        viewBinding.refreshLayout.setNoMoreData(false)
        adapter.notifyDataSetChanged()

        showLoading(true)
        toGetData()
    }
    @SuppressLint("SetTextI18n")
    private fun createPop(view: View, type: Int) {

        val pop = PopupWindow(this@DayWorkActivity)
        pop.width = ViewGroup.LayoutParams.MATCH_PARENT
        pop.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val pView =
            LayoutInflater.from(this@DayWorkActivity).inflate(R.layout.search_error_book_popup, null)

        pop.contentView = pView
        pop.isOutsideTouchable = false
        pop.isFocusable = true
        pop.isTouchable = true
        pop.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop.showAsDropDown(view)

        viewBinding.viewAlpha.alpha = 0.3F
        viewBinding.viewAlpha.visibility = View.VISIBLE
        // This resets all three filter labels and icons, not only the one that was opened.
        pop.setOnDismissListener {
            viewBinding.viewAlpha.visibility = View.GONE
            viewBinding.t1.setTextColor(Color.parseColor("#72859F"))
            viewBinding.t2.setTextColor(Color.parseColor("#72859F"))
            viewBinding.t3.setTextColor(Color.parseColor("#72859F"))
            viewBinding.yearIcon.setImageResource(R.drawable.xiala)
            viewBinding.kIcon.setImageResource(R.drawable.xiala)
            viewBinding.lIcon.setImageResource(R.drawable.xiala)
        }


        val reset = pView.findViewById<TextSimpleView>(R.id.reset)

        when (type) {
            1 -> {
                viewBinding.yearIcon.setImageResource(R.drawable.icon_shouqi)
                viewBinding.t1.setTextColor(Color.parseColor("#2F80ED"))

                reset.removeAllViews()
                for (item in classList) {
                    val view = TextView(this@DayWorkActivity)
                    view.text = item.name
                    if (item.id == yId) {
                        view.setTextColor(Color.parseColor("#2F80ED"))

                        view.setBackgroundResource(R.drawable.text_y_select)
                    } else {
                        view.setTextColor(Color.BLACK)

                        view.setBackgroundResource(R.drawable.text_search_select)
                    }
                    view.setPadding(40, 20, 40, 20)
                    view.gravity = Gravity.CENTER
                    view.setOnClickListener {
                        pop.dismiss()
                        if (yId != item.id) {
                            yId = item.id
                            viewBinding.t1.text = item.name
                            toRequest()
                        }
                        viewBinding.viewAlpha.visibility = View.GONE
                    }


                    reset.addView(view)
                }

            }
            2 -> {
                viewBinding.kIcon.setImageResource(R.drawable.icon_shouqi)
                viewBinding.t2.setTextColor(Color.parseColor("#2F80ED"))

                reset.removeAllViews()
                for (item in subjectList) {
                    val view = TextView(this@DayWorkActivity)
                    view.text = item.name


                    if (item.id == kId) {
                        view.setTextColor(Color.parseColor("#2F80ED"))

                        view.setBackgroundResource(R.drawable.text_y_select)
                    } else {
                        view.setTextColor(Color.BLACK)

                        view.setBackgroundResource(R.drawable.text_search_select)
                    }

                    view.setPadding(40, 20, 40, 20)
                    view.gravity = Gravity.CENTER
                    view.setOnClickListener {
                        pop.dismiss()
                        if (kId != item.id) {
                            kId = item.id
                            viewBinding.t2.text = item.name
                            toRequest()
                        }
                        viewBinding.viewAlpha.visibility = View.GONE

                    }


                    reset.addView(view)
                }


            }
            else -> {


                viewBinding.lIcon.setImageResource(R.drawable.icon_shouqi)
                viewBinding.t3.setTextColor(Color.parseColor("#2F80ED"))

                reset.removeAllViews()
                for (item in exList) {
                    val view = TextView(this@DayWorkActivity)
                    view.text = item.name


                    if (item.id == lId) {
                        view.setTextColor(Color.parseColor("#2F80ED"))

                        view.setBackgroundResource(R.drawable.text_y_select)
                    } else {
                        view.setTextColor(Color.BLACK)

                        view.setBackgroundResource(R.drawable.text_search_select)
                    }

                    view.setPadding(40, 20, 40, 20)
                    view.gravity = Gravity.CENTER
                    view.setOnClickListener {
                        pop.dismiss()

                        if (lId != item.id) {
                            lId = item.id
                            viewBinding.t3.text = item.name
                            toRequest()
                        }
                        viewBinding.viewAlpha.visibility = View.GONE

                    }


                    reset.addView(view)
                }


            }
        }

    }

    /**
     * Only the list request held in job is cancelled here. The launches in getTopData and
     * getCenterData are not stored in it.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }


}
