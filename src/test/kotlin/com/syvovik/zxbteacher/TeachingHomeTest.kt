/*
 * Robolectric tests of the teacher home page and the screens reached from it: the home figures,
 * banners, AI entry, timetable, the daily homework list with its filters and paging, and
 * publishing homework from a prepared lesson. The backend is shared by every test in the class. A
 * test that adds rows or flips the AI flag therefore restores them in `finally`, or later tests
 * would see its data. `home()` builds `MainActivity` and waits for the first home load;
 * `dayWork()` goes on from there to the homework page and fixes its semester. The
 * `ActivityController`s are kept in fields so a test can pause and resume a screen to make it
 * reload. `next` and `url` read the intents each click starts, and `row` lays a list out so its
 * rows exist.
 */
package com.syvovik.zxbteacher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.view.activity.DailyProgramActivity
import com.syvovik.zxbteacher.view.activity.DayWorkActivity
import com.syvovik.zxbteacher.view.activity.MainActivity
import com.syvovik.zxbteacher.view.activity.PublishHomeWorkActivity
import com.syvovik.zxbteacher.view.activity.VideoActivity
import com.syvovik.zxbteacher.view.activity.WebActivity
import com.syvovik.zxbteacher.view.activity.WorkListNumberActivity
import com.syvovik.zxbteacher.view.dialog.ChoosePublishDialog
import com.syvovik.zxbteacher.view.fragment.HomeFragment
import com.syvovik.zxbteacher.view.ui.SimpleVideoView
import com.syvovik.zxbteacher.view.ui.TextSimpleView
import org.json.JSONObject
import org.jun1or.dwebview.callback.CompletionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TeachingHomeTest {
    /**
     * Starts the shared backend once, before any test in this class runs.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // The property read starts the server; its value is unused.
            TestBackend.server
        }
    }

    /**
     * Before every test: host services are bound first, then the seed teacher is logged in.
     */
    @Before
    fun host() {
        bindHostServices()
        loginAsSeedTeacher()
    }

    /**
     * A getter, so every use reads `TestBackend.server` afresh.
     */
    private val server get() = TestBackend.server

    /**
     * When no intent is given, one aimed at `cls` is built, so screens opened without extras still
     * receive a component intent. `setup()` takes the activity through create, start and resume.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The last screen of [cls] started so far (waiting for one), after [from]'s action. */
    private fun next(from: Activity, cls: Class<*>): Intent {
        // Filled inside the `waitUntil` lambda so the match survives the retries.
        var found: Intent? = null
        waitUntil {
            // Drains the whole started-intent queue on each try and keeps the last intent for
            // `cls`. Earlier matches are overwritten, and nothing of any class stays queued for
            // later calls.
            generateSequence { shadowOf(from).nextStartedActivity }.forEach { if (it.component?.className == cls.name) found = it }
            found != null
        }
        return found!!
    }

    private fun url(from: Activity) = next(from, WebActivity::class.java).getStringExtra("url")!!

    /** Row [pos] of a list, laid out by the list itself. */
    private fun row(list: RecyclerView, pos: Int): View {
        // The 20000-pixel exact height lets long lists bind many rows. A position beyond what fits
        // still has no holder, and the `!!` throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Kept so a test can call `pause().resume()` on the main screen to make it reload.
     */
    private var mainController: ActivityController<MainActivity>? = null

    private fun home(): Pair<MainActivity, HomeFragment> {
        // The controller is reassigned on every `home()` call, so it refers only to the latest
        // main screen.
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController!!.get()
        // `single()` fails unless exactly one `HomeFragment` is attached.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // A non-null pager adapter and non-empty `tvBeke` text together mark the end of the first
        // home load.
        waitUntil { home.bind.viewpager.adapter != null && home.bind.tvBeke.text.isNotEmpty() }
        return main to home
    }

    /**
     * Counts the seed teacher's timetable rows whose weekday equals `dayOfWeek.value` (Monday 1
     * through Sunday 7). For a Wednesday, only rows with weekday 3 are counted.
     */
    private fun lessonsOn(day: LocalDate) =
        server.table("timetable").count { it["userId"] == "20001" && (it["weekday"] as Number).toInt() == day.dayOfWeek.value }

    private fun setAiFlag(on: Int) {
        // Mutates the found row in place, so the change is visible to every later request until it
        // is reset.
        server.find("aiAuth", "schoolId", "1001")["bs_edu_tea_chat_v1"] = on
    }

    @Test
    fun homeShowsLessonCountsWeekFiguresBannersAndTheAiIconOnlyWhereTheSchoolAllows() {
        // Seconds since the epoch, the unit the `addtime` fields use.
        val now = System.currentTimeMillis() / 1000
        // A homework for class 301 with two answers waiting for review and one student not
        // submitted.
        val added = mapOf<String, Any>("workId" to 5099, "userId" to "20001", "schoolId" to "1001", "litype" to 1, "workType" to "1",
            "subjectId" to 1, "subjectName" to "语文", "workName" to "本周练习", "examLst" to "3", "worbookId" to "0", "addtime" to now,
            "classes" to listOf(mapOf("classId" to 301, "reviewed" to listOf<Any>(), "notReviewed" to listOf("40001", "40002"), "notSubmitted" to listOf("40003"))))
        val video = mapOf<String, Any>("userId" to "20001", "classId" to 301, "kind" to "video", "addtime" to now)
        // Rows and the flag are set before `home()`, so the first home load already includes them.
        server.table("homework").add(added)
        server.table("videos").add(video)
        setAiFlag(1)
        try {
            val (main, home) = home()
            val today = LocalDate.now()
            // The three timetable figures are today's lesson count, tomorrow's count inside its
            // text, and the date two days ahead.
            assertEquals(lessonsOn(today).toString(), home.bind.tvCourseArrangementCount.text.toString())
            assertTrue(home.bind.tvCourseTomorrow.text.contains("共${lessonsOn(today.plusDays(1))}节课"))
            assertEquals(today.plusDays(2).toString(), home.bind.tvAfterTomorrowData.text.toString())
            assertEquals("2", home.bind.tvBeke.text.toString())
            assertEquals("1", home.bind.tvZuoye.text.toString())
            // The banner pager holds three cards.
            assertEquals(3, home.bind.viewpager.adapter!!.count)
            // The AI permission is fetched asynchronously into `App.instance`, and the icon
            // depends on it.
            waitUntil { App.instance.isEnableAi }
            assertEquals(View.VISIBLE, home.bind.aiIcon.visibility)
            home.bind.aiIcon.performClick()
            // The AI page URL carries `userId` and `schoolId` as a JSON `query` value.
            assertTrue(url(main).contains("/machinelearn/#/xcxGateway/AIspeak?query={\"userId\":\"20001\",\"schoolId\":\"1001\"}&isAc=1"))
            // Other screens carry the AI float while the school allows it, and drop it once it doesn't.
            val dayWork = open(DayWorkActivity::class.java)
            assertNotNull(dayWork.findViewById(R.id.iv_net_float))

            setAiFlag(0)
            // Pause then resume makes the home screen fetch the flag again, now off.
            mainController!!.pause().resume()
            waitUntil { !App.instance.isEnableAi }
            assertEquals(View.GONE, home.bind.aiIcon.visibility)
            // A screen opened after the flag turned off no longer adds the float view.
            val other = open(DayWorkActivity::class.java)
            assertNull(other.findViewById(R.id.iv_net_float))
        } finally {
            server.table("homework").remove(added)
            server.table("videos").remove(video)
            setAiFlag(1)
        }
    }

    @Test
    fun timetableListsTodaysLessons() {
        val (main, home) = home()
        home.bind.llCourseArrangement.performClick()
        val page = open(DailyProgramActivity::class.java, next(main, DailyProgramActivity::class.java))
        val list = page.findViewById<RecyclerView>(R.id.list)
        // One list item per lesson the backend holds for today.
        assertEquals(lessonsOn(LocalDate.now()), list.adapter!!.itemCount)
        assertTrue(page.findViewById<TextView>(R.id.titleLeft).text.startsWith(LocalDate.now().toString()))
        // The first shown row is checked against the first matching table row, so this test relies
        // on the list keeping table order.
        val first = server.table("timetable").first { it["userId"] == "20001" && (it["weekday"] as Number).toInt() == LocalDate.now().dayOfWeek.value }
        val shown = row(list, 0)
        assertEquals(first["section"], shown.findViewById<TextView>(R.id.chapter).text.toString())
        // The row title is the class name looked up by the lesson's `classId`.
        assertEquals(server.find("classes", "classId", first["classId"])["className"], shown.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun bannerCardsAndHomeEntriesOpenTheirPagesAndTheHelpVideo() {
        val (main, home) = home()
        val pager = home.bind.viewpager
        // Each banner card opens its own target. `banner12Bg` and `reClick` open web pages, and
        // `clickMark` opens the marking list with the card's ids.
        pager.findViewById<View>(R.id.banner12Bg).performClick()
        assertTrue(url(main).contains("/machinelearn/#/teacher-strengthen/job-preview?userId=20001&workId=6001&stageId=1&subjectId=1&query="))
        pager.findViewById<View>(R.id.reClick).performClick()
        assertTrue(url(main).contains("/machinelearn/#/teacher/workbook-learning?query={"))
        pager.findViewById<View>(R.id.clickMark).performClick()
        val mark = next(main, WorkListNumberActivity::class.java)
        // All four extras are passed as strings, including `cataId` "0" and `type` "1".
        assertEquals(listOf("301", "5001", "0", "1"), listOf("classId", "workId", "cataId", "type").map { mark.getStringExtra(it) })

        home.bind.llBeike.performClick()
        assertTrue(url(main).contains("/machinelearn/#/lession/Featured-preparation?userId=20001&classId=301"))
        // Each homework entry opens the same wrong-strengthen page, told apart only by `type` 1, 2
        // or 3.
        for ((entry, type) in listOf(home.bind.llKehouzuoye to 1, home.bind.llGexinghua to 2, home.bind.llXiaoce to 3)) {
            entry.performClick()
            val u = url(main)
            assertTrue(u, u.contains("/machinelearn/#/xcxGateway/teacher/wrong-strengthen?teacherId=20001") && u.contains("&type=$type&phone=1"))
        }
        home.bind.cekao.performClick()
        assertTrue(url(main).contains("/machinelearn/1736930932802/#/teacher/TestReport?teacherId=20001&schoolId=1001"))

        (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.findViewById<View>(R.id.imageBanner) != null }
            .findViewById<View>(R.id.allRe).performClick()
        val video = open(VideoActivity::class.java, next(main, VideoActivity::class.java))
        assertEquals("https://res.example/help/help.m3u8", video.findViewById<SimpleVideoView>(R.id.video).videoUri.toString())
    }

    @Test
    fun bannerWorkCardsShowTheIconOfTheirSource() {
        // Two banner rows of type 7, pointing at works 5002 and 5003 in classes 301 and 302.
        // `workeId` is stored as a string.
        val rows = listOf(5002 to 301, 5003 to 302).map { (work, cls) ->
            mapOf<String, Any>("schoolId" to "1001", "classId" to cls, "litype" to 7, "workeId" to work.toString())
        }
        // Inserted at the front of the table so the home page picks them up as the first banners.
        server.table("banners").addAll(0, rows)
        try {
            val pager = home().second.bind.viewpager
            for ((name, icon) in listOf("同步练习 第三单元" to R.drawable.teaching_assistance, "校本作业 古诗三首" to R.drawable.xiaoben)) {
                // Each card is found by its title text rather than its position, and `single`
                // fails if two cards match.
                val card = (0 until pager.childCount).map { pager.getChildAt(it) }
                    .single { it.findViewById<TextView>(R.id.bannerTitle)?.text?.contains(name) == true }
                // Compares the resource id the cover drawable was created from. The card name is
                // used as the failure message.
                assertEquals(name, icon, shadowOf(card.findViewById<ImageView>(R.id.coverImage).drawable).createdFromResId)
            }
        } finally {
            server.table("banners").removeAll(rows)
        }
    }

    /**
     * Kept so a test can pause and resume the homework page to make it reload.
     */
    private var dayWorkController: ActivityController<DayWorkActivity>? = null

    private fun dayWork(): DayWorkActivity {
        val (main, home) = home()
        home.bind.llKeqian.performClick()
        // The homework page is opened from the intent the home entry started.
        dayWorkController = Robolectric.buildActivity(DayWorkActivity::class.java, next(main, DayWorkActivity::class.java)).setup()
        val page = dayWorkController!!.get()
        // The semester is picked explicitly, so the tests do not depend on which semester is
        // current.
        semester(page, "2026-2027上学期")
        waitUntil { page.listData.isNotEmpty() }
        return page
    }

    /** Picks the semester [label] in the semester popup (the current one is preselected). */
    private fun semester(page: DayWorkActivity, label: String) {
        // The semester options load asynchronously, and the index lookup below needs them.
        waitUntil { page.areaList.isNotEmpty() }
        page.viewBinding.selectView.performClick()
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.reset)
        // The label is rebuilt from `time` plus a suffix (code 1 gets one suffix, any other code
        // the other). No match gives -1, and `row` then throws.
        row(list, page.areaList.indexOfFirst { it.time + (if (it.semester == 1) "上学期" else "下学期") == label })
            .findViewById<View>(R.id.allView).performClick()
    }

    private fun names(page: DayWorkActivity) = page.listData.map { it.workName }

    /** Picks [label] in the popup the click on [header] opens. */
    private fun pick(page: Activity, header: View, label: String) {
        // The popup is read as the application's latest popup window, so the header click must
        // have opened a new one.
        header.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val options = popup.findViewById<TextSimpleView>(R.id.reset)
        (0 until options.childCount).map { options.getChildAt(it) as TextView }.first { it.text == label }.performClick()
    }

    @Test
    fun dailyHomeworkFiltersBySourceAndSemesterAndOpensClassResults() {
        val page = dayWork()
        // Default order for the current semester: three seeded homeworks.
        assertEquals(listOf("校本作业 古诗三首", "同步练习 第三单元", "《秋天的雨》课后练习"), names(page))

        // The source filter leaves one homework.
        pick(page, page.viewBinding.re3, "精准作业")
        waitUntil { names(page) == listOf("《秋天的雨》课后练习") }

        // The source filter stays applied across semester changes. The older semester shows its
        // one matching homework, and returning shows the current one again.
        semester(page, "2025-2026下学期")
        waitUntil { names(page) == listOf("《燕子》课后练习") }
        assertEquals("2025-2026下学期", page.viewBinding.selectFanwei.text.toString())

        // Back to this semester: class 1 of 《秋天的雨》 has one pending and one reviewed student.
        semester(page, "2026-2027上学期")
        waitUntil { names(page) == listOf("《秋天的雨》课后练习") }
        // Each homework row holds its own nested list of classes.
        val classes = row(page.viewBinding.bookList, 0).findViewById<RecyclerView>(R.id.list)
        row(classes, 0).findViewById<View>(R.id.line).performClick()
        val results = open(WorkListNumberActivity::class.java, next(page, WorkListNumberActivity::class.java))
        val pending = results.findViewById<RecyclerView>(R.id.daiList)
        waitUntil { pending.adapter!!.itemCount == 1 }
        assertEquals("李小红", row(pending, 0).findViewById<TextView>(R.id.name).text.toString())
        // Tab 1 of `titleList` switches to the reviewed students.
        row(results.findViewById(R.id.titleList), 1).performClick()
        val reviewed = results.findViewById<RecyclerView>(R.id.yiList)
        waitUntil { reviewed.adapter!!.itemCount == 1 }
        val student = row(reviewed, 0)
        // The reviewed student's score is shown as a percentage.
        assertEquals("87.5%", student.findViewById<TextView>(R.id.number).text.toString())
        student.performClick()
        val u = url(results)
        assertTrue(u, u.contains("/machinelearn/#/teacher/PersonalLearningWorkPaper?userId=20001&type=1&studentId=40001&studentName=张小明&workId=5001&classId=301&cataId=0"))

        // The whole homework opens its page.
        row(page.viewBinding.bookList, 0).findViewById<View>(R.id.itemClick).performClick()
        assertTrue(url(page).contains("/machinelearn/#/teacher/lesson-preparation-details?type=4&userId=20001&workId=5001"))

        // A semester with no homework yet: homework published in it meanwhile is listed on the way back.
        semester(page, "2025-2026上学期")
        // The empty view shows for a semester with no homework.
        waitUntil { page.viewBinding.noDatView.visibility == View.VISIBLE }
        // Added only after the page showed empty, so the list can pick it up only by reloading.
        val published = mapOf<String, Any>("workId" to 5200, "userId" to "20001", "schoolId" to "1001", "litype" to 1, "workType" to "",
            "subjectId" to 1, "subjectName" to "语文", "workName" to "《落叶》课后练习", "examLst" to "2", "worbookId" to "0",
            "addtime" to 1760000000L, "classes" to listOf<Any>())
        server.table("homework").add(published)
        try {
            // Pause and resume make the page fetch again for the selected semester, which now
            // includes the new row.
            dayWorkController!!.pause().resume()
            waitUntil { names(page) == listOf("《落叶》课后练习") }
        } finally {
            server.table("homework").remove(published)
        }
    }

    @Test
    fun dailyHomeworkLoadsTenAtATime() {
        // Eleven extra homeworks for the seed teacher. With the current semester and source filter
        // this gives 14 rows: pages of 10 and then 4.
        val extra = (1..11).map {
            mapOf<String, Any>("workId" to 5100 + it, "userId" to "20001", "schoolId" to "1001", "litype" to 6, "workType" to "",
                "subjectId" to 1, "subjectName" to "语文", "workName" to "练习$it", "examLst" to "2", "worbookId" to "7001",
                "addtime" to 1794000000L + it, "classes" to listOf<Any>())
        }
        server.table("homework").addAll(extra)
        try {
            val page = dayWork()
            // The first page holds exactly 10 of the 14.
            assertEquals(10, page.listData.size)
            // Pull up once the last page's own refresh footer has settled (it closes 100 ms after the answer,
            // then slides back).
            fun pullUp() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                waitUntil { page.viewBinding.refreshLayout.state == RefreshState.None }
                // `autoLoadMore` returns true only if it actually started a load. The footer must
                // be back to `None` before the next pull.
                assertTrue(page.viewBinding.refreshLayout.autoLoadMore())
            }
            pullUp()
            // 10 + 4 = 14 rows, with the oldest seeded homework last.
            waitUntil { page.listData.size == 14 }
            assertEquals("《秋天的雨》课后练习", page.listData.last().workName)
            // The end: the next page is empty and the footer says there is no more.
            val footer = page.viewBinding.refreshLayout.refreshFooter!!.view.findViewById<TextView>(ClassicsFooter.ID_TEXT_TITLE)
            pullUp()
            // The third page comes back empty, and the footer shows the library's no-more text.
            waitUntil { footer.text == page.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing) }
            // Another semester and back: the new list loads past its first ten again.
            semester(page, "2025-2026下学期")
            waitUntil { names(page) == listOf("《燕子》课后练习") }
            semester(page, "2026-2027上学期")
            // Changing semester resets paging, so the list starts over at 10 and can again grow to
            // 14.
            waitUntil { page.listData.size == 10 }
            pullUp()
            waitUntil { page.listData.size == 14 }
        } finally {
            server.table("homework").removeAll(extra)
        }
    }

    @Test
    fun preparedLessonsLoadTenAtATimePastARefusedPageAndAgainForANewKeyword() {
        // Eleven extra prepared lessons. Together with the four seeded ones that makes 15 rows:
        // pages of 10 and 5.
        val extra = (1..11).map {
            mapOf<String, Any>("preId" to 8100 + it, "userId" to "20001", "cloud" to false, "subjectId" to 1, "subjectName" to "语文",
                "workeName" to "单元备课$it", "fasId" to 111, "fasName" to "三年级上册", "chatId" to 1102, "chatName" to "第二单元", "addTime" to "2026-10-11 09:00")
        }
        server.table("preparedLessons").addAll(extra)
        try {
            val dayWork = dayWork()
            dayWork.viewBinding.head.flag.performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.kehou).performClick()
            val publish = open(PublishHomeWorkActivity::class.java, next(dayWork, PublishHomeWorkActivity::class.java))
            waitUntil { publish.listData.size == 10 }
            val layout = publish.bind.refreshLayout
            fun pullUp() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                waitUntil { layout.state == RefreshState.None }
                assertTrue(layout.autoLoadMore())
            }
            // The server refuses the next page: the ten rows stay shown and that page comes on the next pull.
            App.instance.userId = "0"
            pullUp()
            // Waits for the failed load to end before the id is restored.
            waitUntil { layout.state == RefreshState.None }
            App.instance.userId = "20001"
            // A refused page keeps the ten shown rows and does not switch to the empty view.
            assertTrue(layout.isVisible && !publish.bind.noDatView.isVisible && publish.listData.size == 10)
            pullUp()
            // The refused page is asked for again: 10 + 5 = 15.
            waitUntil { publish.listData.size == 15 }
            pullUp()
            // This pull reaches the end of the list.
            waitUntil { layout.state == RefreshState.None }
            // A new keyword after the end: its list loads past its first ten again.
            publish.bind.searchContent.setText("单元备课")
            // The keyword matches only the eleven added names, so paging restarts at 10, and one
            // more pull brings 11.
            waitUntil { publish.listData.size == 10 }
            pullUp()
            waitUntil { publish.listData.size == 11 }
        } finally {
            // Resets the user id even if an assertion failed while it was "0".
            App.instance.userId = "20001"
            server.table("preparedLessons").removeAll(extra)
        }
    }

    @Test
    fun publishHomeworkFromAPreparedLessonThenThePageClosesTheListAndFiltersHomework() {
        val dayWork = dayWork()
        dayWork.viewBinding.head.flag.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.kehou).performClick()
        val publish = open(PublishHomeWorkActivity::class.java, next(dayWork, PublishHomeWorkActivity::class.java))
        // The four seeded prepared lessons.
        waitUntil { publish.listData.size == 4 }

        publish.bind.searchContent.setText("秋天")
        // The keyword narrows the list to one lesson, and clearing it brings all four back.
        waitUntil { publish.listData.map { it.workeName } == listOf("《秋天的雨》第一课时") }
        publish.bind.searchContent.setText("")
        waitUntil { publish.listData.size == 4 }

        publish.bind.selectView.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is ChoosePublishDialog }
        val dialog = ShadowDialog.getLatestDialog() as ChoosePublishDialog
        // One option is picked in each row of the dialog, a source and a subject. Every child is
        // cast to `TextView`.
        listOf(dialog.reset to "云端备课", dialog.reset1 to "语文").forEach { (row, label) ->
            (0 until row.childCount).map { row.getChildAt(it) as TextView }.first { it.text == label }.performClick()
        }
        dialog.btnSure.performClick()
        waitUntil { publish.listData.map { it.workeName } == listOf("《司马光》精品备课") }
        // The selection line joins the two picked labels with a slash.
        assertEquals("云端备课/语文", publish.bind.selectText.text.toString())

        // The row button creates a job on the backend and then opens the job's web page.
        row(publish.bind.list, 0).findViewById<View>(R.id.btn).performClick()
        val toWeb = next(publish, WebActivity::class.java)
        // The newest `jobs` row is the one just created, for lesson 8004 with status 3.
        val job = server.table("jobs").last()
        assertEquals(listOf(8004, 3), listOf((job["preId"] as Number).toInt(), (job["statusId"] as Number).toInt()))
        val web = open(WebActivity::class.java, toWeb.also {
            assertTrue(it.getStringExtra("url")!!.contains("/machinelearn/1730259883081/#/teacher/lesson-preparation-details?userId=20001&schoolId=1001&type=2&workId=${job["workId"]}&subjectId=1&preId=8004"))
        })

        val bridge = shadowOf(web.webView!!).getJavascriptInterface("dsbridge") as WebActivity.WebViewSelectPicInterface
        // `finishPage` with this message closes both the web page and the publish screen. It also
        // sets the homework page's source filter, shown in `t3`, and the page reloads to the one
        // matching homework.
        bridge.finishPage(JSONObject("{\"msg\":\"Two\"}"), CompletionHandler<String> { })
        assertTrue(web.isFinishing && publish.isFinishing)
        assertEquals("精准作业", dayWork.viewBinding.t3.text.toString())
        waitUntil { names(dayWork) == listOf("《秋天的雨》课后练习") }
    }
}
