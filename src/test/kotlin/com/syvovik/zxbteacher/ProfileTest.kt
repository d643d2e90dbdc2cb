/*
 * Covers the My page and the screens it leads to against the shared TestBackend server, with user
 * 20001 logged in before each test: teaching records, avatar upload, class switch, QR code save,
 * settings, feedback, crash reporting and the update check. started chains screens by waiting for
 * the wanted explicit intent and building that activity from it. pick and click answer the picker
 * dialogs by laying out a RecyclerView so that its rows get view holders. pickInGallery gets past
 * the gallery by calling the app's own result callback. Each test then reads server.table or
 * server.user to check what the app sent.
 */
package com.syvovik.zxbteacher

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.crashkit.CrashKit
import com.syvovik.zxbteacher.view.activity.AboutUsActivity
import com.syvovik.zxbteacher.view.activity.AddEducationInfoActivity
import com.syvovik.zxbteacher.view.activity.EducationInfoListActivity
import com.syvovik.zxbteacher.view.activity.FeedbackActivity
import com.syvovik.zxbteacher.view.activity.MainActivity
import com.syvovik.zxbteacher.view.activity.PhotoPreviewActivity
import com.syvovik.zxbteacher.view.activity.SettingActivity
import com.syvovik.zxbteacher.view.activity.UserCenterActivity
import com.syvovik.zxbteacher.view.dialog.ClassDialog
import com.syvovik.zxbteacher.view.dialog.EducationDeleteDialog
import com.syvovik.zxbteacher.view.dialog.EducationDuanDialog
import com.syvovik.zxbteacher.view.dialog.EducationFascicleDialog
import com.syvovik.zxbteacher.view.dialog.EducationSubjectDialog
import com.syvovik.zxbteacher.view.dialog.EducationVersionDialog
import com.syvovik.zxbteacher.view.dialog.ImageDialog
import com.syvovik.zxbteacher.view.fragment.MyFragment
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.server
        }
    }

    /**
     * Getters, so each access reads TestBackend.server and the current application anew.
     */
    private val server get() = TestBackend.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun host() {
        bindHostServices()
        loginAsSeedTeacher()
    }

    /** The screen [cls] that [from] starts once [done] holds. */
    private fun <T : Activity> started(from: Activity, cls: Class<T>, done: () -> Boolean = { true }): T {
        var next: Intent? = null
        // The && skips the drain while done is false. Once it holds, each poll drains every
        // recorded start and keeps the last one of the wanted class, so an older start of the same
        // class is passed over.
        waitUntil { done() && generateSequence { shadowOf(from).nextStartedActivity }.lastOrNull { it.component?.className == cls.name }?.also { next = it } != null }
        // The screen is built from the intent the app started, so its extras reach it.
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    private fun openMy(): Pair<MainActivity, MyFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var my: MyFragment? = null
        // Waits until MyFragment exists and shows the seed teacher's name, which means the profile
        // has loaded.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().firstOrNull()?.also { my = it }?.viewBinding?.tvName?.text == "王老师" }
        // The class dialog test picks row 1, so both classes must be loaded first.
        waitUntil { App.instance.classList.size == 2 }
        return main to my!!
    }

    private fun click(list: RecyclerView, row: Int, id: Int? = null) {
        // Rows of a list that isn't attached get holders only after measure and layout. The list
        // is 1080 px wide and at most 1920 px high, so rows below that height still give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val item = list.findViewHolderForAdapterPosition(row)!!.itemView
        (if (id == null) item else item.findViewById<View>(id)).performClick()
    }

    /** Waits for the picker dialog [D] and picks its row [row]. */
    private inline fun <reified D : Dialog> pick(row: Int) {
        waitUntil { (ShadowDialog.getLatestDialog() as? D)?.isShowing == true }
        // Every picker dialog here puts its choices in the list with id rv_class.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rv_class), row)
    }

    private fun grantStorageAndCamera() {
        // A mounted card; Environment.isExternalStorageManager needs an external volume and the app's uid.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    /**
     * PictureSelector's gallery can't run under Robolectric: once the app has opened it, its result callback gets
     * the picked files as the gallery would hand them over.
     */
    private fun pickInGallery(from: Activity, vararg names: String): List<File> {
        // Any started activity under com.luck.picture counts as the gallery being opened; the wait
        // drains the recorded starts.
        waitUntil { generateSequence { shadowOf(from).nextStartedActivity }.any { it.component?.className?.startsWith("com.luck.picture") == true } }
        // Each name gives a temporary png holding a short text, so uploads can be compared byte
        // for byte.
        val files = names.map { File.createTempFile(it, ".png").apply { deleteOnExit(); writeBytes("picture $it".toByteArray()) } }
        // The files go to the listener the app set on the selector config, as LocalMedia with
        // realPath set.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(files.map { LocalMedia().apply { realPath = it.path } }))
        return files
    }

    private fun assertServed(url: String, file: File) {
        // An upload counts as served only if its url is under the server's /files/ path and its
        // bytes equal the picked file's.
        assertTrue(url, url.startsWith(server.url() + "/files/"))
        assertTrue(file.readBytes().contentEquals(URL(url).readBytes()))
    }

    @Suppress("UNCHECKED_CAST")
    private fun records() = server.user("20001")["education"] as List<Map<String, Any?>>

    private fun EducationInfoListActivity.list() = findViewById<RecyclerView>(R.id.list)

    @Test
    fun teachingRecordsAreAddedEditedAndDeleted() {
        val center = Robolectric.buildActivity(UserCenterActivity::class.java, Intent().putExtra("data", 1)).setup().get()
        waitUntil { center.viewBinding.value.text.isNotEmpty() }
        center.viewBinding.mengceng.performClick()
        val list = started(center, EducationInfoListActivity::class.java)
        // The number of records before adding; the new record is expected last, at list row count.
        val count = records().size
        list.findViewById<View>(R.id.btnPass).performClick()

        // Add: the pickers go stage → subject → edition → volume, each needing the one before.
        val add = started(list, AddEducationInfoActivity::class.java)
        add.bind.llGeren.performClick()
        // A subject before a stage is refused with a toast.
        assertEquals("请先选择学段", ShadowToast.getTextOfLatestToast())
        add.bind.llXueduan.performClick()
        pick<EducationDuanDialog>(0)
        add.bind.llGeren.performClick()
        pick<EducationSubjectDialog>(1)
        add.bind.llMessage.performClick()
        pick<EducationVersionDialog>(1)
        add.bind.llBanji.performClick()
        pick<EducationFascicleDialog>(0)
        assertEquals(listOf("小学", "数学", "北师大版", "三年级上册"),
            listOf(add.bind.duanValue, add.bind.kemuValue, add.bind.versonValue, add.bind.fenceeValue).map { it.text.toString() })
        add.bind.btnSure.performClick()
        val added = started(add, EducationInfoListActivity::class.java) { add.isFinishing }
        assertEquals(count + 1, records().size)
        // The server must store the picked volume's bookSubBookId, 221 on this path of picks.
        assertEquals(221, Backend.num(records().last()["bookSubBookId"]))
        assertEquals(count + 1, added.adapter.data.size)

        // Edit the new record: another edition of the school's own library, then its volume.
        click(added.list(), count, R.id.update)
        val edit = started(added, AddEducationInfoActivity::class.java)
        assertEquals("北师大版", edit.bind.versonValue.text.toString())
        edit.bind.llMessage.performClick()
        pick<EducationVersionDialog>(0)
        // Another edition clears the volume chosen for the previous one.
        assertEquals("请设置", edit.bind.fenceeValue.text.toString())
        edit.bind.llBanji.performClick()
        pick<EducationFascicleDialog>(0)
        edit.bind.btnSure.performClick()
        val edited = started(edit, EducationInfoListActivity::class.java) { edit.isFinishing }
        assertEquals("人教版", records().last()["bookVersionName"])
        // Edition 0 with volume 0 must store 211 instead of 221.
        assertEquals(211, Backend.num(records().last()["bookSubBookId"]))

        // Delete it; the last record left can't be deleted.
        click(edited.list(), count, R.id.delete)
        (ShadowDialog.getLatestDialog() as EducationDeleteDialog).findViewById<View>(R.id.btnSure).performClick()
        // Both the server and the list must shrink back to count.
        waitUntil { records().size == count && edited.adapter.data.size == count }
        // Deletes row 0 and confirms until one record remains, waiting each time for the list and
        // the server to agree.
        while (records().size > 1) {
            click(edited.list(), 0, R.id.delete)
            (ShadowDialog.getLatestDialog() as EducationDeleteDialog).findViewById<View>(R.id.btnSure).performClick()
            waitUntil { edited.adapter.data.size == records().size }
        }
        click(edited.list(), 0, R.id.delete)
        val last = ShadowDialog.getLatestDialog() as EducationDeleteDialog
        assertEquals("请至少保留一条教务信息", last.findViewById<TextView>(R.id.tv_title).text.toString())
        // Pressing the tip dialog's button must leave the last record on the server.
        last.findViewById<View>(R.id.btnTips).performClick()
        assertEquals(1, records().size)
    }

    @Test
    fun pickedAvatarIsUploadedStoredAndShownOnMy() {
        grantStorageAndCamera()
        val (main, my) = openMy()
        my.viewBinding.llGeren.performClick()
        val center = started(main, UserCenterActivity::class.java)
        center.viewBinding.llHead.performClick()
        // Destructures the single file returned.
        val (picked) = pickInGallery(center, "head")
        // Waits for the user's ico on the server to stop being empty, which shows the upload was
        // stored.
        waitUntil { server.user("20001")["ico"] != "" }
        val url = server.user("20001")["ico"] as String
        assertServed(url, picked)
        // My reloads the profile (event 10) and keeps the new avatar.
        waitUntil { MMKVUtil.getString("userInfo").contains(url) }
    }

    @Test
    fun myPageShowsNameClassesAndUnreadCount() {
        // Counts the user's messages whose status isn't 2. When that is zero the badge must be
        // hidden instead of showing 0.
        val unread = server.table("messages").count { it["userId"] == "20001" && Backend.num(it["status"]) != 2 }
        val (_, my) = openMy()
        waitUntil { if (unread > 0) my.viewBinding.count.text.toString() == "$unread" else my.viewBinding.count.visibility == View.GONE }
        assertEquals(View.VISIBLE, my.viewBinding.llBanji.visibility)
        // Class 301 must be current before any switch.
        assertEquals("301", App.instance.classId)
    }

    @Test
    fun classDialogChangesTheCurrentClassAndStoresIt() {
        val (_, my) = openMy()
        my.viewBinding.llName.performClick()
        // Picks the second of the two loaded classes.
        pick<ClassDialog>(1)
        assertEquals(listOf("302", "三年级2班"), listOf(App.instance.classId, App.instance.className))
        // App reads it back at its next start.
        assertEquals("302", MMKVUtil.getString("classId"))
    }

    @Test
    fun qrCodeLongPressSavesItToTheGallery() {
        grantStorageAndCamera()
        val (_, my) = openMy()
        my.viewBinding.llGuanzhu.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ImageDialog
        assertEquals(app.getString(R.string.zxb_account), dialog.findViewById<TextView>(R.id.title).text.toString())
        // A long press on the image saves it, shows a toast and closes the dialog.
        dialog.findViewById<View>(R.id.iv_img).performLongClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.save_success) }
        // The file must be at this path in DCIM; a length above 0 shows that bytes were written.
        val saved = File(Environment.getExternalStorageDirectory(), "DCIM/公众号二维码.png")
        assertTrue(saved.length() > 0)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun settingsOpenAboutShowingTheVersion() {
        val (main, my) = openMy()
        my.viewBinding.xitong.performClick()
        val setting = started(main, SettingActivity::class.java)
        setting.viewBinding.llGuanyu.performClick()
        // AboutUsActivity is built from the intent SettingActivity started.
        assertEquals("V1.0.0", started(setting, AboutUsActivity::class.java).viewBinding.tvVersion.text.toString())
    }

    @Test
    fun feedbackNeedsTextAndSendsScreenshotsAndPhone() {
        grantStorageAndCamera()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.viewBinding.llFankui.performClick()
        val feedback = started(setting, FeedbackActivity::class.java)
        // The number of feedback rows before sending; the empty submit must not add one.
        val sent = server.table("feedback").size
        feedback.viewBinding.btConfirm.performClick()
        assertEquals(app.getString(R.string.please_input_feed), ShadowToast.getTextOfLatestToast())

        // Before any pick, row 0 of the screenshot list opens the gallery.
        click(feedback.viewBinding.rvScreenshot, 0, R.id.iv_img)
        val shots = pickInGallery(feedback, "shot1", "shot2")
        // The app caps the gallery at four picks.
        assertEquals(4, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
        // Two picked shots give 3 rows, one more than the picks.
        waitUntil { feedback.viewBinding.rvScreenshot.adapter!!.itemCount == 3 }
        // A screenshot opens the preview: its white back icon and title show on its dark screen.
        click(feedback.viewBinding.rvScreenshot, 0, R.id.iv_img)
        val preview = started(feedback, PhotoPreviewActivity::class.java)
        // The preview's root background must be a black ColorDrawable.
        assertEquals(Color.BLACK, (preview.viewBinding.root.background as ColorDrawable).color)
        feedback.viewBinding.etSuggest.setText("批改页偶尔卡顿")
        feedback.viewBinding.edNumber.setText("13900139000")
        feedback.viewBinding.btConfirm.performClick()
        waitUntil { server.table("feedback").size > sent }
        val row = server.table("feedback").last()
        // The row holds the user id, the text and the phone number typed.
        assertEquals(listOf("20001", "批改页偶尔卡顿", "13900139000"), listOf(row["userId"], row["content"], row["mobile"]))
        (row["img"] as List<*>).forEachIndexed { i, url -> assertServed(url as String, shots[i]) }
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.commit_success) }
    }

    @Test
    fun recordedCrashIsSentOnNextStartThenCleared() {
        // App enables CrashKit only on a "sit" backend.
        CrashKit.getInstance().setEnable(true)
        try {
            // The uncaught exception is thrown on a new thread while CrashKit is enabled. join
            // returns only after that thread has ended, before the stored text is read.
            Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        } finally {
            // Disabled in finally, so threads in later tests aren't recorded even if join throws.
            CrashKit.getInstance().setEnable(false)
        }
        assertTrue(MMKVUtil.getString("crashError").startsWith("java.lang.IllegalStateException: boom"))
        val sent = server.table("feedback").size
        // A new MainActivity start must send the stored crash.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits up to 15 000, longer than other waits, until crashError is empty again, which
        // shows the report was sent.
        waitUntil(15_000) { MMKVUtil.getString("crashError") == "" }
        val row = server.table("feedback").last()
        assertEquals(sent + 1, server.table("feedback").size)
        // The content is "crash--", the version, " == " and then the stored text.
        assertTrue(row["content"] as String, (row["content"] as String).startsWith("crash--1.0.0 == java.lang.IllegalStateException: boom"))
        assertEquals("13000000000", row["mobile"])
        assertEquals("崩溃信息已上报，感谢使用~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun updateCheckOffersOnlyANewerVersion() {
        // The same version: nothing is offered; MainActivity goes on to ask for storage (leftover marking files).
        val same = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Three seconds of looper time let the delayed update check and the storage request run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { shadowOf(same).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.READ_EXTERNAL_STORAGE) == true }
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())

        // A version row newer than the app's: versionCode 2, named 1.1.0.
        val newer = mapOf<String, Any?>("id" to "2", "clientid" to "11", "description" to "修复若干问题", "upgradeadress" to "http://update.example/apk/zxbteacher-1.1.0.apk",
            "upgradetype" to 1, "versionCode" to "2", "versionName" to "1.1.0")
        // The row is removed again in finally, so other tests see only the same version.
        server.table("clientVersions").add(newer)
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            // The dialog must show the description as its message, end its title with the version
            // name and not be cancelable.
            val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("修复若干问题", shadowOf(dialog).message.toString())
            assertTrue(shadowOf(dialog).title.toString().endsWith("v1.1.0"))
            assertFalse(shadowOf(dialog).isCancelable)
        } finally {
            server.table("clientVersions").remove(newer)
        }
    }
}
