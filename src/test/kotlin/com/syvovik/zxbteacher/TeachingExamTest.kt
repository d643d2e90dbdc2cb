/*
 * Robolectric tests that drive the teacher's quiz, exam-centre, exam-marking and resource screens
 * against the shared in-process `TestBackend.server`. Each test builds activities, clicks their
 * views, then checks the screen's loaded data, the rows written to backend tables, or the `url`
 * extra of the `WebActivity` intent a click starts. Loading is asynchronous, so every check that
 * depends on a server answer is wrapped in `waitUntil`. The helpers lay out a list so a row's view
 * exists, click a labelled child, and pull the next started intent of a given class off the
 * activity's queue. `started` consumes the queue, so each test reads its intents in the order the
 * clicks produce them.
 */
package com.syvovik.zxbteacher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.view.activity.AddShiTiActivity
import com.syvovik.zxbteacher.view.activity.ErrorBookActivity
import com.syvovik.zxbteacher.view.activity.ExamCenterActivity
import com.syvovik.zxbteacher.view.activity.ExamClassDetailActivity
import com.syvovik.zxbteacher.view.activity.ExamListActivity
import com.syvovik.zxbteacher.view.activity.MainActivity
import com.syvovik.zxbteacher.view.activity.ShiTiActivity
import com.syvovik.zxbteacher.view.activity.WebActivity
import com.syvovik.zxbteacher.view.activity.WorkBookActivity
import com.syvovik.zxbteacher.view.dialog.ChooseExamDialog
import com.syvovik.zxbteacher.view.dialog.ChooseSameDialog
import com.syvovik.zxbteacher.view.dialog.ExamChooseDialog
import com.syvovik.zxbteacher.view.fragment.ErrorBookFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.jun1or.dwebview.callback.CompletionHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Teaching jobs: quizzes, exam centre, exam marking, resources. */
@RunWith(RobolectricTestRunner::class)
class TeachingExamTest {
    /**
     * Class-wide setup: the backend must be up before any test logs in, and it is started once for
     * all tests in this class.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Reading the property is enough to start the server; the value itself is discarded.
            TestBackend.server
        }
    }

    /**
     * Runs before every test, so each test starts with host services bound and a fresh
     * seed-teacher session.
     */
    @Before
    fun login() {
        // Services are bound before the login call, which may depend on them.
        bindHostServices()
        loginAsSeedTeacher()
    }

    /** Lays the list out and returns the view of row [i]. */
    private fun RecyclerView.row(i: Int): View {
        // A detached list has no size and lays out no rows, so `findViewHolderForAdapterPosition`
        // would return null and the `!!` would throw. Forcing an exact 1080×6000 pass binds every
        // row that fits in that height.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Every child is cast to `TextView`, so a group holding any other view type throws
     * `ClassCastException`. A label with no match throws `NoSuchElementException`.
     */
    private fun ViewGroup.tap(label: String) = children.first { (it as TextView).text == label }.performClick()

    /** The next [cls] screen [a] starts, once it has (other starts are passed over). */
    private fun started(a: Activity, cls: Class<*>): Intent {
        // Filled inside the `waitUntil` lambda, so the matching intent survives the retries.
        var next: Intent? = null
        // `generateSequence` ends when `nextStartedActivity` returns null, and `firstOrNull` stops
        // at the first match. Intents of other classes ahead of the match are dropped, while later
        // ones stay queued for the next call. If nothing matches yet, `waitUntil` retries after
        // more work has run.
        waitUntil { generateSequence { shadowOf(a).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.also { next = it } != null }
        return next!!
    }

    /**
     * Throws if the started `WebActivity` intent carries no `url` extra.
     */
    private fun url(a: Activity) = started(a, WebActivity::class.java).getStringExtra("url")!!

    @Test
    fun newQuizIsSentOpensItsPublishPageAndIsListed() {
        // Quiz creation path: list screen, then the add screen, then the publish web page, and
        // back to the reloaded list.
        val list = Robolectric.buildActivity(ShiTiActivity::class.java).setup().get()
        // The initial load must finish before the click, so that the later reload can be told
        // apart by its first row.
        waitUntil { list.shiTiItem.isNotEmpty() }
        // The screen's own "new" button, not a row's.
        (list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).children.first { it.id == R.id.btnSure }.performClick()
        // Built from the intent the list actually started, so the add screen receives the same
        // extras.
        val add = Robolectric.buildActivity(AddShiTiActivity::class.java, started(list, AddShiTiActivity::class.java)).setup().get()
        add.bind.preview.performClick()
        // Preview with no question added yet shows a toast instead of opening anything.
        assertEquals("暂无可预览数据", ShadowToast.getTextOfLatestToast())

        // The first option of `muValues` and the labelled type are picked before the texts are
        // typed. `btnAdd` then puts one question into `topicList`, which the size check below
        // confirms.
        add.bind.muValues.getChildAt(0).performClick()
        add.bind.tiValues.tap("朗读")
        add.bind.titleValue.setText("春晓朗读")
        add.bind.content.setText("有感情地朗读《春晓》")
        add.bind.btnAdd.performClick()
        // Saving sends the quiz to the backend and starts the publish page.
        add.bind.btnSure.performClick()
        val toPage = started(add, WebActivity::class.java)
        // The newest row of the `quizzes` table is the one just saved.
        val quiz = TestBackend.server.table("quizzes").last()
        // The stored name and content are the two typed strings. The stored type and class are the
        // values the two taps selected.
        assertEquals(listOf("春晓朗读", "有感情地朗读《春晓》", 4, 301), listOf(quiz["workeName"], quiz["content"], quiz["queryType"], quiz["classId"]))
        assertEquals(1, (quiz["topicList"] as List<*>).size)
        // `quizType` in the URL equals the stored `queryType` (4), and `quizId` is the `workId`
        // the backend assigned. The surrounding `&` separators pin each value as a whole
        // parameter.
        assertTrue(toPage.getStringExtra("url")!!, toPage.getStringExtra("url")!!.contains("/lession/Publish?") &&
            toPage.getStringExtra("url")!!.contains("&quizType=4&quizId=${quiz["workId"]}&"))

        // The publishing page's shiTi call closes it and reloads the list.
        val web = Robolectric.buildActivity(WebActivity::class.java, toPage).setup().get()
        // This is the object registered on the `WebView` under `dsbridge`, so the test can call
        // the page's JavaScript bridge directly.
        val bridge = shadowOf(web.webView).getJavascriptInterface("dsbridge") as WebActivity.WebViewSelectPicInterface
        bridge.shiTi(null, CompletionHandler {})
        assertTrue(web.isFinishing)
        // The reload puts the new quiz first in the list.
        waitUntil { list.shiTiItem.firstOrNull()?.workeName == "春晓朗读" }
    }

    @Test
    fun quizListSearchesAndFiltersByClass() {
        val list = Robolectric.buildActivity(ShiTiActivity::class.java).setup().get()
        waitUntil { list.shiTiItem.isNotEmpty() }
        // The search text is applied only after the main looper's clock is advanced, so work the
        // text change has delayed gets to run.
        list.findViewById<EditText>(R.id.searchContent).setText("口算")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // Only one seeded quiz matches this keyword.
        waitUntil { list.shiTiItem.map { it.workeName } == listOf("两位数口算") }
        // Nobody has answered it yet.
        list.findViewById<RecyclerView>(R.id.penListRecycler).row(0).findViewById<View>(R.id.allView).performClick()
        // A quiz with no submissions shows a toast instead of opening a page.
        assertEquals("暂无学生提交", ShadowToast.getTextOfLatestToast())
        list.findViewById<EditText>(R.id.searchContent).setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // Clearing the keyword restores the unfiltered list, which holds at least two quizzes.
        waitUntil { list.shiTiItem.size >= 2 }

        list.findViewById<View>(R.id.btnSearch).performClick()
        // The filter dialog appears asynchronously, so the test waits for it before casting.
        waitUntil { ShadowDialog.getLatestDialog() is ChooseSameDialog }
        val dialog = ShadowDialog.getLatestDialog() as ChooseSameDialog
        dialog.findViewById<ViewGroup>(R.id.reset).tap("三年级2班")
        dialog.findViewById<View>(R.id.btnSure).performClick()
        // Only quiz 8003 belongs to the picked class, and its row opens the class-details URL with
        // `classId` 302.
        waitUntil { list.shiTiItem.map { it.workId } == listOf(8003) }
        list.findViewById<RecyclerView>(R.id.penListRecycler).row(0).findViewById<View>(R.id.allView).performClick()
        val url = url(list)
        assertTrue(url, url.contains("/lession/Class-datails?") && url.contains("&classId=302&cataId=0&workId=8003&"))
    }

    @Test
    fun examCentreFiltersAndOpensTheAnalysis() {
        val centre = Robolectric.buildActivity(ExamCenterActivity::class.java).setup().get()
        // The seed data holds two exams.
        waitUntil { centre.examListItem.size == 2 }
        centre.findViewById<EditText>(R.id.searchContent).setText("数学")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // The subject keyword leaves only exam 5002.
        waitUntil { centre.examListItem.map { it.testId } == listOf(5002) }
        centre.findViewById<EditText>(R.id.searchContent).setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        waitUntil { centre.examListItem.size == 2 }
        centre.findViewById<View>(R.id.btnSearch).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is ChooseExamDialog }
        val dialog = ShadowDialog.getLatestDialog() as ChooseExamDialog
        // Same dialog instance across both filter rounds. The second round must reset `reset1` to
        // all before it picks a subject.
        dialog.reset1.tap("我参与的")
        dialog.btnSure.performClick()
        waitUntil { centre.examListItem.map { it.testId } == listOf(5002) }
        centre.findViewById<View>(R.id.btnSearch).performClick()
        dialog.reset1.tap("全部")
        dialog.reset2.tap("语文")
        dialog.btnSure.performClick()
        waitUntil { centre.examListItem.map { it.testId } == listOf(5001) }
        val row = centre.findViewById<RecyclerView>(R.id.penListRecycler).row(0)
        // Subtitle reads unreviewed/sat/expected: 2 not reviewed, 4 sat, 5 expected.
        assertEquals("未批阅/实考/应考：2/4/5", row.findViewById<TextView>(R.id.subTitle).text)
        row.findViewById<View>(R.id.see).performClick()
        val url = url(centre)
        assertTrue(url, url.contains("/teacher/test-class-learning?") && url.contains("&testId=5001&paperId=6001&"))
    }

    @Test
    fun markingListsStudentsQuestionsAndTheClassReport() {
        val centre = Robolectric.buildActivity(ExamCenterActivity::class.java).setup().get()
        waitUntil { centre.examListItem.size == 2 }
        val rows = centre.findViewById<RecyclerView>(R.id.penListRecycler)
        // The row position is looked up by `testId` rather than fixed, because list order is not
        // assumed. A missing exam gives -1, and `row` then throws.
        rows.row(centre.examListItem.indexOfFirst { it.testId == 5001 }).findViewById<View>(R.id.bottom).performClick()
        val marking = Robolectric.buildActivity(ExamListActivity::class.java, started(centre, ExamListActivity::class.java)).setup().get()
        // `isWui` stays null until the marking data arrives. The adapter size of 2 shows the
        // student view has been filled.
        waitUntil { marking.examList.isWui != null && marking.adapter.data.size == 2 }
        // The three groups (not marked, marked, absent) each hold exactly one student, checked by
        // id.
        assertEquals(listOf(listOf(40002), listOf(40001), listOf(40003)),
            listOf(marking.examList.isWui, marking.examList.isPiu, marking.examList.isQue).map { l -> l!!.map { it.studentId } })
        // A row of the pending list opens the review page for that student with blind-marking
        // flags set.
        marking.bind.daiList.row(0).performClick()
        var url = url(marking)
        assertTrue(url, url.contains("/teacher/exam-review?") && url.contains("&classId=301&studentId=40002&stuName=李小红&isBlindBatch=1&isNoP=1"))

        // Tab 1 switches to the marked list, whose first row opens the class report.
        marking.bind.titleList.row(1).performClick()
        marking.bind.yiList.row(0).performClick()
        val report = Robolectric.buildActivity(ExamClassDetailActivity::class.java, started(marking, ExamClassDetailActivity::class.java)).setup().get()
        waitUntil { report.findViewById<TextView>(R.id.leftValue).text.isNotEmpty() }
        // The two headline figures on the report are 92 and 81.
        assertEquals(listOf("92", "81"), listOf(R.id.leftValue, R.id.rightValue).map { report.findViewById<TextView>(it).text.toString() })
        val ranking = report.findViewById<RecyclerView>(R.id.leftList)
        waitUntil { ranking.adapter?.itemCount == 1 }
        // The time order, asked for at the same time, fills the other tab's list.
        waitUntil { report.findViewById<RecyclerView>(R.id.rightList).adapter?.itemCount == 1 }
        // A ranking row opens that student's personal-learning page.
        ranking.row(0).performClick()
        url = url(report)
        assertTrue(url, url.contains("/teacher/test-personal-learning?") && url.contains("&studentId=40001&realName=张小明&classId=301"))

        // Per question: question 2 still has 李小红 to mark; question 1 has nobody left.
        marking.bind.exam.performClick()
        (ShadowDialog.getLatestDialog() as ExamChooseDialog).list.row(1).performClick()
        // Choosing question index 1 in the question dialog reveals the per-question panel.
        assertEquals(View.VISIBLE, marking.bind.tiView.visibility)
        // Question 2 has one of its two answers marked.
        assertEquals("已批 1 / 2", marking.bind.tiList.row(1).findViewById<TextView>(R.id.jindu).text)
        marking.bind.tiList.row(1).performClick()
        url = url(marking)
        // `isNoP=3` together with `paperId` and `examId` selects per-question marking for the
        // remaining student.
        assertTrue(url, url.contains("&studentId=40002&") && url.contains("&isNoP=3&paperId=6001&examId=7102"))
        marking.bind.tiList.row(0).performClick()
        // A question with nobody left to mark shows a toast instead of starting a page.
        assertEquals("无数据", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resourcesListAidsAndSchoolWorkbooksByGradeAndSubject() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment attaches asynchronously after `MainActivity` is set up.
        waitUntil { main.supportFragmentManager.fragments.any { it is ErrorBookFragment } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ErrorBookFragment>().single()
        // Both tab lists must be filled, with 3 and 1 items, before any row is clicked.
        waitUntil { tab.viewBinding.errorBookLi.adapter!!.itemCount == 3 && tab.viewBinding.errorBook.adapter!!.itemCount == 1 }
        tab.viewBinding.errorBook.row(0).findViewById<View>(R.id.allView).performClick()
        val url = url(main)
        assertTrue(url, url.contains("/teacher/teaching-details?") && url.contains("&wbId=9004&"))

        // `itemView` opens the full workbook list screen.
        tab.viewBinding.itemView.performClick()
        val books = Robolectric.buildActivity(ErrorBookActivity::class.java, started(main, ErrorBookActivity::class.java)).setup().get()
        waitUntil { books.errorBookBean.size == 3 && books.subjectList.isNotEmpty() }
        books.viewBinding.re1.performClick()
        // The filter popup is read from the application shadow's latest popup window, so this
        // works only right after `re1` opened it.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ViewGroup>(R.id.reset).tap("三年级")
        // The grade filter leaves 9001 and 9002. The subject filter then narrows that to 9001, so
        // the two filters combine.
        waitUntil { books.errorBookBean.map { it.wbId } == listOf(9001, 9002) }
        books.viewBinding.re2.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ViewGroup>(R.id.reset).tap("语文")
        waitUntil { books.errorBookBean.map { it.wbId } == listOf(9001) }

        // Built with no intent extras and checked on its own.
        val home = Robolectric.buildActivity(WorkBookActivity::class.java).setup().get()
        val grid = home.findViewById<RecyclerView>(R.id.list)
        waitUntil { grid.adapter!!.itemCount == 3 }
        home.findViewById<View>(R.id.text_center).performClick()
        // `text_center` narrows the grid from 3 items to 1, and `text_right` leaves none, so the
        // empty view shows.
        waitUntil { grid.adapter!!.itemCount == 1 }
        home.findViewById<View>(R.id.text_right).performClick()
        waitUntil { home.findViewById<View>(R.id.noDatView).visibility == View.VISIBLE }
    }
}
