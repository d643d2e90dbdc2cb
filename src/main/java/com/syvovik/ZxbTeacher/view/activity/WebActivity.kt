/*
 * Hosts a web page in a DWebView and gives the app's own pages a JavaScript bridge for picking and
 * uploading photos, downloading PDFs, saving images, reading the token and opening further pages.
 * Video capture spans several steps. getVideo or getLongVideo stores the page's callback and the
 * time-limit mode in the shared handlerData and posts event 9. getEvent asks for storage and
 * camera permissions and shows the video dialog, whose click asks for camera and audio (code 111).
 * The capture result (code 100) is compressed, uploaded, and its address is handed back to the
 * page through handlerData.hd.
 */
package com.syvovik.zxbteacher.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding

import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityWebBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.HandlerData
import com.syvovik.zxbteacher.utils.FileUtil
import com.syvovik.zxbteacher.utils.IsPermission
import com.syvovik.zxbteacher.utils.JsResultData
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.SaveFileUtil
import com.syvovik.zxbteacher.utils.SystemShareUtil
import com.syvovik.zxbteacher.utils.download.DownloadFileManager
import com.syvovik.zxbteacher.utils.photoselector.PhotoSelectorManager
import com.syvovik.zxbteacher.utils.photoselector.UploadListener
import com.syvovik.zxbteacher.utils.photoselector.UploadManager
import com.syvovik.zxbteacher.utils.photoselector.UploadResult
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.VideoDialog
import com.syvovik.zxbteacher.view.magager.PenFloatManager
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.vincent.videocompressor.VideoCompress

import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlin.concurrent.thread

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.jun1or.dwebview.callback.CompletionHandler
import org.jun1or.dwebview.webview.DWebView

class WebActivity : BaseActivity() {
    lateinit var viewBinding: ActivityWebBinding
    var webView: DWebView? = null
    /**
     * Shared with the bridge object: the bridge writes the pending JavaScript callback and the
     * isCuoti flag, and this activity reads them later when compressing and uploading.
     */
    val handlerData = HandlerData()
    private val videoDialog:VideoDialog by lazy {
        VideoDialog(this)
    }
    /**
     * Output path of the latest compression; onSuccess and the polling runnable both read it after
     * compression finishes.
     */
    var destPath = ""
    var handler: Handler = Handler()
    /**
     * Kept in a field so the polling runnable can re-post itself and onDestroy can remove it.
     */
    private var runnable: Runnable? = null
    private var url = ""
    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityWebBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        // Waits one second off the main thread, then updates the floating pen on the UI thread.
        thread {
            SystemClock.sleep(1000L)
            runOnUiThread {
                PenFloatManager.showFloat(isShowFloat(), this)
            }
        }
    }

    /**
     * The float is never shown on a page whose address contains "AIspeak", whatever the app
     * setting says.
     */
    private fun isShowFloat() = App.instance.isShowAi() && !url.contains("AIspeak")

    override fun initData() {
        // A missing extra becomes an empty string, so the view is still set up but no page is
        // loaded.
        url = intent.getStringExtra("url") ?: ""
        LogUtil.i("url: $url")
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView = DWebView(this)
        webView?.also {
            it.background = resources.getDrawable(R.drawable.whi_black_radius_10)
            it.layoutParams = params
            viewBinding.llWeb.addView(it)
            // Settings are applied before loadUrl so that the first page already runs with
            // JavaScript and DOM storage enabled.
            initWeb()
            if (url.isNotBlank()) {
                it.loadUrl(url)
            }
            setWebViewClient(it)
            setWebChromeClient(it)
            // Only the app's own pages get the bridge and with it the token; a page from elsewhere
            // (an address that a page hands to toJumpAi) opens without it.
            if (url.startsWith(App.instance.baseUrl + "/")) it.addJavascriptObject(
                WebViewSelectPicInterface(this, handlerData, App.instance.baseUrl + "/machinelearn/#"),
                null
            )
        }
    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        // Only event type 9 is handled here; other types are left to the base class.
        if (event.type == 9) {
            val permissionList = ArrayList<String>()
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.CAMERA)
            // Android R and later also need MANAGE_EXTERNAL_STORAGE in the same request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
            IsPermission().isHasPermission(
                this,
                permissionList,
                "需要授权读写、相机权限才能获取和拍摄视频",
                object : OnPermissionCallback {
                    override fun permissionSuccess() {
                        // The overlay stays visible while the dialog is open and is hidden again
                        // through the dialog's dis callback.
                        viewBinding.showHide.visibility = View.VISIBLE
                        videoDialog.also {
                            it.dis = {
                                viewBinding.showHide.visibility = View.GONE
                            }
                            // Asks for camera and audio with request code 111;
                            // onRequestPermissionsResult starts the recorder only after receiving
                            // that code.
                            it.click = { _ ->
                                ActivityCompat.requestPermissions(
                                    this@WebActivity,
                                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                                    111
                                )
                            }
                        }.show()
                    }

                    override fun error() {
                        showToast(
                            this@WebActivity,
                            getString(R.string.permission_need_setting)
                        )
                    }
                }
            )
        }
    }

    private fun toCompressVideo(uri: Uri) {
        val urlPath = FileUtil.getFilePath(this, uri)
        LogUtil.i("urlPath: $urlPath")
        showLoading(true)
        thread {
            // After 100 ms, isBackPressed(false) is called on the UI thread once the loading view
            // is shown.
            SystemClock.sleep(100L)
            runOnUiThread {
                isBackPressed(false)
            }
        }
        // Target file is the public Downloads folder plus "VID", a timestamp in yyyyMMddHHmmss
        // using the system locale, and ".mp4".
        destPath = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            + File.separator + "VID" + SimpleDateFormat(
            "yyyyMMddHHmmss",
            getLocale()
        ).format(Date()) + ".mp4")
        // isCuoti is passed to the compressor, which reports back through videoDuration with the
        // same flag as isC.
        VideoCompress.compressVideoLow(
            handlerData.isCuoti, urlPath,
            destPath,
            object : VideoCompress.CompressListener {
                override fun onStart() {
                    LogUtil.i("开始")
                }

                override fun onSuccess() {
                    if (File(destPath).exists()) {
                        // Upload starts right away when the output file is already on disk.
                        toUploadVideo(File(destPath))
                    } else {
                        //压缩完成后文件可能尚未生成，每隔200毫秒重新检查一次
                        runnable = Runnable {
                            if (File(destPath).exists()) {
                                toUploadVideo(File(destPath))
                            } else {
                                runOnUiThread {
                                    setLoadingSocket("视频检查中")
                                }
                                // Re-posts itself every 200 ms until the file appears; onDestroy
                                // cancels the chain through the runnable field.
                                runnable?.also { handler.postDelayed(it, 200) }
                            }
                        }
                        handler.post(runnable!!)
                    }
                }

                override fun onFail() {
                    runOnUiThread { showLoading(false) }
                    showToast(this@WebActivity, "识别压缩失败，请重试")
                }

                override fun videoDuration(time: Long?, isC: Boolean) {
                    //判断视频时长
                    val b = time!! < if (isC) 180000L else 1800000L
                    val show = if (isC) "仅支持3分钟内的视频" else "仅支持30分钟内的视频"
                    thread {
                        if (!b) {
                            runOnUiThread {
                                showLoading(false)
                                showToast(this@WebActivity, show)
                            }
                        }
                    }
                }

                override fun onProgress(percent: Float) {

                    val p = percent.toInt()
                    // Maps the integer percent to a short label by magnitude. For example, 500
                    // gives "0.5", 5000 gives "5" and 50000 gives "50".
                    val key = if (p < 1000) {
                        "0." + p.toString().substring(0,1)
                    } else if (p < 10000) {
                        p.toString().substring(0,1)
                    } else {
                        p.toString().substring(0,2)
                    }

                    runOnUiThread {
                        setLoadingPro(key, false)
                    }
                }

            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 111) {
            // An empty result array does nothing. Otherwise every entry must be PERMISSION_GRANTED
            // before the recorder starts.
            if (grantResults.isNotEmpty()) {
                var b = true
                for (number in grantResults.indices) {
                    val i = grantResults[number]
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        b = false
                    }
                }
                if (b) {
                    // Duration limit is in seconds and matches the compression limits: 180 for the
                    // short mode, 1800 otherwise.
                    val durationLimit = if (handlerData.isCuoti) 180 else 1800
                    val intent1 = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    //质量，高质量
                    intent1.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                    // Size limit is 1000 × 1024 × 1024 bytes, which is 1000 MiB.
                    intent1.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1000 * 1024L * 1024)
                    intent1.putExtra(MediaStore.EXTRA_DURATION_LIMIT, durationLimit)
                    // Request code 100 is the one onActivityResult checks before compressing the
                    // recorded video.
                    startActivityForResult(intent1, 100)
                } else {
                    showToast(this, "拒绝权限可能导致无法使用")
                }
            }
        }
    }

    private fun initWeb() {
        val webSettings = webView?.settings

        //支持与js互动
        webSettings?.javaScriptEnabled = true
        webSettings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //设置内置缩放
        webSettings?.builtInZoomControls = false
        //设置缩放控制
        webSettings?.displayZoomControls = false
        //设置支持缩放
        webSettings?.setSupportZoom(false)
        //是否允许访问文件系统
        webSettings?.allowFileAccess = true
        //不允许文件网址访问其他文件网址
        webSettings?.allowFileAccessFromFileURLs = false
        //不允许文件网址访问任意来源
        webSettings?.allowUniversalAccessFromFileURLs = false
        //允许访问内容提供者
        webSettings?.allowContentAccess = true

        //缓存模式：优先使用缓存
        webSettings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings?.domStorageEnabled = true

    }

    override fun onBackPressed() {
        // The back key walks back through the web history first and closes the activity only when
        // there is no history left.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled recording or another request code is ignored; a successful result without a
        // URI asks the user to record again.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val data1 = data?.data
            if (data1 != null) {
                toCompressVideo(data1)
            } else {
                showToast(this, "请重新录制视频")
            }
        }
    }

    private fun toUploadVideo(uriToFile: File) {
        LogUtil.i("uriToFile: $uriToFile")
        showLoading(true)
        UploadManager.upload(true, context, uriToFile, object : UploadListener {
            override fun onProgress(progress: Long, currentProgress: Int) {
                runOnUiThread {
                    // Percent is computed as currentProgress × 100 / progress and cut from its
                    // text form. For example, 37 of 100 gives "37.0", whose first three characters
                    // are "37.", so the key is "37"; only a value starting with "100" keeps three
                    // characters.
                    val p = (currentProgress.toDouble() * 100
                            / progress.toDouble()).toString()
                    val substring = p.substring(0, 3)
                    val key = if (substring != "100") {
                        p.substring(0, 2)
                    }else {
                        p.substring(0, 3)
                    }
                    setLoadingPro(key, true)
                }
            }

            override fun onSucceed(info: UploadResult.Data) {
                LogUtil.i("video https: ${info.fullPath}, hd: ${handlerData.hd}")
                // Completes the JavaScript call saved by getVideo or getLongVideo, so the page
                // receives the uploaded file's full path.
                handlerData.hd.complete(info.fullPath)
                runOnUiThread {
                    showLoading(false)
                }
            }

            override fun onError(error: String) {
                runOnUiThread {
                    showLoading(false)
                    showToast(this@WebActivity, "网络错误，请重试")
                }
            }

            override fun onSuccessHead(head: String?) {

            }
        })

    }

    /**
     * 获取系统区域 android 7.0以下
     */
    private fun getSystemLocaleLegacy(config: Configuration?): Locale? {
        return config?.locale
    }

    /**
     * 获取系统区域 android 7.0及以上
     */
    fun getSystemLocale(config: Configuration?): Locale? {
        // Returns the first locale of the list on Android N and later, and null on older versions
        // or when config is null.
        return if (config != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.locales.get(0)
        } else null
    }

    /**
     * 获取系统区域
     */
    fun getLocale(): Locale? {
        val configuration = resources.configuration
        // Used for the timestamp in the compressed video's file name.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getSystemLocale(configuration)
        } else getSystemLocaleLegacy(configuration)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the 200 ms file-check loop so it does not run after the activity is gone.
        runnable?.also { handler.removeCallbacks(it) }
        // Leaving an "AIspeak" page posts event 30.
        if (url.contains("AIspeak")) {
            EventBus.getDefault().post(EventBusMessage(30))
        }
        // Teardown order: stop loading and disable JavaScript, detach the view from its parent,
        // clear cache and history, then destroy. destroy is wrapped in a try so an exception there
        // is only printed.
        webView?.stopLoading()
        val webSettings = webView?.settings
        webSettings?.javaScriptEnabled = false
        webView?.clearView()
        webView?.removeAllViews()
        val parent = webView?.parent
        (parent as ViewGroup).removeView(webView)
        webView?.clearCache(true)
        webView?.clearHistory()
        try {
            webView?.destroy()
        }catch (e:Exception) {
            e.printStackTrace()
        }

    }

    private fun setWebViewClient(es: WebView) {
        es.webViewClient = object : WebViewClient() {
        }
    }

    /**
     * 设置正在加载的客户端
     *
     */
    private fun setWebChromeClient(es: WebView) {
        es.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The progress bar is hidden at 100 and otherwise shown with the current value.
                if (newProgress == 100) {
                    viewBinding.pbWebProgress.visibility = View.GONE
                } else {
                    viewBinding.pbWebProgress.visibility = View.VISIBLE
                    viewBinding.pbWebProgress.progress = newProgress
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
    }

    /**
     * Object registered as the JavaScript bridge. Its methods take the page's argument as a
     * JSONObject and answer through the DWebView CompletionHandler. webUrl is the prefix that
     * toJumpWeb puts in front of the path a page sends.
     */
    class WebViewSelectPicInterface(
        var activity: AppCompatActivity,
        private var handlerData: HandlerData,
        private var webUrl: String
    ) {
        /**
         * PDF downloads go to this external storage root plus filePath, as joined in getAllPath.
         */
        var abPath: String = Environment.getExternalStorageDirectory().absolutePath
        var filePath = "/studentFile"

        @JavascriptInterface
        fun selectPic(a: Any?, handler: CompletionHandler<String>) {
            // The argument must be a JSONObject with showCamera and maxNumber; any other type or a
            // missing key throws here.
            val map = a as JSONObject
            val showCamera = map.getBoolean("showCamera")
            val maxNumber = map.getInt("maxNumber")
            selectPic(showCamera, maxNumber, handler)
        }

        @JavascriptInterface
        fun toJumpWeb(a: Any?, handler: CompletionHandler<String>) {
            val map = a as JSONObject
            val webUrl  = map.getString("webUrl")
            val intent = Intent(activity, WebActivity::class.java)
            // Opens a new WebActivity at the prefix plus the given path, for example "abc" becomes
            // the base address + "/machinelearn/#abc".
            intent.putExtra("url", this.webUrl + webUrl)
            activity.startActivity(intent)
        }

        private fun selectPic(showCamera: Boolean, maxNumber: Int, handler: CompletionHandler<String>) {
            PhotoSelectorManager().selectAndUploadPhoto(
                activity, showCamera, maxNumber, isAiStudy = false, isFilterUpload = false
            ) { pathBean ->
                var b1 = ""
                // A non-empty selection is wrapped as success. An empty one becomes an error with
                // an empty list, so the page always gets a JSON answer.
                val data = if (pathBean.isNotEmpty()) {
                    JsResultData.success(pathBean)
                } else {
                    JsResultData.error("is get icon error", ArrayList())
                }
                try {
                    b1 = JsonUtil.gson.toJson(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogUtil.i(b1)
                var json = ""
                try {
                    json = JsonUtil.gson.toJson(data)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // If serialisation throws, the page receives an empty string.
                handler.complete(json)
            }
        }

        @JavascriptInterface
        fun downLoadPDF(a: Any?, handler: CompletionHandler<String>) {
            val map = a as JSONObject
            val pdfUrl = map.getString("PdfUrl")
            val text = map.getString("title")
            val permissionList = ArrayList<String>()
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
            // The permission check runs on the UI thread; on success the file is downloaded as
            // "<title>.pdf".
            activity.runOnUiThread {
                IsPermission().isHasPermission(
                    activity,
                    permissionList,
                    "需要授权读写本地文件才能下载文件到本地",
                    object : OnPermissionCallback {
                        override fun permissionSuccess() {
                            downFile(text, pdfUrl)
                        }

                        override fun error() {
                            showToast(
                                activity,
                                activity.getString(R.string.permission_need_setting)
                            )
                        }
                    }
                )
            }
        }

        @JavascriptInterface
        fun getToken(a: Any?, handler: CompletionHandler<String>) {
            // Hands the current network token to the page as-is.
            handler.complete(NetManager.token)
        }

        @JavascriptInterface
        fun sendApp(a: Any?, handler: CompletionHandler<String>) {
            // Always answers "app", letting the page see that it runs inside the app.
            handler.complete("app")
        }

        @JavascriptInterface
        fun finishPage(a: Any?, handler: CompletionHandler<String>) {
            val msg = (a as JSONObject).getString("msg")
            var a1 = ""
            try {
                a1 = JsonUtil.gson.toJson(a)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUtil.i("a: $a1")
            // Only the message "Two" posts event 28; every call closes the page.
            if (msg == "Two") {
                EventBus.getDefault().post(EventBusMessage(28))
            }
            activity.finish()
        }

        @JavascriptInterface
        fun playVideo(a: Any?, handler: CompletionHandler<String>) {
            val map = a as JSONObject
            val url = map.getString("url")
            val title = map.getString("title")
            LogUtil.i("url: $url, title: $title")

        }

        @JavascriptInterface
        fun getVideo(a: Any?, handler: CompletionHandler<String>) {
            // Stores the callback for toUploadVideo and picks the 3-minute mode (isCuoti = true)
            // before starting the capture flow through event 9.
            handlerData.also {
                it.hd = handler
                it.isCuoti = true
            }
            EventBus.getDefault().post(EventBusMessage(9))
        }

        @JavascriptInterface
        fun shiTi(a: Any?, handler: CompletionHandler<String>) {
            // Closes the page, then posts event 24.
            activity.finish()
            EventBus.getDefault().post(EventBusMessage(24))
        }

        @JavascriptInterface
        fun savePhoto(a: Any?, handler: CompletionHandler<String>) {
            val map = a as JSONObject
            val url = map.getString("url")
            val name = map.getString("name")
            // Downloads the image, saves it to the gallery under the given name and reports the
            // outcome with a toast.
            SaveFileUtil().getBitmapFromURL(url) { bitmap: Bitmap? ->
                if (bitmap != null) {
                    val s: String = if (SaveFileUtil().saveImageToGallery(bitmap, activity, name)) {
                        "保存成功"
                    } else {
                        "保存失败"
                    }
                    activity.runOnUiThread {
                        showToast(activity, s)
                    }
                } else {
                    showToast(activity, "保存错误")
                }
            }
        }

        @JavascriptInterface
        fun toJumpAi(obj: Any?) {
            var a = ""
            try {
                a = JsonUtil.gson.toJson(obj)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUtil.i("toJumpAi: $a")
            val msg = (obj as JSONObject).getString("msg")
            if (msg != "") {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("url", msg)
                activity.startActivity(intent)
            }
        }

        @JavascriptInterface
        fun getLongVideo(a: Any?, handler: CompletionHandler<String>) {
            // Same as getVideo, but with isCuoti = false, which selects the 30-minute limits.
            handlerData.also {
                it.hd = handler
                it.isCuoti = false
            }
            EventBus.getDefault().post(EventBusMessage(9))
        }


        private fun jsDataToMap(data: Any): Map<*, *> {
            return Gson().fromJson(data.toString(), Map::class.java)
        }

        private fun getAllPath(): String {
            // Joins the storage root with "/studentFile".
            return abPath + filePath
        }

        private fun downFile(name: String, urlString: String) {
            DownloadFileManager.get().download(urlString, getAllPath(), "$name.pdf",
                object : DownloadFileManager.OnDownloadListener {
                    override fun onDownloadSuccess(file: File?) {
                        PictureThreadUtils.runOnUiThread {
                            showToast(activity, "下载成功")
                            // After saving, opens the file with another app through
                            // SystemShareUtil, using the same path built from getAllPath and the
                            // name.
                            SystemShareUtil().openFileThirdApp(
                                "${getAllPath()}/$name.pdf",
                                activity
                            )
                        }
                    }

                    override fun onDownloading(progress: Int) {
                        LogUtil.i("downloading $progress")
                    }

                    // A failed download is only logged; no toast is shown.
                    override fun onDownloadFailed(e: Exception?) {
                        PictureThreadUtils.runOnUiThread {
                            LogUtil.i("下载失败，请重试！${e?.message}")
                        }
                    }
                })
        }
    }
}
