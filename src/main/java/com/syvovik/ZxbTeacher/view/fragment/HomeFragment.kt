/*
 * Drives a home screen that shows course counts, weekly study counts, a banner carousel or a
 * single fallback image, and a set of shortcut tiles that open activities or web pages. onResume
 * is the entry point: it refreshes the AI icon and, at most once every 30 seconds, calls getData
 * and getBannerRequest. Those launch coroutines whose results the set* methods write into the view
 * binding. Banner state (bannerIndex, bannerPageListener) lasts across reloads, so the carousel
 * reopens on the last viewed page, and getEvent can reset both the index and the throttle
 * timestamp to force a full reload on the next resume.
 */
package com.syvovik.zxbteacher.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.FragmentHomeBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.CourseTableArrangement
import com.syvovik.zxbteacher.net.model.DataItem
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.LearningTrajectoryExerciseInfo
import com.syvovik.zxbteacher.net.model.ToWorkData
import com.syvovik.zxbteacher.net.model.TojsCuotiData
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.GlideUtil
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.activity.DailyProgramActivity
import com.syvovik.zxbteacher.view.activity.DayWorkActivity
import com.syvovik.zxbteacher.view.activity.ExamCenterActivity
import com.syvovik.zxbteacher.view.activity.ShiTiActivity
import com.syvovik.zxbteacher.view.activity.VideoActivity
import com.syvovik.zxbteacher.view.activity.WebActivity
import com.syvovik.zxbteacher.view.activity.WorkBookActivity
import com.syvovik.zxbteacher.view.activity.WorkListNumberActivity
import com.syvovik.zxbteacher.view.adapter.BannerPageAdapter
import com.syvovik.zxbteacher.view.dialog.TipDialog
import com.syvovik.zxbteacher.view.magager.PenFloatManager
import com.syvovik.zxbteacher.view.ui.AlphaTransformer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment() {

    /**
     * Assigned only in getViewBinding. Because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException, so no view may be touched before getViewBinding has
     * run.
     */
    lateinit var bind: FragmentHomeBinding

    override fun getViewBinding(): ViewBinding {
        bind = FragmentHomeBinding.inflate(layoutInflater)
        return bind
    }

    /**
     * Sends the cached JSON string as the "data" extra. It is an empty string if serialization in
     * the course-arrangement click handler failed.
     */
    private fun toDayClassPage() {
        val intent = Intent(activity, DailyProgramActivity::class.java)
        intent.putExtra("data", listData)
        startActivity(intent)
    }

    /**
     * The web activity reads the address from the "url" key, which is the same key the AI icon
     * handler sets with putExtra.
     */
    private fun toWeb(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    override fun initData() {
    }

    /**
     * 用来比较当前时间和上次请求的时间是否超过了30秒
     */
    private var lastRequestTime = 0L

    override fun onResume() {
        super.onResume()
        // Shows the icon from the flag already held by App. getShowAi may change it again once its
        // reply arrives.
        if (App.instance.isShowAi()) bind.aiIcon.visibility = View.VISIBLE else bind.aiIcon.visibility =
            View.GONE

        // lastRequestTime starts at 0, so the first resume always loads. For example, a resume at
        // 100000 ms after a load at 80000 ms gives 20000 < 30000, so both loads are skipped.
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastRequestTime >= 30_000) {
            getData()
            getBannerRequest()
            // The timestamp is set when the requests are launched, not when they finish, so a
            // failed load still blocks another attempt for 30 seconds.
            lastRequestTime = currentTimeMillis // 更新时间戳
        }

        // Runs on every resume, outside the 30-second throttle.
        getShowAi()
    }

    /**
     * Only a reply with code 0 and non-null data updates the icon. A nonzero code or null data
     * clears isEnableAi but leaves the visibility onResume chose, and an exception is only logged,
     * keeping the previous flag.
     */
    private fun getShowAi() {
        launch {
            try {
                val rs = NetManager.api.eduAiAuth(App.instance.schoolId)
                if (rs.code == 0) {
                    rs.data?.let {
                        // Enabled only when bs_edu_tea_chat_v1 equals exactly 1. Any other value,
                        // such as 0 or 2, disables the AI icon.
                        App.instance.isEnableAi = it.bs_edu_tea_chat_v1 == 1

                        if (App.instance.isEnableAi) bind.aiIcon.visibility =
                            View.VISIBLE else bind.aiIcon.visibility =
                            View.GONE
                    } ?: run {
                        App.instance.isEnableAi = false
                    }
                } else {
                    App.instance.isEnableAi = false
                }
            } catch (e: Exception) {
                LogUtil.i("eduAiAuth" + e.message)
            }
        }
    }

    private fun getBannerRequest() {
        // Needs the class ids stored under "saveClassListId". A null or empty array sends no
        // request, so the banner area keeps whatever it showed before.
        val ids: IntArray? = MMKVUtil.retrieveIntArray("saveClassListId")
        if (ids != null && ids.isNotEmpty()) {
            getBanner(ids)
        }
    }

    /**
     * An empty string means nothing is cached. The course-arrangement handler fills it once, and
     * later taps reuse it without a new request.
     */
    var listData = ""
    override fun initListener() {
        bind.llBeike.setOnClickListener {
            toWeb(H5JumpHelpManager.featuredPreparation())
        }
        bind.llKeqian.setOnClickListener {
            val bundle = Bundle()
            // Opens the activity with an empty bundle, so no extras are passed.
            val intent = Intent(activity, DayWorkActivity::class.java)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
        bind.llKehouzuoye.setOnClickListener {
            // The three mistake-strengthening tiles differ only in the string passed: "1", "2" or
            // "3".
            toWeb(H5JumpHelpManager.wrongStrengthen(1.toString()))
        }
        bind.llGexinghua.setOnClickListener {
            toWeb(H5JumpHelpManager.wrongStrengthen(2.toString()))
        }
        bind.llXiaoce.setOnClickListener {
            toWeb(H5JumpHelpManager.wrongStrengthen(3.toString()))
        }
        bind.llLianxice.setOnClickListener {
            startActivity(Intent(activity, ShiTiActivity::class.java))
        }
        bind.llXueqing.setOnClickListener {
            startActivity(Intent(activity, ExamCenterActivity::class.java))
        }
        bind.cekao.setOnClickListener {
            toWeb(H5JumpHelpManager.testReport())
        }
        bind.llWork.setOnClickListener {
            startActivity(Intent(activity, WorkBookActivity::class.java))
        }
        bind.llCourseArrangement.setOnClickListener {
            // A null rs skips the let block and reaches the generic toast. A non-null rs always
            // returns from the coroutine inside the block, so that toast appears only when rs is
            // null.
            fun request() {
                launch {
                    val rs = requestWithTry(showLoading = true) {
                        NetManager.api.getTeacherDaySchedule(
                            toParams(
                                "userId" to App.instance.userId, "schoolId" to App.instance.schoolId
                            )
                        )
                    }
                    rs?.let {
                        if (it.code == 0) {
                            // Only a non-empty todayCourseTableDTO is cached and opens the page.
                            // Null data or an empty list shows a toast and leaves listData empty,
                            // so the next tap requests again.
                            if (it.data?.todayCourseTableDTO?.isNotEmpty() == true) {
                                listData = try {
                                    JsonUtil.gson.toJson(it.data)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                }
                                toDayClassPage()
                            } else {
                                activity?.let { it1 -> showToast(it1, "暂无数据") }
                            }
                        } else {
                            activity?.let { it1 -> showToast(it1, it.message) }
                        }
                        return@launch
                    }
                    activity?.let { it1 -> showToast(it1, "未知错误") }
                }
            }

            // Once a schedule is cached, taps go straight to the page without a network call.
            if (listData == "") {
                request()
            } else {
                toDayClassPage()
            }
        }

        bind.aiIcon.setOnClickListener {
            PenFloatManager.showFloat(false, requireActivity())
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("url", H5JumpHelpManager.getAiUrl())
            startActivity(intent)
        }
    }

    /**
     * Last selected carousel page. setBanner restores it, onPageSelected updates it, and event
     * type 1 resets it to 0.
     */
    private var bannerIndex = 0

    /**
     * Null until the first setBanner call. After that it holds the listener that the next call
     * must remove, so page events are not handled twice.
     */
    private var bannerPageListener: ViewPager.OnPageChangeListener? = null

    /**
     * Chooses the layout from the reply. A single item whose litype is 8 shows the fallback image.
     * A single item of any other litype shows a one-page carousel. Two or more items show the
     * carousel. A null rs, a nonzero code, or null or empty data show the fallback image.
     */
    private fun getBanner(classIdList: IntArray) {

        launch {
            val rs = requestWithTry(showLoading = false) {
                NetManager.api.getCarouselchart(
                    hashMapOf(
                        "schoolId" to App.instance.schoolId,
                        "userId" to App.instance.userId,
                        "classIdList" to classIdList,
                    )
                )

            }
            if (rs?.code == 0 && !rs.data.isNullOrEmpty()) {
                if (rs.data!!.size == 1) {
                    if (rs.data!![0].litype == 8) {
                        setIconView()
                    } else {
                        setBanner(rs.data!!)
                    }
                } else {
                    setBanner(rs.data!!)
                }
            } else {
                setIconView()
            }
        }
    }

    /**
     * Hides the pager and indicator so only the static image shows. Tapping the image opens the
     * video page, the same target as a litype 8 banner item.
     */
    private fun setIconView() {
        bind.oneImage.visibility = View.VISIBLE
        bind.viewpager.visibility = View.GONE
        bind.vp2Indicator.visibility = View.GONE
        GlideUtil.loadDrawableCornerImage(
            requireContext(), requireContext().getDrawable(R.drawable.banner_icon), bind.oneImage, 24
        )
        bind.oneImage.setOnClickListener {
            toJumpVideo()
        }
    }

    /**
     * Passes the address from getVideoUrl under the "videoUrl" key.
     */
    private fun toJumpVideo() {
        val bundle = Bundle()
        bundle.putString("videoUrl", getVideoUrl())
        val intent = Intent(activity, VideoActivity::class.java)
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    private fun setBanner(data: List<DataItem>) {
        bind.oneImage.visibility = View.GONE
        bind.viewpager.visibility = View.VISIBLE
        bind.vp2Indicator.visibility = View.VISIBLE
        // Keeps up to three pages on each side attached. With the negative page margin below,
        // neighbouring pages overlap, so their edges stay visible beside the current page.
        bind.viewpager.offscreenPageLimit = 3

        bind.viewpager.pageMargin = -55
        bind.viewpager.setPageTransformer(false, AlphaTransformer())
        val pageAdapter = BannerPageAdapter(requireContext(), data)
        bind.viewpager.adapter = pageAdapter
        // A default shift of -50 applies when the restored page is the first one, because the
        // branch below leaves index 0 unchanged.
        bind.viewpager.translationX = -50f

        // Two separate taps on one item lead to two targets: a general tap goes to clickHandler,
        // chosen by litype, and a mark tap goes to toJumpPage, chosen by type.
        pageAdapter.clickListener = { item ->
            clickHandler(item)
        }
        pageAdapter.clickMarkListener = { item ->
            toJumpPage(item)
        }
        bind.vp2Indicator.initIndicatorCount(data.size)

        // 设置上次的位置
        bind.viewpager.currentItem = bannerIndex
        bind.vp2Indicator.changeIndicator(bannerIndex)

        // 平移页面来显示前后页面的部分
        if (bannerIndex == 0 || bannerIndex == data.size - 1) {
            if (bannerIndex == data.size - 1) bind.viewpager.translationX = 50f
        } else {
            bind.viewpager.translationX = 0f
        }
        // The listener from an earlier call is removed before a new one is added.
        bannerPageListener?.let { bind.viewpager.removeOnPageChangeListener(it) }
        bannerPageListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Uses the same offsets as the restore path, but checks position 0 first. For example,
            // with 5 pages, position 0 gives -50, 4 gives 50 and 2 gives 0. Storing bannerIndex
            // lets the next setBanner reopen this page.
            override fun onPageSelected(position: Int) {
                // 不支持循环滑动
                bind.viewpager.translationX = if (position == 0) {
                    -50f
                } else if (position == data.size - 1) {
                    50f
                } else {
                    0f
                }
                bind.vp2Indicator.changeIndicator(position)
                bannerIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        bind.viewpager.addOnPageChangeListener(bannerPageListener!!)
    }

    /**
     * For type 4, the type comes from workeType, the work id from workeId and the catalogue id is
     * 0. Otherwise the type is fixed at 7, the work id comes from worbookId (0 when null) and the
     * catalogue id from workeId. For example, type 4, workeId "12", workeType 2 gives type 2,
     * workId 12, cataId 0.
     */
    private fun toJumpPage(it: DataItem) {
        val type = if (it.type == 4) it.workeType else 7
        val workId = if (it.type == 4) it.workeId.toInt() else it.worbookId?.toInt() ?: 0
        val cataId = if (it.type == 4) 0 else it.workeId.toInt()

        val intent = Intent(activity, WorkListNumberActivity::class.java)
        // 跳转页传递，布置班级的班级id，作业id，目录id，布置作业的类型，作业名称
        intent.putExtra("classId", it.classId.toString())
        intent.putExtra("workId", workId.toString())
        intent.putExtra("cataId", cataId.toString())
        intent.putExtra("type", type.toString())
        intent.putExtra("name", it.workeName)
        startActivity(intent)
    }

    /**
     * litype values 1, 2 and 3 open the teacher-strengthen page with JSON from getQueryParams. Any
     * litype other than 1, 2, 3, 7 or 8 does nothing.
     */
    private fun clickHandler(it: DataItem) {
        when (it.litype) {
            1, 2, 3 -> {
                toWeb(
                    H5JumpHelpManager.teacherStrengthen(
                        it.workeId, it.subjectId.toString(), getQueryParams(it), it.litype
                    )
                )
            }
            // 跳转到作业详情
            7 -> {
                toJumpWorkPage(it)
            }

            8 -> {// 教程视频
                toJumpVideo()
            }
        }


    }

    /**
     * For type 4, the page type is 3 and the ids are workeId and worbookId. For any other type,
     * the page type is 5 and the ids are swapped, with workId falling back to "0" when null.
     */
    private fun toJumpWorkPage(it: DataItem) {
        val type = if (it.type == 4) 3 else 5
        val cataId = if (it.type == 4) it.workeId else it.worbookId
        val workId = (if (it.type == 4) it.worbookId else it.workeId) ?: "0"

        // reviewed and notReviewed must both be non-null for every type, because the !! checks run
        // before the type test. A type 4 item with a total of 0 opens the day-work detail page
        // instead.
        if ((it.reviewed!! + it.notReviewed!!) == 0 && it.type == 4) {
            toWeb(H5JumpHelpManager.dayWorkDetail(it.workeId))
            return
        }

        val data = ToWorkData(
            App.instance.userId, App.instance.schoolId, 0, type, cataId, workId, it.classId, it.className
        )

        // If serialization fails, an empty string is passed to workbookLearning.
        val str = try {
            JsonUtil.gson.toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        toWeb(H5JumpHelpManager.workbookLearning(str))
    }

    /**
     * Combines fields from the item with App-wide class, stage, school and user ids. The result is
     * serialized to JSON and becomes an empty string if serialization fails.
     */
    private fun getQueryParams(it: DataItem): String {
        val data = TojsCuotiData(
            it.examIdAll,
            App.instance.userId,
            it.subjectId.toString(),
            App.instance.schoolId,
            App.instance.classId,
            App.instance.stageId,
            it.workeName,
            it.litype,
            it.workeId.toInt(),
        )
        val str = try {
            JsonUtil.gson.toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        return str
    }

    /**
     * Without a login, nothing is requested. Both requests run one after the other in a single
     * coroutine. A null result or null data from the first only skips its view update, and the
     * second still runs. semesterId is sent from App.instance.siteId.
     */
    private fun getData() {
        if (!MMKVUtil.isLogin()) return
        launch {
            requestWithTry(showLoading = false) {
                NetManager.api.getCourseTableArrangement(
                    toParams(
                        "userId" to App.instance.userId,
                        "schoolId" to App.instance.schoolId,
                        "semesterId" to App.instance.siteId,
                    )
                )
            }?.data?.let {
                setCourseTableArrangement(it)
            }

            // The week range is computed when the request is made, so it follows the device clock
            // and time zone.
            val weekDate = getWeekDate()
            requestWithTry(showLoading = false) {
                NetManager.api.getLearningTrajectoryExerciseInfo(
                    toParams(
                        "teacherId" to App.instance.userId,
                        "classId" to App.instance.classId,
                        "schoolId" to App.instance.schoolId,
                        "beginTime" to weekDate.first,
                        "endTime" to weekDate.second,
                    )
                )
            }?.data?.let {
                setLearningTrajectoryExerciseInfo(it)
            }
        }
    }

    /**
     * A count of 0 shows the common_no_class string. Any other count is written into the text, for
     * example 3 gives "共3节课 今晚早点休息～". The date labels come from formatDate(1) and formatDate(2).
     */
    private fun setCourseTableArrangement(data: CourseTableArrangement) {
        if (data.tomorrowCourseNum == 0) {
            bind.tvCourseTomorrow.text = getString(R.string.common_no_class)
        } else {
            bind.tvCourseTomorrow.text = "共" + data.tomorrowCourseNum + "节课 今晚早点休息～"
        }

        if (data.dayAfterTomorrowCourseNum == 0) {
            bind.tvCourseAfterTomorrow.text = getString(R.string.common_no_class)
        } else {
            bind.tvCourseAfterTomorrow.text = "共" + data.dayAfterTomorrowCourseNum + "节课 今晚早点休息～"
        }

        var data1 = formatDate(1)
        var data2 = formatDate(2)

        bind.tvTomorrowData.text = data1
        bind.tvAfterTomorrowData.text = data2
        bind.tvCourseArrangementCount.text = data.todayCourseNum.toString()
    }

    private fun setLearningTrajectoryExerciseInfo(data: LearningTrajectoryExerciseInfo) {
        // 本周学习数据
        bind.tvBeke.text = data.markCnt.toString()
        // Counts are shown as plain integers. Unlike the course texts, a zero gets no special
        // wording.
        bind.tvZuoye.text = data.videoCnt.toString()
    }

    //获取本周的开始和结束时间,返回的是秒的 String
    private fun getWeekDate(): Pair<String, String> {
        // Setting firstDayOfWeek before DAY_OF_WEEK makes the week run Monday to Sunday whatever
        // the locale's own first day is. On a Sunday, the range is therefore the previous Monday
        // through that same Sunday.
        val calendar = Calendar.getInstance()

        // 设置本周第一天为周一
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Integer division drops the milliseconds, for example 1700000000999 ms becomes
        // "1700000000". Both ends are meant to be inclusive bounds.
        val startOfWeek = (calendar.timeInMillis / 1000).toString() // 本周第一天时间戳（秒）

        // 设置本周最后一天为周日
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        // Setting 23:59:59.999 makes the end value the last whole second of Sunday.
        calendar.set(Calendar.MILLISECOND, 999)
        val endOfWeek = (calendar.timeInMillis / 1000).toString() // 本周最后一天时间戳（秒）

        return Pair(startOfWeek, endOfWeek)
    }

    /**
     * Clears the time of day and then adds whole days. Adding to DAY_OF_MONTH rolls into the next
     * month or year as needed. The output is yyyy-MM-dd formatted with the default locale.
     */
    fun formatDate(daysLater: Int): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        // 清空时间部分，只保留年月日
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // 计算目标日期
        calendar.add(Calendar.DAY_OF_MONTH, daysLater)

        // 设置日期格式
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    private fun getVideoUrl(): String {
        return "https://res.example/help/help.m3u8"
    }

    /**
     * Type 1 resets the carousel page and the throttle, so the next onResume reloads course data
     * and banners and opens on the first page. Type 22 only shows a dialog. Other types are
     * handled only by the base class.
     */
    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        when (event.type) {
            1 -> {
                bannerIndex = 0
                lastRequestTime = 0
            }

            22 -> {
                TipDialog(this.requireActivity(), true, "切换成功!").show()
            }
        }
    }
}
