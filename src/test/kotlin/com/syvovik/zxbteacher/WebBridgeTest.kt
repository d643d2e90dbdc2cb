/*
 * Robolectric tests that call the bridge object WebActivity registers on its DWebView, as a web
 * page would, against the local Backend server. The server starts once per JVM through the
 * class-level hook. Before each test, bindHostServices prepares the bound services. Screens opened
 * through open() are recorded so that close() can tear them down afterwards. Every bridge call
 * answers through the shared handler, which appends to answers; answers that arrive later from
 * network threads are awaited with waitUntil, which keeps the main looper running.
 */
package com.syvovik.zxbteacher

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.view.activity.PublishHomeWorkActivity
import com.syvovik.zxbteacher.view.activity.WebActivity
import com.syvovik.zxbteacher.view.dialog.VideoDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.jun1or.dwebview.callback.CompletionHandler
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    /**
     * Reading the lazy property starts the server only the first time; later test classes in the
     * same JVM reuse it.
     */
    companion object {
        /**
         * It runs in BeforeClass so the address properties are set before any test builds its
         * application.
         */
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.server
        }
    }

    private lateinit var web: WebActivity
    /**
     * The controllers of every activity built by open(), kept so that close() can pause, stop and
     * destroy each of them.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Each string the bridge hands back, in arrival order; tests wait on its size to know that an
     * asynchronous answer has come.
     */
    private val answers = mutableListOf<String>()
    private val answer = CompletionHandler<String> { answers += it }

    /**
     * Runs before every test, because each test gets a new application whose service bindings must
     * be set up again.
     */
    @Before
    fun host() = bindHostServices()

    /** Screens left open would still get the EventBus events of later tests. */
    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /**
     * The controller is recorded before setup(), so a screen whose setup throws is still closed
     * after the test.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /** Opens a WebActivity and returns the bridge object it registered on its DWebView, as a page sees it. */
    private fun bridge(): WebActivity.WebViewSelectPicInterface {
        // The page address lies under the app's own base URL; jumpsOpenAnotherWebPage shows that a
        // page from elsewhere gets no "dsbridge" object.
        web = open(WebActivity::class.java, Intent().putExtra("url", App.instance.baseUrl + "/machinelearn/#/page"))
        return shadowOf(web.webView).getJavascriptInterface("dsbridge") as WebActivity.WebViewSelectPicInterface
    }

    private fun json(text: String) = JSONObject(text)

    /**
     * A blocking request on a fresh client that reads the whole body; tests use it to compare what
     * the server stores with the bytes that were sent.
     */
    private fun fetch(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    /**
     * Written into the app's cache directory, replacing any earlier file of the same name.
     */
    private fun file(name: String, bytes: ByteArray) =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }

    /** Mounted storage and the storage permissions the bridge asks for, as the user grants them. */
    private fun grantStorage(vararg more: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE, *more
        )
        // Code that checks whether external storage is mounted sees it as mounted, with "sdcard"
        // as its directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowEnvironment.addExternalDir("sdcard")
    }

    /**
     * Logging in first means the token the page receives is the one saved at login.
     */
    @Test
    fun tokenAndAppAnswerThePage() {
        loginAsSeedTeacher()
        val bridge = bridge()
        // Both methods ignore their argument here, so null is passed, and both answer
        // synchronously through the handler.
        bridge.getToken(null, answer)
        bridge.sendApp(null, answer)
        assertEquals(listOf(MMKVUtil.getString("token"), "app"), answers)
        assertTrue(NetManager.token.isNotBlank())
    }

    @Test
    fun jumpsOpenAnotherWebPage() {
        val bridge = bridge()
        // A relative webUrl is appended to the base URL plus "/machinelearn/#", so
        // "/homework/detail?id=7" becomes base + "/machinelearn/#/homework/detail?id=7".
        bridge.toJumpWeb(json("""{"webUrl":"/homework/detail?id=7"}"""), answer)
        val next = shadowOf(web).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component!!.className)
        assertEquals(App.instance.baseUrl + "/machinelearn/#/homework/detail?id=7", next.getStringExtra("url"))

        // An absolute address in msg is passed on unchanged.
        bridge.toJumpAi(json("""{"msg":"http://ai.page/AIspeak?q=1"}"""))
        val outside = shadowOf(web).nextStartedActivity
        assertEquals("http://ai.page/AIspeak?q=1", outside.getStringExtra("url"))
        // A page from elsewhere opens without the bridge, so it can't ask for the token.
        assertNull(shadowOf(open(WebActivity::class.java, outside).webView).getJavascriptInterface("dsbridge"))
        // An empty msg starts no activity.
        bridge.toJumpAi(json("""{"msg":""}"""))
        assertNull(shadowOf(web).nextStartedActivity)
    }

    /**
     * "One" closes only the web page, while "Two" also closes the PublishHomeWorkActivity below
     * it. shiTi closes the page and posts exactly one EventBusMessage, of type 24.
     */
    @Test
    fun finishPageAndShiTiCloseThePageAndRefreshTheScreensBelow() {
        val below = open(PublishHomeWorkActivity::class.java)
        bridge().finishPage(json("""{"msg":"One"}"""), answer)
        assertTrue(web.isFinishing)
        assertFalse(below.isFinishing)

        bridge().finishPage(json("""{"msg":"Two"}"""), answer)
        assertTrue(web.isFinishing)
        assertTrue(below.isFinishing)

        val posted = mutableListOf<Int>()
        // A minimal subscriber that records the type of each EventBusMessage posted while it is
        // registered.
        val screen = object {
            @Subscribe
            fun on(event: EventBusMessage) {
                posted += event.type
            }
        }
        EventBus.getDefault().register(screen)
        // Unregistering in finally keeps this subscriber from receiving events in later tests,
        // even when the call throws.
        try {
            bridge().shiTi(null, answer)
        } finally {
            EventBus.getDefault().unregister(screen)
        }
        assertTrue(web.isFinishing)
        assertEquals(listOf(24), posted)
    }

    @Test
    fun selectPicUploadsThePickedPhotosAndARefusedUploadAnswersAnError() {
        loginAsSeedTeacher()
        val bridge = bridge()
        val photo = file("a.jpg", byteArrayOf(1, 2, 3, 4))
        val empty = file("b.jpg", ByteArray(0))
        // Simulates one pick: the bridge starts the PictureSelector screen, the test checks the
        // config built from the page's JSON, and then the test feeds the chosen files to the
        // result listener.
        fun pick(vararg files: File) {
            // Advancing the clock by one second makes the picker's double-click guard accept the
            // next call.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores double taps
            bridge.selectPic(json("""{"showCamera":true,"maxNumber":2}"""), answer)
            assertTrue(shadowOf(web).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
            val config = SelectorProviders.getInstance().selectorConfig
            assertEquals(2, config.maxSelectNum)
            assertTrue(config.isDisplayCamera)
            config.onResultCallListener.onResult(ArrayList(files.map { LocalMedia().apply { realPath = it.path } }))
        }

        // A pick of a 4-byte photo and an empty file: the empty file is refused with a toast, and
        // the single answer (code 0) lists only the photo's address, whose content matches the
        // bytes sent.
        pick(photo, empty)
        waitUntil { answers.size == 1 }
        assertEquals("上传的文件为空", ShadowToast.getTextOfLatestToast())
        val ok = JSONObject(answers[0])
        assertEquals(0, ok.getInt("code"))
        assertEquals(1, ok.getJSONArray("data").length())
        assertArrayEquals(photo.readBytes(), fetch(ok.getJSONArray("data").getString(0)))

        // When every picked file is refused, the answer still comes, with code -1 and an empty
        // data list.
        pick(empty)
        waitUntil { answers.size == 2 }
        val error = JSONObject(answers[1])
        assertEquals(-1, error.getInt("code"))
        assertEquals(0, error.getJSONArray("data").length())
    }

    /** The page asks for a video; the user takes one in the camera app, which hands back [recording]. */
    private fun recordVideo(ask: () -> Unit, recording: File, durationMs: String = "5000"): Intent {
        ask()
        // Idling lets the dialog appear. While it is shown, the showHide view is visible; after
        // takeVideo is tapped, showHide is hidden.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, web.viewBinding.showHide.visibility)
        val dialog = ShadowDialog.getLatestDialog() as VideoDialog
        dialog.findViewById<View>(R.id.takeVideo).performClick()
        assertEquals(View.GONE, web.viewBinding.showHide.visibility)
        val asked = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        assertArrayEquals(asked, shadowOf(web).lastRequestedPermission.requestedPermissions)
        // The microphone refused: no recording starts, the user is told why.
        web.onRequestPermissionsResult(111, asked, intArrayOf(0, -1))
        assertEquals("拒绝权限可能导致无法使用", ShadowToast.getTextOfLatestToast())
        // With both permissions granted, the activity starts the system's video-capture intent.
        web.onRequestPermissionsResult(111, asked, intArrayOf(0, 0))
        val capture = shadowOf(web).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.action)
        // The duration is registered for the file's path before the result arrives, so the code
        // that reads the length gets durationMs (5000 ms by default).
        ShadowMediaMetadataRetriever.addMetadata(recording.path, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs)
        shadowOf(web).receiveResult(capture.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(recording)))
        return capture.intent
    }

    @Test
    fun videosAreRecordedCompressedAndUploaded() {
        loginAsSeedTeacher()
        // Besides storage, CAMERA is granted because the capture flow checks it.
        grantStorage(Manifest.permission.CAMERA)
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs()
        val bridge = bridge()
        val video = file("rec.mp4", ByteArray(20000) { it.toByte() })
        val capture = recordVideo({ bridge.getVideo(null, answer) }, video)
        // getVideo limits the recording to 180 seconds; getLongVideo limits it to 1800.
        assertEquals(180, capture.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0))
        waitUntil { answers.isNotEmpty() }
        assertArrayEquals(video.readBytes(), fetch(answers[0]))

        // A long video the server refuses (nothing recorded): the page gets no address.
        val long = recordVideo({ bridge.getLongVideo(null, answer) }, file("long.mp4", ByteArray(0)))
        assertEquals(1800, long.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0))
        waitUntil { ShadowToast.getTextOfLatestToast() == "网络错误，请重试" }
        assertEquals(1, answers.size)

        // A one-minute video is within the three minutes: uploaded with no limit warning.
        recordVideo({ bridge.getVideo(null, answer) }, file("minute.mp4", ByteArray(20000) { it.toByte() }), "60000")
        waitUntil { answers.size == 2 }
        assertNotEquals("仅支持3分钟内的视频", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downLoadPDFHandsTheDownloadToAViewerApp() {
        grantStorage()
        val url = TestBackend.server.url() + "/files/sample.pdf"
        bridge().downLoadPDF(json("""{"PdfUrl":"$url","title":"第三周作业"}"""), answer)
        // The download finishes on another thread, so the test waits until the viewer activity has
        // been started.
        waitUntil { shadowOf(web).peekNextStartedActivity() != null }
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        val view = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The file is shared through the app's FileProvider with read permission granted, not as a
        // raw file path.
        assertEquals("com.syvovik.ZxbTeacher.fileprovider", view.data!!.authority)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The file lands in studentFile under external storage and is named after the title plus
        // ".pdf", for example "第三周作业.pdf".
        assertEquals("/studentFile/第三周作业.pdf", view.data!!.path)
        assertArrayEquals(fetch(url), File(Environment.getExternalStorageDirectory(), "studentFile/第三周作业.pdf").readBytes())
    }

    @Test
    fun savePhotoSavesToTheGalleryOrSaysItFailed() {
        grantStorage()
        val bridge = bridge()
        // On success, a media-scanner broadcast announces the saved image, which is stored in DCIM
        // under the given name, here board.png.
        bridge.savePhoto(json("""{"url":"${TestBackend.server.url()}/files/sample.png","name":"board"}"""), answer)
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        val scan = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.action)
        val saved = File(scan.data!!.path!!)
        assertEquals("DCIM/board.png", saved.parentFile!!.name + "/" + saved.name)
        assertTrue(saved.length() > 0)

        // An address the server has no file for ends in the "保存错误" toast.
        bridge.savePhoto(json("""{"url":"${TestBackend.server.url()}/files/none.png","name":"x"}"""), answer)
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存错误" }
    }
}
