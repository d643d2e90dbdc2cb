/*
 * Hosts the three main tabs and manages one smart pen connection of one of two kinds, chosen by
 * App.instance.penType: BBB pens go through BbbPenManager and penListener, any other type through
 * TsdPenManager, BlePenStreamManager and tsdListener. initData builds the tabs, registers the
 * matching listener and fetches the user's pen, and a saved pen address then drives
 * checkPermissions, connectPen, a scan and a connect. Finished strokes from either listener are
 * serialized to JSON and open a marking activity while the companion flag jump is true, or are
 * stored in App.instance lists while the app is in the background. isShowLoading marks a pending
 * connect attempt that 12-second watchdog threads check, and onResume and onPause toggle
 * isHandleMessage and isAddTsdCache. EventBus messages repeat the pen setup, disconnect the pen or
 * show tips by type number.
 */
package com.syvovik.zxbteacher.view.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.azhon.appupdate.manager.DownloadManager
import com.bbb.bpen.service.BluetoothLEService
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityMainBinding
import com.syvovik.pen.BbbPenManager
import com.syvovik.pen.PenDotData
import com.syvovik.pen.PenEventListener
import com.syvovik.pen.PenException
import com.syvovik.pen.PenService
import com.syvovik.pen.PenStatus
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.TabEntity
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.IsPermission
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.MyLicense
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.TSPenStatus
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.MainPageAdapter
import com.syvovik.zxbteacher.view.callback.OnTsdInputStreamListener
import com.syvovik.zxbteacher.view.dialog.MessageDialog
import com.syvovik.zxbteacher.view.dialog.MyPenDialog
import com.syvovik.zxbteacher.view.dialog.PenDisconnectionDialog
import com.syvovik.zxbteacher.view.dialog.TipDialog
import com.syvovik.zxbteacher.view.fragment.ErrorBookFragment
import com.syvovik.zxbteacher.view.fragment.HomeFragment
import com.syvovik.zxbteacher.view.fragment.MyFragment
import com.syvovik.zxbteacher.view.magager.PenFloatManager
import com.syvovik.zxbteacher.view.magager.TsdPenManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.minobex.blepenlib.BlePenStreamManager
import com.minobex.blepenlib.callback.BleScanCallback
import com.minobex.blepenlib.data.BleDevice
import com.minobex.blepenlib.data.CoordinateInfo
import com.minobex.blepenlib.exception.BleException
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {
    /**
     * True when the app's pen type is anything other than BBBPen. It is set in initData and again
     * on event type 1, and it picks which pen stack each branch below uses.
     */
    var TSDPen: Boolean = false

    /**
     * True from onPause until the next onResume. While it is true, onCoordDraw also files each TSD
     * point by page through addToTsdCache.
     */
    var isAddTsdCache: Boolean = false

    /**
     * True only while the activity is resumed. It gates the TSD connecting spinner and the
     * connect-failure dialog.
     */
    var isHandleMessage: Boolean = false

    /**
     * Set by connectPen when a connect attempt starts. Watchdog threads report connectError only
     * while it is still true, and connect success, TSD failure, connectError and event 1 clear it.
     */
    var isShowLoading: Boolean = false

    private lateinit var mainPageAdapter: MainPageAdapter

    /**
     * Time of the last unconfirmed back press, in milliseconds. 0 means no press is pending.
     */
    var onBackTime = 0L

    /**
     * Filled by serviceConnection once the PenService bound in tsdInit connects, and set back to
     * null when that service disconnects. tsdInit binds only while it is null.
     */
    var penService: PenService ?= null
    /**
     * Set from the success flag in onScanStarted and cleared in onScanFinished. onDestroy cancels
     * a TSD scan only while it is true.
     */
    var scannig: Boolean = false
    /**
     * Set right after tsdInit binds both services, so onDestroy unbinds only when a bind was
     * requested.
     */
    private var tsdServiceBound = false
    /**
     * The last disconnection dialog opened by tsdListener. It is kept so that a repeated
     * disconnect does not open a second dialog while this one is still showing.
     */
    private var penDisconnectionDialog: PenDisconnectionDialog? = null

    lateinit var viewBinding: ActivityMainBinding

    private val fragmentList = mutableListOf<Fragment>()

    private val tabData = ArrayList<CustomTabEntity>()

    /**
     * The TSD device last matched by a scan or reported by a connect or disconnect callback. It
     * starts as an empty BleDevice and is the device that disconnect and isConnected checks use.
     */
    var mBleDevice: BleDevice = BleDevice()

    /**
     * Registered while the activity is being constructed, because Activity Result launchers must
     * be registered before the activity starts. It receives the result of the Bluetooth enable
     * request sent by openBluetooth.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = createActivityResultLauncher()


    /**
     * Points of the TSD stroke in progress. onCoordDraw appends to it until a point with state 2
     * ends the stroke, and then clears it.
     */
    private val coordinateInf: MutableList<CoordinateInfo> = ArrayList()

    /**
     * Created on first use, so the dialog gets a fully constructed activity. The same instance is
     * reused for every show, status update and battery update.
     */
    private val penDialog by lazy {
        MyPenDialog(this)
    }

    /**
     * Lets the low-battery toast appear once each time the battery drops below 20. It becomes true
     * again once a reading of 20 or more arrives.
     */
    private var showLowBattery = true


    /**
     * viewBinding is lateinit and assigned only here, so any access before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        return viewBinding
    }

    /**
     * While paused, pen callbacks stop raising dialogs and TSD points start being cached by page.
     * The float is hidden unless AI is enabled.
     */
    override fun onPause() {
        super.onPause()
        isHandleMessage = false
        isAddTsdCache = true
        if (!App.instance.isEnableAi) {
            PenFloatManager.showFloat(false, this)
        }
    }


    override fun onResume() {
        super.onResume()
        // Re-arms jump so the next finished stroke can open a marking screen again. Both stroke
        // handlers set it to false after they open one.
        jump = true
        // A logged-out user is sent to LoginActivity, but the rest of onResume still runs.
        if (!MMKVUtil.isLogin()) {
            toActivity(LoginActivity::class.java)
        }
        isAddTsdCache = false
        isHandleMessage = true
        if (!TSDPen) {
            // For BBB pens, the float's connect indicator is refreshed after a 1 s delay on a
            // background thread, then on the UI thread, and only while the home tab (index 0) is
            // selected. The pen counts as connected only with a non-blank connectedPen and status
            // connected.
            thread {
                SystemClock.sleep(1000)
                runOnUiThread {
                    if (App.instance.homePageIndex == 0) {
                        if (BbbPenManager.connectedPen.isBlank() || BbbPenManager.penStatus != PenStatus.connected) {
                            PenFloatManager.updateConnect(false)
                        } else {
                            PenFloatManager.updateConnect(true)
                        }
                    }
                }
            }
        }
        // With AI shown, the float appears on any tab. Otherwise it appears only on the home tab.
        if (App.instance.isShowAi()) {
            PenFloatManager.showFloat(true, this)
        } else {
            PenFloatManager.showFloat(App.instance.homePageIndex == 0, this)
        }

        // A crash log stored under "crashError" is reported 5 s after resuming. An empty value
        // means there is nothing to report.
        val error = MMKVUtil.getString("crashError", "")
        if (error == "") {
            return
        }
        // Long logs are shortened before upload, and shorter logs are sent trimmed but otherwise
        // whole.
        val content =
            if (error.trim().length > 600) error.trim().substring(
                0,
                559
            ) else error.trim()
        // The version name is read here on the UI thread and then passed into the background
        // thread with the log.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        thread {
            SystemClock.sleep(5000)
            checkCrashError(content, versionName)
        }
    }

    /**
     * The last serialized stroke handed to a marking activity. Both pen listeners write to it.
     */
    var json = ""

    /**
     * 崩溃上报
     */
    private fun checkCrashError(content: String, versionName: String) {
        // The payload carries userId, the content prefixed with the version, an empty image list
        // and a fixed mobile value. A null or non-zero response leaves "crashError" stored, so the
        // next onResume tries the upload again.
        val map = hashMapOf<String, Any>()
        map["userId"] = App.instance.userId
        map["content"] = "crash--$versionName == $content"
        map["img"] = ArrayList<Any>()
        map["mobile"] = "13000000000"

        launch {
            val feedBack = requestWithTry(false) {
                NetManager.api.feedBack(map)
            }
            // Only code 0 counts as success. Only then is the user thanked and the stored log
            // removed.
            if (feedBack?.code == 0) {
                showToast("崩溃信息已上报，感谢使用~")
                MMKVUtil.remove("crashError")
            }
        }

    }


    override fun initData() {
        // The pen type is read once here. Every TSDPen branch in this class follows from it until
        // event 1 reads it again.
        TSDPen = App.instance.penType != App.instance.BBBPen
        // Swiping is disabled, so pages change only through the tab bar. A limit of 3 keeps all
        // three pages alive.
        viewBinding.vpMain.isUserInputEnabled = false
        viewBinding.vpMain.offscreenPageLimit = 3
        // The tab order must match fragmentList: 0 is home, 1 is the wrong-answer book and 2 is
        // the user's page. homePageIndex checks elsewhere treat 0 as home.
        tabData.add(
            TabEntity(
                getString(R.string.title_home),
                R.drawable.shouyexuanzhong,
                R.drawable.shouyeweixuanzhong
            )
        )
        tabData.add(
            TabEntity(
                getString(R.string.title_wrong_book),
                R.drawable.cuotixuanzhong,
                R.drawable.cuotiweixuanzhogn
            )
        )

        tabData.add(
            TabEntity(
                getString(R.string.title_my),
                R.drawable.wodexuanzhogn,
                R.drawable.wodeweixuanzhong
            )
        )

        fragmentList.add(HomeFragment())
        fragmentList.add(ErrorBookFragment())
        fragmentList.add(MyFragment())

        mainPageAdapter = MainPageAdapter(this, fragmentList)
        viewBinding.vpMain.adapter = mainPageAdapter
        viewBinding.ctlTab.setTabData(tabData)
        viewBinding.ctlTab.currentTab = 0
        // The TSD path binds its services, loads the licence and fetches the pen, then registers
        // its listener. The BBB path registers first and fetches the pen only in the callback that
        // BbbPenManager.init runs.
        if (TSDPen) {
            tsdInit()
            getUserPen()
            TsdPenManager.registerPenListener(tsdListener)
        } else {
            BbbPenManager.registerPenListener(penListener)
            BbbPenManager.init(this) {
                getUserPen()
            }
        }

        // The update check runs 3 s after start, and only when baseUrl does not contain "sit".
        // When no update is offered, checkUpdate goes on to checkPermission.
        if (!App.instance.baseUrl.contains("sit")) {
            MainScope().launch {
                delay(3000)
                checkUpdate()
            }
        }
    }


    /**
     * 检测存储读取权限
     */
    private fun checkPermission() {
        // Storage read and write permissions are always requested, plus MANAGE_EXTERNAL_STORAGE
        // from Android R on. Once they are granted, the method inspects the bszhData folder on
        // external storage.
        val permissionName = mutableListOf<String>()
        permissionName.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissionName.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionName.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        IsPermission().isHasPermission(this, permissionName,
            "授权权限为了读取本地未提交文件、更换头像等功能",
            object : OnPermissionCallback {
                override fun permissionSuccess() {
                    // Holds the stored "appErrorCommit" value. When it is empty, every plain file
                    // in the folder is deleted and nothing is offered to the user.
                    val path = MMKVUtil.getString("appErrorCommit")
                    val file = File(
                        Environment.getExternalStorageDirectory().absolutePath
                                + "/bszhData"
                    )
                    if (file.exists() && file.isDirectory) {
                        //文件夹存在
                        val files = file.listFiles()
                        if (path == "") {
                            if (files != null) {
                                for (temp in files) {
                                    if (temp.isFile) {
                                        temp.delete()
                                    }//文件删除
                                }
                                return
                            }
                            return
                        }

                        // A stored value with an empty or unreadable folder is stale, so the
                        // marker is dropped.
                        if (files == null || files.isEmpty()) {
                            MMKVUtil.remove("appErrorCommit")
                            return
                        }
                        //弹出弹窗提示
                        val messageDialog = MessageDialog(this@MainActivity)
                        messageDialog.number = files.size
                        messageDialog.onClickListener = { confirm ->
                            if (!confirm) {
                                MMKVUtil.remove("appErrorCommit")
                            }
                            CommitWorkLauncher(this@MainActivity, path)(confirm)
                        }
                        messageDialog.show()
                    } else {
                        LogUtil.i("no bszhData file")
                    }
                }

                override fun error() {
                    showToast(getString(R.string.permission_need_user))
                }

            })
    }

    /**
     * Runs only while penService is null. It requests binds for both PenService and
     * BluetoothLEService, and penService itself is filled asynchronously by serviceConnection.
     */
    private fun tsdInit() {
        if (penService == null) {
            PenService.bindService(context, serviceConnection)
            tsdServiceBound = true

            val gattServiceIntent = Intent(context, BluetoothLEService::class.java)
            context?.bindService(gattServiceIntent, bluetoothService, Context.BIND_AUTO_CREATE)
        }
    }


    /**
     * 版本升级获取
     */
    private fun checkUpdate() {
        // The URL is built from the zxb.updateUrl system property, or its default, plus clientId
        // 11, the current baseUrl and the installed versionName. Result code 2002 with at least
        // one entry offers the first entry as an update. Any other result runs the storage check,
        // but only for a logged-in user.
        launch {
            val requestUrl = "${System.getProperty("zxb.updateUrl", "http://update.example")}/index.php/api/index/getClientVersion?clientId=11&cloudUrl=${App.instance.baseUrl}&versionName=${
                packageManager.getPackageInfo(packageName, 0).versionName
            }"
            val result = NetManager.api.checkUpdate(requestUrl)
            if (result.code == 2002 && result.data.isNotEmpty()) {
                val data = result.data[0]
                // An upgradetype of 1 turns into a forced upgrade.
                showUpdate(
                    data.upgradeadress,
                    data.versionName,
                    data.description,
                    data.upgradetype == 1
                )
            } else {
                if (MMKVUtil.isLogin()) {
                    checkPermission()
                }
            }
        }
    }

    private fun showUpdate(
        apkUrl: String,
        version: String,
        description: String,
        enableUpdate: Boolean
    ) {
        // The APK is saved as "app" plus the version plus ".apk", and the version is shown with a
        // "v" prefix. forcedUpgrade comes from the server's upgradetype, and build().download()
        // starts the download right away.
        val manager = DownloadManager.Builder(this).apply {
            apkUrl(apkUrl)
            apkName("app$version.apk")//不写会默认项目名+version
            smallIcon(R.mipmap.icon_app)
            apkVersionCode(20)
            apkVersionName("v${version}")
            apkDescription(description)
            forcedUpgrade(enableUpdate)
        }
        manager.build().download()
    }

    private fun getUserPen() {
        if (TSDPen) {
            // TSD pens need the licence loaded before anything else. A failed load only shows a
            // toast, and the method carries on.
            val result = BlePenStreamManager.getInstance().loadLicense(this, MyLicense.getBytes())
            if (!result) {
                showToast(getString(R.string.toast_init_tsd))
            }
        }
        if (!MMKVUtil.isLogin()) {
            return
        }
        // The teacher's pen is fetched only for a logged-in user, and a null result leaves the App
        // pen fields unchanged.
        launch {
            val result = requestWithTry(false) {
                fetchTeacherPen()
            }
            if (result != null) {
                // For TSD, macNo becomes penSn and penAddress becomes penMac. For BBB, sn becomes
                // penMac. A missing field is stored as an empty string.
                if (TSDPen) {
                    App.instance.penSn = result.data?.macNo ?: ""
                    App.instance.penMac = result.data?.penAddress ?: ""
                } else {
                    App.instance.penMac = result.data?.sn ?: ""
                }

                //根据笔Mac地址去连接
                if (App.instance.penMac.isNotBlank()) {
                    MainScope().launch {
                        checkPermissions(true)
                    }
                }
            }

        }
    }


    private val tsdListener: OnTsdInputStreamListener = object : OnTsdInputStreamListener() {
        // Page address of the last stroke cached while the app was in the background. It decides
        // when tsdPenData is emptied.
        var temporaryPage: String = ""
        override fun onStartConnect() {
            super.onStartConnect()

            // Marks the pen as connecting. When a connect attempt is pending and the activity is
            // resumed, it shows the spinner and starts a 12 s watchdog that calls connectError if
            // the status has not reached CONNECT by then.
            TSPenStatus.penStatus = TSPenStatus.CONNECTING

            if (isShowLoading) {
                if (isHandleMessage) {
                    showLoading(true)
                    thread {
                        SystemClock.sleep(12000)
                        if (TSPenStatus.penStatus != TSPenStatus.CONNECT && isShowLoading) {
                            connectError(true)
                        }
                    }
                }
            }
        }

        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
            super.onConnectFail(bleDevice, exception)
            if (isHandleMessage) {
                var string = applicationContext.resources.getString(R.string.pen_connect_error_retry_open)
                // Error code 101 swaps the generic retry message for a message that the pen
                // environment is restarting.
                if (exception?.code == 101) {
                    string = "智慧笔环境重启中, 请稍后重新连接~"
                }
                TipDialog(this@MainActivity, false, string).show()
            }
            // The spinner and the pending flag are cleared, and the status becomes CONNECTFAILD,
            // even when the dialog was suppressed while paused.
            isShowLoading = false
            showLoading(false)
            TSPenStatus.penStatus = TSPenStatus.CONNECTFAILD
        }

        override fun onConnectSuccess(bleDevice: BleDevice?) {
            super.onConnectSuccess(bleDevice)
            TSPenStatus.penStatus = TSPenStatus.CONNECT
            isShowLoading = false
            showLoading(false)
            // A null device keeps the previous mBleDevice, penMac and penSn.
            if (bleDevice != null) {
                mBleDevice = bleDevice
                App.instance.penMac = bleDevice.mac.toString()
                App.instance.penSn = "${bleDevice.name}"
            }

            TipDialog(this@MainActivity, true, getString(R.string.pen_connected_to_work)).show()

            penDialog.setTsPenData(getPenMac(), TSPenStatus.penStatus)

            PenFloatManager.updateConnect(true)
            // Stroke reception starts only after the connect succeeds. That is what later feeds
            // onCoordDraw.
            BlePenStreamManager.getInstance().startReceiveStroke()
        }

        override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?) {
            super.onDisConnected(isActiveDisConnected, device)
            runOnUiThread {
                // Sets CONNECTPASS. A reconnect dialog opens only when the disconnect was not
                // caused by logging out, no earlier disconnection dialog is still showing, and the
                // current activity is neither PenConnectActivity nor MarkTsdActivity. Confirming
                // the dialog calls connectPen.
                TSPenStatus.penStatus = TSPenStatus.CONNECTPASS
                if (device != null) {
                    mBleDevice = device
                }

                showLoading(false)
                //退出登录导致的断连不弹窗
                if (!App.instance.isLoginOutDis) {
                    if (penDisconnectionDialog?.isShowing != true) {
                        if (App.instance.currentActivity !is PenConnectActivity) {
                            if (App.instance.currentActivity !is MarkTsdActivity) {
                                val disconnectionDialog = PenDisconnectionDialog(context)
                                penDisconnectionDialog = disconnectionDialog
                                //重连
                                disconnectionDialog.onClickListener = { confirm ->
                                    if (confirm) {
                                        connectPen()
                                    }
                                }
                                disconnectionDialog.show()
                            }
                        }
                    }
                }
                penDialog.setVersion()
            }
            // A second UI-thread block refreshes an open pen dialog with the new status and marks
            // the float as disconnected.
            runOnUiThread {
                if (penDialog.isShowing) {
                    penDialog.setTsPenData(getPenMac(), TSPenStatus.penStatus)
                }
                PenFloatManager.updateConnect(false)
            }
        }

        override fun onRemainBatteryAndMemory(batteryPercent: Int, memoryPercent: Int, byteNum: Int) {
            super.onRemainBatteryAndMemory(batteryPercent, memoryPercent, byteNum)
            runOnUiThread {
                penDialog.updateBattery(batteryPercent)
            }
        }

        override fun onCoordDraw(coordinateInfo: CoordinateInfo) {
            super.onCoordDraw(coordinateInfo)
            // jump is false after a marking screen has opened, until onResume re-arms it, so every
            // point is ignored in that window. Points without a page address are dropped too.
            if (!jump) return
            if (TextUtils.isEmpty(coordinateInfo.pageAddress)) {
                return
            }

            // Each point joins the current stroke. While paused, it is also filed by page in
            // tsdPenDatCache.
            coordinateInf.add(coordinateInfo)
            if (isAddTsdCache) {
                addToTsdCache(coordinateInfo)
            }

            // State 2 ends a stroke. A stroke of two or fewer points is discarded without being
            // cached or opened.
            if (coordinateInfo.state == 2) {
                if (coordinateInf.size <= 2) {
                    coordinateInf.clear()
                    return
                }
                val inBackground = App.instance.isInBackground

                // In the background, and outside MarkTsdActivity, the stroke is copied into
                // tsdPenData. If its last point's page differs from temporaryPage, the list is
                // emptied first, so it holds strokes of one page only. For example, strokes on
                // pages A, A and then B leave only B's stroke.
                if (inBackground && App.instance.currentActivity !is MarkTsdActivity) {
                    //在后台，数据暂存到缓存列表
                    App.instance.goMarkPapersActivity = true
                    val tsdData = ArrayList<CoordinateInfo>()
                    tsdData.addAll(coordinateInf)

                    if (tsdData.isNotEmpty()) {
                        val address = tsdData[tsdData.size - 1].pageAddress
                        if (temporaryPage.isNotEmpty()) {
                            //若当前页码不等于上一次页码，则清空缓存列表
                            if (address != temporaryPage) {
                                App.instance.tsdPenData.clear()
                            }
                        }
                        //滚存页码比对
                        temporaryPage = address
                    }
                    App.instance.tsdPenData.add(tsdData)
                    coordinateInf.clear()
                } else if (jump) { //直接跳转批改页面
                    json = ""
                    try {
                        json = JsonUtil.gson.toJson(coordinateInf)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    toMarkTsdActivity(json)
                    jump = false
                    coordinateInf.clear()
                }
            }
        }

        override fun onCoordError(totalDot: Int, totalError: Int, downError: Int, upError: Int) {
            super.onCoordError(totalDot, totalError, downError, upError)
        }

        override fun onVersionNumber(
            hardware: String,
            software: String?,
            markSn: String?,
        ) {
            super.onVersionNumber(hardware, software, markSn)
            // The mark serial number is kept only when the pen reports one. The hardware string
            // always goes to the dialog.
            if (markSn != null) {
                App.instance.markSn = markSn
            }
            penDialog.setVersion(hardware)
        }

        override fun onWarnActiveReport(code: Int, statusNum: Int) {
            super.onWarnActiveReport(code, statusNum)
            //主动上报电量
            if (code == 2) {
                // Report code 2 carries the battery level in the low 7 bits. For example, a
                // statusNum of 0xD5 (213) gives 213 and 0x7F, which is 85.
                val battery = statusNum and 0x7F
                runOnUiThread {
                    penDialog.updateBattery(battery)
                }
            }
        }

        override fun onPenTimeOrPenOffTime(statusNum: Int, time: Long) {
            super.onPenTimeOrPenOffTime(statusNum, time)
            LogUtil.i("statusNum: $statusNum, time: $time")
        }
    }

    /**
     * 笔连接监听
     */
    private val penListener: PenEventListener = object : PenEventListener() {
        // Page address of the last BBB stroke cached in the background. It works like
        // temporaryPage in tsdListener.
        var temporaryPage: String = ""
        override fun onScan(penMac: String) {
            super.onScan(penMac)
            //连接页面不在此处连接
            if (App.instance.currentActivity !is PenConnectActivity) {
                val realMac = getRealMac(App.instance.penMac)
                if (penMac == realMac) {
                    BbbPenManager.connect(realMac)
                }
            }
        }

        override fun onError(penException: PenException, msg: String) {
            super.onError(penException, msg)
            // Only connectFail hides the spinner. Other errors change nothing here.
            if (penException == PenException.connectFail) {
                showLoading(false)
            }
        }

        override fun onConnected(pen: String) {
            super.onConnected(pen)
            runOnUiThread {
                isShowLoading = false
                showLoading(false)
                if (penDialog.isShowing) {
                    penDialog.setPenData(getPenMac(), BbbPenManager.penStatus)
                }
                // markSn is the connected pen's address with its colons removed, so "AA:BB:CC"
                // becomes "AABBCC".
                App.instance.markSn = BbbPenManager.connectedPen.replace(":", "")

                PenFloatManager.updateConnect(true)
            }
        }

        override fun onDisConnect() {
            super.onDisConnect()
            runOnUiThread {
                if (penDialog.isShowing) {
                    penDialog.setPenData(getPenMac(), BbbPenManager.penStatus)
                }
                penDialog.setVersion()
                showLoading(false)
                PenFloatManager.updateConnect(false)
            }
        }

        override fun onBatteryUpdate(battery: Int) {
            super.onBatteryUpdate(battery)
            runOnUiThread {
                if (penDialog.isShowing) {
                    penDialog.setPenData(getPenMac(), BbbPenManager.penStatus)
                }
                penDialog.updateBattery(battery)
                // Below 20 the warning is shown once, and showLowBattery stays false until a
                // reading of 20 or more comes in.
                if (battery < 20) {
                    if (showLowBattery) {
                        showToast(getString(R.string.pen_battery_warning))
                        showLowBattery = false
                    }
                } else {
                    showLowBattery = true
                }
            }
        }


        override fun onPenUp(list: List<PenDotData>) {
            super.onPenUp(list)
            LogUtil.i("size: ${list.size}")
            val inBackground = App.instance.isInBackground
            // In the background, and outside MarkBbbActivity, each stroke goes into
            // App.instance.penData. The list is emptied whenever the page address differs from the
            // previous stroke's page, the same way as in the TSD path.
            if (inBackground && App.instance.currentActivity !is MarkBbbActivity) {
                //在后台，数据暂存到缓存列表
                App.instance.goMarkPapersActivity = true

                val tsdData = ArrayList<PenDotData>()
                tsdData.addAll(list)
                if (tsdData.isNotEmpty()) {
                    val address = tsdData[tsdData.size - 1].pageAddress
                    if (temporaryPage.isNotEmpty()) {
                        //若当前页码不等于上一次页码，则清空缓存列表
                        if (address != temporaryPage) {
                            App.instance.penData.clear()
                        }
                    }
                    //滚存页码比对
                    temporaryPage = address
                }
                App.instance.penData.add(tsdData)
            } else if (jump) { //直接跳转批改页面
                // A serialization failure produces an empty json.
                json = try {
                    JsonUtil.gson.toJson(list)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                // Only strokes with more than one dot open MarkBbbActivity. A single dot leaves
                // jump true, so the next stroke can still open it.
                if (list.size > 1) {
                    toMarkPapersActivity(json)
                    jump = false
                }
            }
        }

        override fun version(version: String) {
            // The raw version string is shortened by processString before it is shown in the
            // dialog.
            penDialog.setVersion(processString(version))
        }
    }

    private val serviceConnection: ServiceConnection by lazy {
        object : ServiceConnection {
            /**
             * Casting to PenServiceBinder throws ClassCastException if any other binder type
             * arrives.
             */
            override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder) {
                val musicbinder: PenService.PenServiceBinder = iBinder as PenService.PenServiceBinder
                // 获服务对象
                penService = musicbinder.getService()
            }

            override fun onServiceDisconnected(componentName: ComponentName?) {
                penService = null
            }
        }
    }


    /**
     * Code to manage Service lifecycle.
     */
    private val bluetoothService: ServiceConnection by lazy {
        object : ServiceConnection {
            override fun onServiceConnected(
                componentName: ComponentName,
                service: IBinder,
            ) {
                // The BLE service is initialized as soon as it binds. Its disconnect callback does
                // nothing.
                val loService = (service as BluetoothLEService.LocalBinder).service
                loService.initialize()
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
            }
        }
    }


    /**
     * 检测蓝牙及权限
     */
    fun checkPermissions(isConnect: Boolean) {
        // If Bluetooth is off, the user is asked to enable it and the method returns.
        // resultLauncher calls checkPermissions(true) again on RESULT_OK, so a connect resumes
        // after enabling.
        val isOpenBluetooth = bluetoothIsOpen()
        if (!isOpenBluetooth) {
            showToast(getString(R.string.common_please_open_bluetooth))
            openBluetooth()
            return
        }

        // Fine location is requested from Android P on, and Bluetooth scan and connect from
        // Android S on. Below P the list is empty.
        val permissionName: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionName.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionName.add(Manifest.permission.BLUETOOTH_SCAN)
            permissionName.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        IsPermission().isHasPermission(
            this,
            permissionName,
            "授权定位、蓝牙权限才能扫描使用智慧笔",
            object : OnPermissionCallback {
                override fun permissionSuccess() {
                    // connectPen runs only when the caller passed true. A false argument just
                    // makes sure the permissions are granted.
                    if (isConnect) {
                        connectPen()
                    }
                }

                override fun error() {
                    showToast(getString(R.string.permission_need_user))
                }
            }
        )
    }


    fun connectPen() {
        // The float is reset to disconnected before any guard, so it reads disconnected even when
        // login or Bluetooth checks stop the attempt.
        PenFloatManager.updateConnect(false)
        if (!MMKVUtil.isLogin()) {
            return
        }
        if (!bluetoothIsOpen()) {
            return
        }

        // The spinner and the pending flag are set once per attempt. isConnectPen(true) then sets
        // the connecting text after a short delay, giving the spinner time to appear.
        if (!isShowLoading) {
            showLoading(true)
            isShowLoading = true
            thread {
                SystemClock.sleep(100)
                runOnUiThread {
                    isConnectPen(true)
                }
            }
        }

        // TSD scanning needs a non-empty penSn, and onScanning connects on a matching address. A
        // 12 s watchdog calls connectError if mBleDevice is still not connected while the attempt
        // is pending.
        if (TSDPen) {
            //开始扫描
            if (App.instance.penSn.isNotEmpty()) {
                toScanTsdPen()
                thread {
                    SystemClock.sleep(12000)
                    mBleDevice ?: return@thread
                    if (!BlePenStreamManager.getInstance().isConnected(mBleDevice)) {
                        if (isShowLoading) {
                            //失败
                            connectError(true)
                        }
                    }
                }
            }
        } else {
            // BBB scanning needs a non-empty penMac, and penListener.onScan connects on a match. A
            // 12 s watchdog reports failure if the status is not connected while the attempt is
            // pending.
            if (App.instance.penMac.isNotEmpty()) {
                BbbPenManager.scan()
                thread {
                    SystemClock.sleep(12000)
                    if (BbbPenManager.penStatus != PenStatus.connected) {
                        if (isShowLoading) {
                            //失败
                            connectError(false)
                        }
                    }
                }
            }
        }
    }

    private fun connectError(isTsd: Boolean) {
        // On the UI thread, it clears the pending attempt, shows the retry tip, then stops the
        // scan that belongs to the pen type passed in.
        runOnUiThread {
            isShowLoading = false
            showLoading(false)
            TipDialog(
                this, false,
                getString(R.string.pen_connect_error_retry_open)
            ).show()


            if (isTsd) {
                BlePenStreamManager.getInstance().cancelScan()
            } else {
                BbbPenManager.stopScan()
            }
        }
    }

    /**
     * 扫描TSD笔
     */
    private fun toScanTsdPen() {
        // The spinner shows right away. A failed scan start shows the restarting tip instead of a
        // watchdog.
        showLoading(true)
        BlePenStreamManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                scannig = false
                thread {
                    // Runs on a fresh thread with no delay. It reports failure if the scan ends
                    // without a connection while an attempt is pending.
                    if (!BlePenStreamManager.getInstance().isConnected(mBleDevice) && isShowLoading) {
                        connectError(true)
                    }
                }
            }

            override fun onScanStarted(success: Boolean) {
                scannig = success
                if (success) {
                    if (isShowLoading) {
                        showLoading(true)
                        thread {
                            SystemClock.sleep(12000)
                            if (!BlePenStreamManager.getInstance().isConnected(mBleDevice) && isShowLoading) {
                                connectError(true)
                            }
                        }
                    }
                } else {
                    TipDialog(this@MainActivity,false,"智慧笔环境重启中, 请稍后重新连接~").show()
                }
            }

            override fun onScanning(scanResult: BleDevice) {
                // Scan results are compared with the saved penMac in colon form. A match is
                // remembered and connected on the UI thread.
                val penMac = getRealMac(App.instance.penMac)
                if (scanResult.mac == penMac) {
                    mBleDevice = scanResult
                    runOnUiThread {
                        TsdPenManager.connectAndStream(scanResult)
                    }
                }
            }
            override fun onLeScan(scanResult: BleDevice) {
                super.onLeScan(scanResult)
            }
        })
    }



    /**
     * Already-colon-formatted text is returned as it is. Otherwise the text is cut into
     * 2-character groups joined by colons, so "AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF", and an
     * odd length leaves a 1-character last group, so "ABC" becomes "AB:C".
     */
    fun getRealMac(str: String): String {
        return if (str.contains(":")) {
            str
        } else {
            val groupPen = str.chunked(2).joinToString(":")
            groupPen
        }
    }

    /** Shows "正在连接" (true) or "断开连接" (false) in the loading dialog. */
    fun isConnectPen(isConnect: Boolean) = setLoadingSocket(if (isConnect) "正在连接" else "断开连接")

    /**
     * Both marking activities receive the stroke JSON as the "data" extra.
     */
    private fun toMarkPapersActivity(json: String) =
        startActivity(Intent(this, MarkBbbActivity::class.java).putExtra("data", json))

    private fun toMarkTsdActivity(json: String) =
        startActivity(Intent(this, MarkTsdActivity::class.java).putExtra("data", json))

    private fun openBluetooth() {
        // The system asks the user to turn Bluetooth on, and createActivityResultLauncher's
        // callback handles the answer.
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        resultLauncher.launch(intent)
    }

    override fun initListener() {
        viewBinding.ctlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The page changes without animation and the index is stored app-wide. The home
                // tab shows the float and refreshes its state, and other tabs show the AI icon
                // only when isShowAi is true, otherwise hiding the float.
                viewBinding.vpMain.setCurrentItem(position, false)
                App.instance.homePageIndex = position
                if (position == 0) {
                    PenFloatManager.showFloat(true, this@MainActivity)
                    PenFloatManager.updateConnect()
                } else {
                    if (App.instance.isShowAi()) {
                        PenFloatManager.showFloat(true, this@MainActivity)
                        PenFloatManager.changeAiIcon()
                    } else {
                        PenFloatManager.showFloat(false, this@MainActivity)
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // A click reports which drawable the float shows. The AI icon hides the float and opens
        // WebActivity with the AI URL. The pen icon opens PenConnectActivity when no pen is saved,
        // otherwise the pen dialog.
        PenFloatManager.setOnPenClickListener { type ->
            if (type == R.drawable.ai_icon_big) {
                PenFloatManager.showFloat(false, this@MainActivity)
                val intent = Intent(this@MainActivity, WebActivity::class.java)
                intent.putExtra("url", H5JumpHelpManager.getAiUrl())
                startActivity(intent)
            } else {
                if (App.instance.penMac.isBlank()) {
                    toActivity(PenConnectActivity::class.java)
                } else {
                    showMyPenDialog()
                }
            }
        }
    }

    /**
     * 按页码缓存笔迹点
     */
    private fun addToTsdCache(coordinateInfo: CoordinateInfo?) {
        // Points are grouped by page address in App.instance.tsdPenDatCache, and the first point
        // of a page creates its list. A null point or null address is skipped.
        if (coordinateInfo?.pageAddress != null) {
            if (App.instance.tsdPenDatCache.keys.contains(coordinateInfo.pageAddress)) {
                App.instance.tsdPenDatCache[coordinateInfo.pageAddress]?.add(coordinateInfo)
            } else {
                val list = mutableListOf(coordinateInfo)
                App.instance.tsdPenDatCache[coordinateInfo.pageAddress] = list
            }
        }

    }

    private fun getPenMac(): String {
        // TSD shows penSn, which onConnectSuccess fills with the device name. BBB shows penMac.
        return if (TSDPen) {
            App.instance.penSn
        } else {
            App.instance.penMac
        }
    }


    private fun showMyPenDialog() {
        //根据笔协议情况 传递不同的笔mac地址
        if (TSDPen) {
            penDialog.setTsPenData(getPenMac(), TSPenStatus.penStatus)
        } else {
            penDialog.setPenData(getPenMac(), BbbPenManager.penStatus)
        }
        penDialog.apply {
            if (TSDPen) {
                setTsPenData(getPenMac(), TSPenStatus.penStatus)
            } else {
                setPenData(getPenMac(), BbbPenManager.penStatus)
            }
            onChangePenClick = {
                toActivity(PenConnectActivity::class.java)
            }
            // Disconnecting runs on a background thread behind the spinner. For BBB it happens
            // only when a penMac is saved, using its colon form.
            onClosePenClick = {
                //断开笔的蓝牙连接
                if (TSDPen) {
                    val device = mBleDevice
                    showLoading(true)
                    thread {
                        BlePenStreamManager.getInstance().disconnect(device)
                        runOnUiThread {
                            showLoading(false)
                        }
                    }
                } else {
                    //黑笔解绑  断开蓝牙
                    if (App.instance.penMac.isNotEmpty()) {
                        showLoading(true)
                        thread {
                            BbbPenManager.disConnect(getRealMac(App.instance.penMac))
                            runOnUiThread {
                                showLoading(false)
                            }
                        }
                    }
                }
            }
            // Requires the adapter to be enabled and checks the location and Bluetooth permissions
            // without requesting them. Any missing permission only shows a toast.
            onConnectPenClick = {
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                if (bluetoothAdapter?.isEnabled == true) {
                    //判断蓝牙权限是否获取
                    val permissionName: MutableList<String> = ArrayList()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        permissionName.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissionName.add(Manifest.permission.BLUETOOTH_SCAN)
                        permissionName.add(Manifest.permission.BLUETOOTH_CONNECT)
                    }
                    var isHasPermission = true
                    permissionName.forEach {
                        if (packageManager.checkPermission(it, packageName) != PackageManager.PERMISSION_GRANTED) {
                            isHasPermission = false
                        }
                    }
                    if (isHasPermission) {
                        if (App.instance.penMac.isBlank()) {
                            toActivity(PenConnectActivity::class.java)
                        } else {
                            // TSD: already connected only toasts, connecting restarts connectPen,
                            // and any other status rescans directly.
                            if (TSDPen) {
                                when (TSPenStatus.penStatus) {
                                    TSPenStatus.CONNECT -> {
                                        showToast(getString(R.string.connected_pen))
                                    }
                                    TSPenStatus.CONNECTING -> {
                                        connectPen()
                                        showToast(getString(R.string.connecting_pen))
                                    }
                                    else -> {
                                        toScanTsdPen()
                                    }
                                }
                            } else {
                                // BBB: already connected only toasts. A connecting pen is
                                // disconnected first, then connectPen starts over, and any other
                                // status simply calls connectPen.
                                when (BbbPenManager.penStatus) {
                                    PenStatus.connected -> {
                                        showToast(getString(R.string.connected_pen))
                                    }

                                    PenStatus.connecting -> {
                                        BbbPenManager.disConnect("sn")
                                        connectPen()
                                    }

                                    else -> {
                                        connectPen()
                                    }
                                }
                            }
                        }
                    } else {
                        showToast(getString(R.string.is_not_get_permission_please_check))
                    }
                } else {
                    showToast(getString(R.string.is_not_user_bluetooth_please_check))
                }
            }
            showPopupWindow()
        }
    }


    override fun onDestroy() {
        // Both services are unbound only if tsdInit requested the binds, and the flag is cleared
        // so this cannot repeat.
        if (tsdServiceBound) {
            PenService.unBindService(context, serviceConnection)
            context?.unbindService(bluetoothService)
            tsdServiceBound = false
        }
        super.onDestroy()
        // TSD: disconnects only a pen that is both marked CONNECT and reported connected, stops
        // stroke reception, cancels a running scan and unregisters the listener. BBB: disconnects
        // a connected pen and unregisters its listener, matching the registration in initData and
        // event 1.
        if (TSDPen) {
            //断开连接
            if (TSPenStatus.penStatus == TSPenStatus.CONNECT) {
                if (BlePenStreamManager.getInstance().isConnected(mBleDevice)) {
                    BlePenStreamManager.getInstance().disconnect(mBleDevice)
                }
            }
            BlePenStreamManager.getInstance().stopReceiveStroke()
            if (scannig) {
                BlePenStreamManager.getInstance().cancelScan()
            }
            TsdPenManager.unregisterPenListener(tsdListener)
        } else {
            if (BbbPenManager.penStatus == PenStatus.connected) {
                BbbPenManager.disConnect(App.instance.penMac)
            }
            BbbPenManager.unregisterPenListener(penListener)
        }


    }

    /**
     * 检测蓝牙
     */
    private fun bluetoothIsOpen(): Boolean {
        // A device with no Bluetooth adapter shows a toast and counts as off.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            showToast(getString(R.string.common_devices_no_bluetooth))
            return false
        }
        return bluetoothAdapter.isEnabled
    }


    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // When the enable request is accepted, checkPermissions(true) resumes the connect flow. A
        // refusal only shows a toast.
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                checkPermissions(true)
            } else {
                //不开启蓝牙
                showToast(getString(R.string.permission_to_open_then_user_pen))
            }
        }
    }


    private fun processString(input: String): String {
        try {
            // The head is the first letter plus the first digit of the first digit run after it.
            // For example, "A1234-ver1.0-56" gives "A1", and text not starting with a letter gives
            // an empty head.
            val headRegex = Regex("^([a-zA-Z])\\D*(\\d+)")
            val headMatch = headRegex.find(input)
            val headPart = headMatch?.let {
                "${it.groupValues[1]}${it.groupValues[2].take(1)}"
            } ?: ""

            val verIndices = mutableListOf<Int>()
            var index = input.indexOf("ver")
            // Collects every position of "ver", and only the last one is used below.
            while (index != -1) {
                verIndices.add(index)
                index = input.indexOf("ver", index + 3)
            }

            val tailPart = if (verIndices.isNotEmpty()) {
                val verIndex = verIndices.last()
                val beforeVer = input.substring(0, verIndex)
                val afterVer = input.substring(verIndex + 3)

                val hyphenIndex = afterVer.indexOf('-')
                // If the text after the last "ver" has a hyphen followed only by digits, those
                // digits form the tail. In the example, "1.0-56" gives "-56", so the result is
                // "A1-56".
                if (hyphenIndex != -1) {
                    val afterHyphen = afterVer.substring(hyphenIndex + 1)
                    if (afterHyphen.matches(Regex("\\d+"))) {
                        "-$afterHyphen"
                    } else {
                        // Otherwise the trailing digits of the text after "ver" are used, so
                        // "1.0-b7" gives "-7". No trailing digits gives no tail.
                        val numMatch = Regex("\\d+$").find(afterVer)
                        numMatch?.value?.let { "-$it" } ?: ""
                    }
                } else {
                    val numMatch = Regex("\\d+$").find(afterVer)
                    numMatch?.value?.let { "-$it" } ?: ""
                }
            } else {
                ""
            }
            return headPart + tailPart
        } catch (e: Exception) {
            // Any exception turns into an empty version string.
            return ""
        }
    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        when (event.type) {
            // Type 1 clears the pending attempt and the logout-disconnect flag, re-reads the pen
            // type, returns to the home tab, resets the float, registers the matching listener and
            // fetches the pen again.
            1 -> {
                isShowLoading = false

                App.instance.isLoginOutDis = false
                TSDPen = App.instance.penType != App.instance.BBBPen
                viewBinding.vpMain.setCurrentItem(0, false)
                viewBinding.ctlTab.currentTab = 0
                PenFloatManager.showFloat(true, this)
                PenFloatManager.updateConnect(false)
                if (TSDPen) {
                    TsdPenManager.registerPenListener(tsdListener)
                    getUserPen()
                } else {
                    BbbPenManager.registerPenListener(penListener)
                    BbbPenManager.init(this) {
                        getUserPen()
                    }
                }
            }

            // Type 30 shows the float over whichever activity is current.
            30 -> {
                PenFloatManager.showFloat(true, App.instance.currentActivity)
            }


            4 -> {
                PenFloatManager.updateConnect(false)
            }

            // Type 5 disconnects the active pen stack's device and stops its scan.
            5 -> {
                if (TSDPen) {
                    BlePenStreamManager.getInstance().disconnect(mBleDevice)
                    BlePenStreamManager.getInstance().cancelScan()
                } else {
                    BbbPenManager.disConnect(getRealMac(App.instance.penMac))
                    BbbPenManager.stopScan()
                }
            }

            // Type 17 offers a reconnect. Confirming with a saved pen and Bluetooth on connects
            // through BbbPenManager, and the spinner is hidden after 12 s if the status is not
            // connected by then.
            17 -> {
                PenDisconnectionDialog(this@MainActivity).apply {
                    onClickListener = { confirm ->
                        //真正去连接
                        if (confirm && App.instance.penMac.isNotBlank() && bluetoothIsOpen()) {
                            val penMac = getRealMac(App.instance.penMac)
                            showLoading(true)
                            thread {
                                SystemClock.sleep(12000)
                                if (BbbPenManager.penStatus != PenStatus.connected) {
                                    runOnUiThread {
                                        showLoading(false)
                                    }
                                }
                            }
                            BbbPenManager.connect(penMac)
                        }
                    }
                    show()
                }
            }

            18 -> {
                TipDialog(this, false, "智慧笔环境重启中, 请稍后重试~").show()
            }
            19 -> {
                var string: String = applicationContext.resources.getString(R.string.pen_connected_to_work)
                TipDialog(this,true,string).show()
            }
        }
    }

    override fun onBackPressed() {
        //拦截
        if (onBackTime == 0L || System.currentTimeMillis() - onBackTime > 2000L) {
            onBackTime = System.currentTimeMillis()
            showToast(getString(R.string.again_click_back_then_close))
        } else {
            onBackTime = 0L
            super.onBackPressed()
        }
    }


    companion object {
        /**
         * Kept in the companion, so jump is shared by every MainActivity instance and can be
         * reached as MainActivity.jump.
         */
        var jump = true
        var saveId = ""
        var saveName = ""
        var saveClassId = ""
    }


}
