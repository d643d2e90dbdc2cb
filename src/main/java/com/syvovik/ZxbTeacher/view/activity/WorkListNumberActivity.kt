/*
 * Shows the students of one class for one assignment in three tabs: awaiting review, reviewed and
 * not submitted. initData reads the ids from the launching Intent, wires one RecyclerView per tab
 * and builds the tab strip. onResume fetches the selected tab through getData, which passes the
 * response to setData; setData caches it in dayList, yiList or qkList and calls handlerUiChange to
 * show the matching list or the empty view. Switching tabs reuses a non-empty cached list or
 * fetches that status, and lists slide in from a side chosen by isLeft. Tapping a student in the
 * first two tabs opens a review page in WebActivity.
 */
package com.syvovik.zxbteacher.view.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActicityWorkNumberListBinding
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.NumberList
import com.syvovik.zxbteacher.net.Subject
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.showToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import kotlinx.coroutines.launch

class WorkListNumberActivity:BaseActivity() {
    private  lateinit var bind:ActicityWorkNumberListBinding
    /**
     * Filled from Intent extras in initData; a missing extra becomes the text "null" because
     * toString is called on a null String.
     */
    var classId = ""
    var workId = ""
    var cataId = ""
    var type = ""
    /**
     * The raw type extra as passed in, kept for the web page URL, while type is rewritten to the
     * request code.
     */
    private var jumpType = ""
    /**
     * Selected tab, and also the status sent to the server: 2 awaiting review, 3 reviewed, 0 not
     * submitted.
     */
    private var titleId = 2
    /**
     * Slide direction hint: set true when the awaiting tab is shown and false when the
     * not-submitted tab is shown. The reviewed tab leaves it unchanged, so that list slides in
     * from the side of the edge tab shown last.
     */
    private var isLeft = true
    private var workName = ""
    private val daiPiNumberAdapter = BaseNumberAdapter<NumberList>()
    private val qkNumberAdapter = BaseNumberAdapter<NumberList>()
    private val yiPiNumberAdapter = BaseNumberAdapter<NumberList>()
    /**
     * Per-status caches; an empty list triggers a fetch when its tab is selected, so an empty
     * result is fetched again on every switch.
     */
    private var dayList = mutableListOf<NumberList>()
    private var yiList = mutableListOf<NumberList>()
    private var qkList = mutableListOf<NumberList>()
    override fun getViewBinding(): ViewBinding {
        bind = ActicityWorkNumberListBinding.inflate(layoutInflater)
        return bind
    }
    override fun initData() {
        bind.head.ivBack.setOnClickListener {finish() }
        bind.head.tvTitle.text = "班级详情"
        classId = intent.getStringExtra("classId").toString()
        workId = intent.getStringExtra("workId").toString()
        cataId = intent.getStringExtra("cataId").toString()
        type = intent.getStringExtra("type").toString()
        workName = intent.getStringExtra("name").toString()
        jumpType = type
        // Maps the incoming type to the request's type parameter: "5" becomes "2", "7" becomes
        // "3", and anything else, including a missing extra, becomes "1".
        type = when(type){
            "5"->"2"
            "7"->"3"
            else->"1"
        }
        bind.daiList.layoutManager = LinearLayoutManager(context)
        bind.daiList.adapter = daiPiNumberAdapter
        bind.yiList.layoutManager = LinearLayoutManager(context)
        bind.yiList.adapter = yiPiNumberAdapter
        bind.qkList.layoutManager = LinearLayoutManager(context)
        bind.qkList.adapter = qkNumberAdapter
        setTitleData()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the awaiting tab can find students moved between tabs, so the other two
        // caches are dropped and refetched when their tabs are next opened; dayList itself is
        // replaced by the fetch below.
        if (titleId == 2){
            yiList.clear()
            qkList.clear()
        }
        // Refetches whichever tab is selected, without a slide animation.
        getData(titleId.toString(),false)
    }
    private fun setTitleData(){
        val display = windowManager.defaultDisplay
        val mPoint = DisplayMetrics()
        display.getMetrics(mPoint)
        // Each of the three tabs gets a third of the screen width; for example, 1080 px gives 360
        // px per tab.
        val width = mPoint.widthPixels / 3
        // subjectId doubles as the status code, and the order here is the on-screen order.
        val titleList = mutableListOf<Subject>().apply {
            add(Subject().apply {
                subjectName = "待批阅"
                subjectId = 2
            })
            add(Subject().apply {
                subjectName = "已批阅"
                subjectId = 3
            })
            add(Subject().apply {
                subjectName = "未提交"
                subjectId = 0
            })
        }
        val adapter = AdapterTitleNumberList(width)
        bind.titleList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        bind.titleList.adapter = adapter
        adapter.setNewInstance(titleList)
        adapter.setSelectId(titleId,isLeft)
        adapter.setOnItemClickListener{_,_,position ->
            if (titleList[position].subjectId != titleId) {
                titleId = titleList[position].subjectId
                // setSelectId receives isLeft before handlerUiChange updates it, so the underline
                // animates relative to the previously shown edge tab.
                adapter.setSelectId(titleId,isLeft)
                adapter.notifyDataSetChanged()
                when(titleId){
                    2-> {
                        if (dayList.isNotEmpty()) {
                            handlerUiChange(true)
                        } else {
                            getData("2", isShow = true)
                        }
                    }
                    3->{
                        if (yiList.isNotEmpty()) {
                            handlerUiChange(true)
                        } else {
                            getData("3", isShow = true)
                        }
                    }
                    else->{
                        if (qkList.isNotEmpty()) {
                            handlerUiChange(true)
                        } else {
                            getData("0", isShow = true)
                        }
                    }
                }
            }
        }
    }
    /**
     * Shows the list for titleId and hides the other two. It runs through runOnUiThread, so the
     * coroutine in getData can call it. A response for another status that arrives later only
     * updates that status's cache, and the visible tab does not change.
     */
    private fun  handlerUiChange(isShow:Boolean){
        runOnUiThread {
            var noDataVisibility = false
            // The empty view is hidden first and shown again at the end only if the selected cache
            // is empty.
            bind.noData.visibility = View.GONE
            if (titleId==2){
                isLeft = true
                bind.daiList.visibility = View.VISIBLE
                bind.yiList.visibility = View.INVISIBLE
                bind.qkList.visibility = View.INVISIBLE
                if (dayList.isEmpty()){
                    bind.daiList.visibility = View.INVISIBLE
                    noDataVisibility = true
                }else{
                    daiPiNumberAdapter.setNewInstance(dayList)
                    // The listener is reset on every call; it reads the tapped student from the
                    // adapter's data and opens the review page with page type 2.
                    daiPiNumberAdapter.setOnItemClickListener{adaper,view,position->
                        val list = adaper.data[position] as NumberList
                        startWebPage(list,2)
                    }
                }
                if (isShow){
                    // Slides in from the left over 150 ms; the awaiting tab is the leftmost.
                    val objectAnimator = ObjectAnimator.ofFloat(bind.daiList, "translationX", -bind.daiList.width.toFloat(), 0F)
                    objectAnimator.duration = 150
                    objectAnimator.start()
                }
            }else if(titleId==3){
                bind.daiList.visibility = View.INVISIBLE
                bind.yiList.visibility = View.VISIBLE
                bind.qkList.visibility = View.INVISIBLE
                if (yiList.isEmpty()){
                    bind.yiList.visibility = View.INVISIBLE
                    noDataVisibility = true
                }else{
                    yiPiNumberAdapter.setNewInstance(yiList)
                    yiPiNumberAdapter.setOnItemClickListener{adaper,view,position->
                        val list = adaper.data[position] as NumberList
                        startWebPage(list,3)
                    }
                }
                if (isShow){
                    val objectAnimator = ObjectAnimator.ofFloat(
                        bind.yiList,
                        "translationX",
                        if (isLeft) bind.yiList.width.toFloat() else -bind.yiList.width.toFloat(),
                        0F
                    )
                    objectAnimator.duration = 150
                    objectAnimator.start()
                }
            }else{
                isLeft = false
                bind.daiList.visibility = View.INVISIBLE
                bind.yiList.visibility = View.INVISIBLE
                bind.qkList.visibility = View.VISIBLE
                if (qkList.isEmpty()){
                    bind.qkList.visibility = View.INVISIBLE
                    noDataVisibility = true
                }else{
                    qkNumberAdapter.setNewInstance(qkList)
                    // Students in this tab have no submission to open, so a tap only shows a
                    // toast.
                    qkNumberAdapter.setOnItemClickListener{_,_,_->
                        showToast(this,"该同学暂未提交")
                    }
                }
                if (isShow){
                    // Slides in from the right; this tab is the rightmost.
                    val objectAnimator = ObjectAnimator.ofFloat(bind.qkList, "translationX", bind.qkList.width.toFloat(), 0F)
                    objectAnimator.duration = 150
                    objectAnimator.start()
                }
            }
            if (noDataVisibility){
                bind.noData.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Builds the review URL from the raw jumpType, the ids read in initData and the student's id
     * and name. isApprove is 2 for awaiting and 3 for reviewed.
     */
    private fun startWebPage(number:NumberList,isApprove:Int){
            val url = H5JumpHelpManager.workReview(
                jumpType,
                classId = classId,
                cataId = cataId,
                workId = workId,
                studentId = number.studentId.toString(),
                pageType = isApprove,
                workName=workName,
                studentName = number.studentName.toString()
            )
        Intent(this, WebActivity::class.java).apply {
            putExtra("url", url)
            startActivity(this)
        }
    }
    private fun getData(status:String,isShow:Boolean){
        launch {
            val result = requestWithTry(false) {
                NetManager.api.getClassStudentCorrectRate(
                    toParams(
                        "classId" to classId,
                        "cataId" to cataId,
                        "workId" to workId,
                        "type" to type,
                        "status" to status
                    )
                )
            }
            // A null result shows the generic error toast, and a non-zero code shows the server's
            // message; only code 0 updates a cache.
            if (result!=null){
                if (result.code == 0){
                    setData(result.data,status)
                }else{
                    showToast(this@WorkListNumberActivity,result.message)
                }
            }else{
                showToast(this@WorkListNumberActivity,"未知错误")
            }
        }
    }
    /**
     * Replaces the cache chosen by status with a copy of list: "2" and "3" pick their own caches,
     * and any other value, such as "0", picks qkList. list must not be null, because the !! throws
     * otherwise.
     */
    private fun setData(list:List<NumberList>?,status: String){
        when(status){
            "2"->{dayList = list!!.toMutableList()}
            "3"->{yiList = list!!.toMutableList()}
            else->{qkList = list!!.toMutableList()}
        }
        // Redraws without animation; titleId, not status, chooses the visible list.
        handlerUiChange(false)
    }
    override fun initListener() {

    }
    /**
     * Binds one student row for all three lists. Items are cast to NumberList, so any other item
     * type shows an empty name and "--".
     */
    inner class BaseNumberAdapter<T>:BaseQuickAdapter<T,BaseViewHolder>(R.layout.adaper_dai_item_icon){
        override fun convert(holder: BaseViewHolder, item: T) {
            holder.getView<TextView>(R.id.name).text = (item as? NumberList)?.studentName ?:""
            val liner = holder.getView<LinearLayout>(R.id.all)
            // Rows alternate by position: even rows are white, and odd rows use the drawable.
            if (getItemPosition(item) % 2 == 0){
                liner.setBackgroundColor(getColor(R.color.white))
            }else{
                liner.background = getDrawable(R.drawable.exam_list_item_shape)
            }
            holder.getView<TextView>(R.id.number).apply {
                val number = (item as? NumberList)?.correctRate
                // A missing rate or a rate of exactly 0 both show "--".
                if (number != null && number != 0.0f){
                    text = "${processString(number.toString())}%"
                }else{
                    text = "--"
                }
            }
        }
        /**
         * Drops the last two characters when the text ends in '0', removing a trailing ".0"; for
         * example, "85.0" becomes "85" while "85.5" stays.
         */
        private fun processString(input: String): String {
            if (input.isNotEmpty() && input.last() == '0') {
                return input.substring(0, input.length - 2)
            }
            return input
        }
    }
    /**
     * Tab strip adapter. Every item is forced to itemWidth, and the item whose subjectId equals
     * title gets blue bold text and a visible underline.
     */
    inner class AdapterTitleNumberList(width:Int):BaseQuickAdapter<Subject,BaseViewHolder>(R.layout.pen_item){
        private var title = 2
        private var itemWidth = width
        private var isLeft = true
        override fun convert(holder: BaseViewHolder, item: Subject) {
            val titleText = holder.getView<TextView>(R.id.itemTitle)
            val line = holder.getView<ShapeButton>(R.id.line)
            val liner = holder.getView<LinearLayout>(R.id.reName)
            val lineparm = liner.layoutParams
            lineparm.width = itemWidth
            liner.layoutParams = lineparm
            titleText.text = item.subjectName
            if (title == item.subjectId) {
                line.visibility = View.VISIBLE
                titleText.setTextColor(Color.parseColor("#2F80ED"))
                titleText.paint.isFakeBoldText = true
            } else {
                line.visibility = View.INVISIBLE
                titleText.setTextColor(Color.parseColor("#72859f"))
                titleText.paint.isFakeBoldText = false
            }
            // Every bind replays a 50 ms underline slide: the first tab from the right, the last
            // from the left, and the middle one from the side chosen by isLeft.
            // notifyDataSetChanged after a tap rebinds all three tabs.
            if (getItemPosition(item) == 0) {
                val objectAnimator = ObjectAnimator.ofFloat(line, "translationX", line.width.toFloat(), 0F)
                objectAnimator.duration = 50
                objectAnimator.start()
            } else if (getItemPosition(item) == 2) {
                val objectAnimator = ObjectAnimator.ofFloat(line, "translationX", -line.width.toFloat(), 0F)
                objectAnimator.duration = 50
                objectAnimator.start()
            } else {
                val objectAnimator = ObjectAnimator.ofFloat(
                    line,
                    "translationX",
                    if (isLeft) -line.width.toFloat() else line.width.toFloat(),
                    0F
                )
                objectAnimator.duration = 50
                objectAnimator.start()
            }
        }
        /**
         * Stores the selected id and the direction; the caller must then notify the adapter, as
         * the click handler does.
         */
        fun setSelectId(name:Int,isLeft:Boolean){
            this.title = name
            this.isLeft = isLeft
        }
    }
}
