/*
 * Drives the teacher's message screens under Robolectric against the shared TestBackend server,
 * with bindHostServices and loginAsSeedTeacher run before each test. One test reads an unread
 * notice on two pages and checks that the unread count on My falls by two. Another publishes a
 * class notice and finds it at the head of the class-notice list. A third checks the publish
 * screen's length caps and its refusals. The helpers find a page by typeId, click a list row and
 * collect the next explicit intent, so each step builds the next screen from the intent the app
 * really started.
 */
package com.syvovik.zxbteacher

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.view.activity.MainActivity
import com.syvovik.zxbteacher.view.activity.MessageActivity
import com.syvovik.zxbteacher.view.activity.MessageDetailActivity
import com.syvovik.zxbteacher.view.activity.PublishMessageActivity
import com.syvovik.zxbteacher.view.activity.WebActivity
import com.syvovik.zxbteacher.view.fragment.MessageFragment
import com.syvovik.zxbteacher.view.fragment.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Reading the property is all that is needed here; its value is dropped.
            TestBackend.server
        }
    }

    @Before
    fun host() {
        bindHostServices()
        loginAsSeedTeacher()
    }

    /**
     * Pages are found by typeId, not by tab position: the tests use 3 for the Q&A page and 2 for
     * class notices. first throws if no fragment has the id.
     */
    private fun MessageActivity.page(typeId: Int): MessageFragment =
        supportFragmentManager.fragments.filterIsInstance<MessageFragment>().first { it.typeId == typeId }

    /** Clicks row [i] of a message page and returns the screen it started. */
    private fun MessageActivity.open(page: MessageFragment, i: Int): Intent {
        // Drains the starts already recorded, so nextScreen returns only what this click started.
        while (shadowOf(this).nextStartedActivity != null) Unit
        // findViewHolderForAdapterPosition gives null for a row that isn't laid out, and the !!
        // then fails the test.
        page.viewBinding.penListRecycler.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        return nextScreen()
    }

    /** The next screen of the app started (implicit intents, e.g. the pen's Bluetooth request, skipped). */
    private fun Activity.nextScreen(): Intent {
        var next: Intent? = null
        // firstOrNull stops pulling at the first intent with a component. Implicit intents before
        // it are dropped, and later starts stay queued.
        waitUntil { generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component != null }?.also { next = it } != null }
        return next!!
    }

    private fun openMessages(from: Activity): MessageActivity {
        val next = from.nextScreen()
        assertEquals(MessageActivity::class.java.name, next.component!!.className)
        val messages = Robolectric.buildActivity(MessageActivity::class.java, next).setup().get()
        // Both pages must have data, since the test reads page(3) and page(2) right after.
        waitUntil { messages.page(3).msgdata.isNotEmpty() && messages.page(2).msgdata.isNotEmpty() }
        return messages
    }

    @Test
    fun readingMessagesMarksThemReadAndLowersTheUnreadCount() {
        val mainCtl = Robolectric.buildActivity(MainActivity::class.java).setup()
        (mainCtl.get().viewBinding.ctlTab.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        waitUntil { mainCtl.get().supportFragmentManager.fragments.any { it is MyFragment && it.isResumed } }
        val my = mainCtl.get().supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
        waitUntil { my.viewBinding.count.text.isNotEmpty() }
        val unread = my.viewBinding.count.text.toString().toInt()
        my.viewBinding.llMessage.performClick()
        val messages = openMessages(mainCtl.get())

        // Q&A notice (page 0): an unread one is marked read, then its page opens in WebActivity.
        val qa = messages.page(3)
        // indexOfFirst gives -1 when every row is read. The row lookup then returns null and the
        // test fails, so the server's data must hold an unread row on each page.
        val i = qa.msgdata.indexOfFirst { it.status != 2 }
        val web = messages.open(qa, i)
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The url must embed the row's studentId as the first field of the JSON query. The url
        // itself is the failure message.
        assertTrue(web.getStringExtra("url")!!, web.getStringExtra("url")!!
            .contains("answering-question-details?query=" + "{\"studentId\":${qa.msgdata[i].studentId},"))
        // Opening the row must set its status to 2 in the page's own data; other tests treat any
        // other status as unread.
        assertEquals(2, qa.msgdata[i].status)

        // Class notice (page 1, its tab shows the publish button): opens MessageDetailActivity.
        (messages.bind.list.getChildAt(1) as ViewGroup).performClick()
        // Tapping the second tab must move the pager to item 1.
        assertEquals(1, messages.bind.fragment.currentItem)
        assertEquals(View.VISIBLE, messages.bind.btn.visibility)
        val notices = messages.page(2)
        val j = notices.msgdata.indexOfFirst { it.status != 2 }
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, messages.open(notices, j)).setup().get()
        assertEquals(notices.msgdata[j].pushTitle, detail.findViewById<TextView>(R.id.bt).text)
        assertEquals(notices.msgdata[j].pushContent, detail.findViewById<TextView>(R.id.fbr).text)

        // Back on My: the count comes from the server again and has dropped by the two read.
        mainCtl.pause().resume()
        // Either the badge hides at zero or its text changes. The next line reads a hidden badge
        // as 0. For example, unread 5 must end as a badge of 3.
        waitUntil { my.viewBinding.count.visibility == View.GONE || my.viewBinding.count.text != unread.toString() }
        assertEquals(unread - 2, if (my.viewBinding.count.visibility == View.VISIBLE) my.viewBinding.count.text.toString().toInt() else 0)
    }

    @Test
    fun publishedClassNoticeAppearsInTheClassNoticeList() {
        val messages = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        waitUntil { messages.page(2).msgdata.isNotEmpty() }
        // The publish button stays hidden until the class-notice tab is picked.
        assertEquals(View.GONE, messages.bind.btn.visibility)
        (messages.bind.list.getChildAt(1) as ViewGroup).performClick()
        messages.bind.btn.performClick()
        val next = messages.nextScreen()
        assertEquals(PublishMessageActivity::class.java.name, next.component!!.className)
        val publish = Robolectric.buildActivity(PublishMessageActivity::class.java, next).setup().get()
        publish.bind.title.setText("家长会通知")
        publish.bind.content.setText("周六上午九点召开家长会。")
        // Ticks the first class of the publish screen's list. That class's name must then show on
        // the new notice.
        publish.bind.list.getChildAt(0).findViewById<CheckBox>(R.id.isSelect).performClick()
        publish.bind.btn.performClick()
        // The success toast comes first, then the list on page 2 must reload with the new notice
        // at index 0.
        waitUntil { ShadowToast.getTextOfLatestToast() == "发布成功" }
        waitUntil { messages.page(2).msgdata.firstOrNull()?.pushTitle == "家长会通知" }
        assertEquals("周六上午九点召开家长会。", messages.page(2).msgdata[0].pushContent)
        assertEquals("三年级1班", messages.page(2).msgdata[0].className)
    }

    @Test
    fun publishScreenCapsLengthsAndRefusesEmptyTitleOrNoClass() {
        val publish = Robolectric.buildActivity(PublishMessageActivity::class.java).setup().get()
        // The number of rows in the server's messages table before any attempt; no refused publish
        // may add one.
        val stored = TestBackend.server.table("messages").size

        // Seventeen characters are typed; the field keeps 15 and a toast warns.
        publish.bind.title.setText("一二三四五六七八九十一二三四五六七")
        assertEquals(15, publish.bind.title.text.length)
        assertEquals("标题过长哦~", ShadowToast.getTextOfLatestToast())
        // 230 characters are cut to 200.
        publish.bind.content.setText("字".repeat(230))
        assertEquals(200, publish.bind.content.text.length)

        // A title of only spaces counts as empty and is refused.
        publish.bind.title.setText("   ")
        publish.bind.btn.performClick()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())

        // A title with no class ticked is refused before anything reaches the server, as the
        // unchanged row count checks.
        publish.bind.title.setText("通知")
        publish.bind.btn.performClick()
        assertEquals("请选择发布的班级", ShadowToast.getTextOfLatestToast())
        assertEquals(stored, TestBackend.server.table("messages").size)
    }
}
