/*
 * Lets the user find and connect a smart pen of one of two kinds, chosen once from
 * App.instance.penType. initData wires the list adapter and pen listener for that kind, then
 * checkPermissions confirms Bluetooth exists and is on and gets runtime permissions before scanPen
 * starts either a BlePenStreamManager scan or BbbPenManager.scan. Scan callbacks fill the list,
 * and tapping a row first calls the bindPen API, handing the pen to its manager to connect only
 * when the reply's data is 0. Connection callbacks close the shared loading dialog, update status
 * and finish the screen after a delay. The TSDPen flag, the listeners and the loading dialog are
 * shared across these steps, and listeners are registered and removed around lifecycle callbacks.
 */
package com.syvovik.zxbteacher.view.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityPenConnectBinding
import com.syvovik.pen.BbbPenManager
import com.syvovik.pen.PenEventListener
import com.syvovik.pen.PenException
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.IsPermission
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.TSPenStatus
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.BBBPenAdapter
import com.syvovik.zxbteacher.view.adapter.PenAdapter
import com.syvovik.zxbteacher.view.callback.OnTsdInputStreamListener
import com.syvovik.zxbteacher.view.dialog.PenLoadingDialog
import com.syvovik.zxbteacher.view.dialog.TipDialog
import com.syvovik.zxbteacher.view.magager.TsdPenManager
import com.minobex.blepenlib.BlePenStreamManager
import com.minobex.blepenlib.callback.BleScanCallback
import com.minobex.blepenlib.data.BleDevice
import com.minobex.blepenlib.exception.BleException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PenConnectActivity : BaseActivity() {

    lateinit var viewBinding: ActivityPenConnectBinding

    //动画
    private val animator: ObjectAnimator by lazy {
        val animator = ObjectAnimator.ofFloat(viewBinding.ivLoading, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator() //匀速
        animator.repeatCount = ValueAnimator.INFINITE //无限循环
        animator.repeatMode = ValueAnimator.RESTART //重新开始
        animator
    }

    private var mBluetoothAdapter: BluetoothAdapter? = null

    /**
     * Registered while the activity is constructed, since registerForActivityResult must be called
     * before the activity starts; an OK result reruns the permission check, anything else only
     * shows a toast.
     */
    private val resultLauncher =  createActivityResultLauncher()

    override fun getViewBinding(): ViewBinding {
        // Stores the binding so every later viewBinding access in this class relies on this having
        // run first.
        viewBinding = ActivityPenConnectBinding.inflate(layoutInflater)
        return viewBinding
    }

    /**
     * Stays false until initData sets it; onStop, onRestart and onDestroy branch on it as well.
     */
    var TSDPen = false
    override fun initData() {
        // Any pen type other than BBBPen is treated as the TSD pen, so adapter, listener and scan
        // path all follow this one flag.
        TSDPen = App.instance.penType != App.instance.BBBPen
        // Starting state shows only the permission-check text; spinner, pen label and rescan
        // button stay hidden until setScanView changes them.
        viewBinding.tvSearching.visibility = View.VISIBLE
        viewBinding.tvSearching.text = "正在检测是否开启必要权限.."
        viewBinding.ivLoading.visibility = View.GONE
        viewBinding.tvPen.visibility = View.GONE
        viewBinding.sbResearch.visibility = View.GONE
        viewBinding.rvPen.layoutManager = LinearLayoutManager(this)
        if (TSDPen) {
            viewBinding.rvPen.adapter = penAdapter
        } else {
            viewBinding.rvPen.adapter = bbbPenAdapter
        }
        // The listener is registered before checkPermissions, so it is in place before any scan
        // can report pens.
        if (!TSDPen) {
            BbbPenManager.registerPenListener(penListener)
        } else {
            TsdPenManager.registerPenListener(tsdListener)
        }
        checkPermissions()
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkPermissions()
            } else {
                showToast(this,getString(R.string.permission_to_open_then_user_pen))
            }
        }
    }

    private fun initTsdPan(){
        // scannig mirrors whether the scan is running so onDestroy knows whether to cancel it.
        BlePenStreamManager.getInstance().enableLog(true)
        BlePenStreamManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                scannig = success
                setScanView(success)
                // The isDestroyed check keeps a dialog from being shown on an activity that is
                // already gone, which Android rejects.
                if (!success && !isDestroyed) {
                    TipDialog(this@PenConnectActivity, false, "环境配置中，请稍后重新扫描~").show()
                }
            }

            override fun onLeScan(bleDevice: BleDevice) {
                super.onLeScan(bleDevice)
            }

            override fun onScanning(bleDevice: BleDevice) {
                penAdapter.addPen(bleDevice)
                LogUtil.i("mac address: " + bleDevice.mac + ", name: " + bleDevice.name)
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                // Finishing a scan brings back the pen label and the rescan button.
                setScanView(false)
                scannig = false
            }
        })
    }

    /**
     * 设置扫描中UI
     */
    fun setScanView(scaning:Boolean) {
        // True shows the searching text and spinner and starts the rotation; false hides them,
        // shows the pen label and rescan button, and ends the animator only if it is running.
        if (scaning) {
            viewBinding.tvSearching.text = "正在搜索附近的智慧笔"
            viewBinding.tvSearching.visibility = View.VISIBLE
            viewBinding.ivLoading.visibility = View.VISIBLE
            viewBinding.tvPen.visibility = View.GONE
            viewBinding.sbResearch.visibility = View.GONE
            animator.start()
        } else {
            viewBinding.tvSearching.text = "正在搜索附近的智慧笔"
            viewBinding.tvSearching.visibility = View.GONE
            viewBinding.ivLoading.visibility = View.GONE
            viewBinding.tvPen.visibility = View.VISIBLE
            viewBinding.sbResearch.visibility = View.VISIBLE
            if (animator.isRunning) {
                animator.end()
            }
        }
    }

    /**
     * 权限检测（蓝牙是否开启、定位权限、Android12蓝牙权限）
     */
    private fun checkPermissions() {
        val defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth, so the flow stops with a
        // toast.
        if (defaultAdapter == null) {
            showToast(this, getString(R.string.common_devices_no_bluetooth));
            return
        }
        // With Bluetooth off, openBluetooth closes the page instead of scanning.
        if (!defaultAdapter.isEnabled()) {
            openBluetooth()
            return
        }
        val permissions: MutableList<String> = ArrayList()
        // Fine location is requested from Android M up; from Android S the scan and connect
        // permissions are added as well, so older devices may pass with an empty list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        // Success starts scanning; denial leaves the page idle with a hint pointing to system
        // settings.
        IsPermission().isHasPermission(this,permissions, "授权定位、蓝牙权限才能扫描使用智慧笔",object : OnPermissionCallback{
            override fun permissionSuccess() {
                scanPen()
            }

            override fun error() {
                viewBinding.tvSearching.text = getString(R.string.permission_to_setting_open);
                showToast(this@PenConnectActivity,getString(R.string.permission_need_user_pen))
            }
        })
    }

    /**
     * 搜索智慧笔
     */
    private fun scanPen() {
        // UI switches to the scanning state before either kind of scan starts.
        setScanView(true)
        if (TSDPen) {
            initTsdPan()
        } else {
            BbbPenManager.scan()
        }
    }

    /**
     * 提示手动打开蓝牙并关闭页面
     */
    private fun openBluetooth() {
        showToast(this, "请手动打开蓝牙后再次连接笔")
        // The page closes through finishDelay, so the user must turn Bluetooth on and open the
        // page again.
        finishDelay(600)
    }

    override fun initListener() {
        viewBinding.head.tvTitle.text = "连接智慧笔"
        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }
        // Rescan empties both adapters and reruns the whole permission check, so Bluetooth turned
        // off in the meantime is caught again.
        viewBinding.sbResearch.setOnClickListener {
            penAdapter.data.clear()
            penAdapter.notifyDataSetChanged()
            bbbPenAdapter.data.clear()
            bbbPenAdapter.notifyDataSetChanged()
            checkPermissions()
        }
        // Only the adapter matching the pen kind gets a click listener, the same choice initData
        // made.
        if (TSDPen){
            penAdapter.setOnItemClickListener { adapter, view, position ->
                val bleDevice = penAdapter.data[position] as BleDevice
                if (BlePenStreamManager.getInstance().isConnected(bleDevice)) {
                    showToast(this, "已连接到此智慧笔")
                } else {
                    connectTsdPen(bleDevice)
                }
            }
        }else{
            bbbPenAdapter.setOnItemClickListener { adapter, view, position ->
                val ble = bbbPenAdapter.data[position] as String
                // BBB pens are identified by a plain string compared with
                // BbbPenManager.connectedPen.
                if (BbbPenManager.connectedPen == ble) {
                    showToast(this, "已连接到此智慧笔")
                } else {
                    connectBbbPen(ble)
                }
            }
        }
    }

    /**
     * Binds the pen to the user on the server with type "4" before connecting; here the dialog is
     * shown inside the coroutine, unlike connectTsdPen.
     */
    private fun connectBbbPen(pen:String) {
        launch {
            penLoadingDialog.show()
            try {
                NetManager.api.bindPen(
                    toParams(
                        "userId" to App.instance.userId,
                        "penMac" to pen, "type" to "4"
                    )
                ).let {
                    // Only data equal to 0 lets the connection go ahead; for example data 1 or
                    // null shows the not-permitted toast, closes the dialog and returns without
                    // connecting.
                    if (it.data == null || it.data!! != 0) {
                        showToast(this@PenConnectActivity, getString(R.string.common_not_pre_user));
                        if (penLoadingDialog.isShowing) {
                            penLoadingDialog.dismiss()
                        }
                        return@launch
                    }
                    // The dialog stays open here; penListener closes it on onConnected or on a
                    // connectFail error.
                    BbbPenManager.connect(pen)
                }
            } catch (e: Exception) {
                // A failed request is passed to ExceptionUtil, the dialog is closed and no
                // connection is attempted.
                ExceptionUtil.handlerRequestError(e)
                if (penLoadingDialog.isShowing) {
                    penLoadingDialog.dismiss()
                }
            }
        }
    }

    /**
     * 连接TSD笔
     */
    private fun connectTsdPen(pen: BleDevice) {
        // Same bind-then-connect flow as connectBbbPen, but with type "2", the device name sent as
        // penMac and its MAC sent as penAddress.
        penLoadingDialog.show()
        launch {
            try {
                NetManager.api.bindPen(
                    toParams(
                        "userId" to App.instance.userId,
                        "penMac" to pen.name, "type" to "2",
                        "penAddress" to pen.mac
                    )
                ).let {
                    if (it.data == null || it.data!! != 0) {
                        showToast(this@PenConnectActivity, getString(R.string.common_not_pre_user));
                        if (penLoadingDialog.isShowing) {
                            penLoadingDialog.dismiss()
                        }
                        return@launch
                    }
                    // connectAndStream is posted to the main thread; tsdListener then reports the
                    // outcome.
                    runOnUiThread {
                        TsdPenManager.connectAndStream(pen)
                    }
                }
            } catch (e: Exception) {
                ExceptionUtil.handlerRequestError(e)
                if (penLoadingDialog.isShowing) {
                    penLoadingDialog.dismiss()
                }
            }
        }
    }

    /**
     * For BBB pens the scan stops and the listener is removed while the page is hidden; onRestart
     * adds the listener back.
     */
    override fun onStop() {
        super.onStop()
        if (TSDPen) {
        } else {
            BbbPenManager.stopScan()
            BbbPenManager.unregisterPenListener(penListener)
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (!TSDPen) {
            BbbPenManager.registerPenListener(penListener)
        }
    }

    /**
     * Records each connection step in the global TSPenStatus.penStatus so other screens can read
     * it.
     */
    private val tsdListener = object : OnTsdInputStreamListener(){
        override fun onStartConnect() {
            super.onStartConnect()
            TSPenStatus.penStatus = TSPenStatus.CONNECTING
        }

        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
            super.onConnectFail(bleDevice, exception)
            TSPenStatus.penStatus = TSPenStatus.CONNECTFAILD
            // UI work from these callbacks is posted to the main thread with runOnUiThread.
            runOnUiThread {
                if (penLoadingDialog.isShowing){
                    penLoadingDialog.dismiss()
                }
                if (!isDestroyed) {
                    TipDialog(this@PenConnectActivity, false, "智慧笔环境重启中, 请稍后重新连接~")
                        .show()
                }
            }
        }
        override fun onConnectSuccess(bleDevice: BleDevice?) {
            super.onConnectSuccess(bleDevice)
            runOnUiThread {
                if (penLoadingDialog.isShowing) {
                            penLoadingDialog.dismiss()
                }
                showToast(this@PenConnectActivity, getString(R.string.pen_is_suc_and_back).toString())
                setScanView(false)
                penAdapter.notifyDataSetChanged()
            }
            // After a successful connection, stroke reception starts and the page closes through
            // finishDelay(400).
            BlePenStreamManager.getInstance().startReceiveStroke()
            finishDelay(400)
        }
        override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice?) {
            // A disconnect marks the status CONNECTPASS and posts EventBusMessage(4) to EventBus
            // subscribers.
            TSPenStatus.penStatus = TSPenStatus.CONNECTPASS
            EventBus.getDefault().post(EventBusMessage(4))
        }

    }

    private val penListener = object : PenEventListener(){
        override fun onError(penException: PenException, msg: String) {
            super.onError(penException, msg)
            // Only a connectFail error closes the loading dialog; any exception thrown while
            // dismissing it is swallowed.
            if (penException == PenException.connectFail) {
                //连接失败，关闭loading
                try {
                    penLoadingDialog.dismiss()
                } catch (e: java.lang.Exception) {
                }
            }
        }
        override fun onScan(pen: String) {
            bbbPenAdapter.addPen(pen)
        }

        override fun onConnected(pen: String) {
            super.onConnected(pen)
            runOnUiThread {
                try {
                    if (penLoadingDialog.isShowing) {
                        penLoadingDialog.dismiss()
                    }
                    // markSn is the connected pen string with colons removed, so "AA:BB:CC"
                    // becomes "AABBCC".
                    App.instance.penMac = pen
                    showToast(this@PenConnectActivity, getString(R.string.pen_is_suc_and_back).toString())
                    setScanView(false)
                    App.instance.markSn = BbbPenManager.connectedPen.replace(":", "")
                    bbbPenAdapter.notifyDataSetChanged()
                    finishDelay(1000)
                } catch (e: java.lang.Exception) {
                }
            }
        }

    }

    /**
     * Both adapters are created lazily; initData touches the one matching the pen kind first.
     */
    private val penAdapter by lazy {  PenAdapter(this) }
    private val bbbPenAdapter by lazy { BBBPenAdapter(this) }
    /**
     * Only the TSD scan callbacks change this flag; the BBB scan does not use it.
     */
    var scannig = false
    /**
     * TSD cleanup removes the listener and cancels a running scan; the BBB listener is removed
     * again even if onStop already did so.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (TSDPen) {
            TsdPenManager.unregisterPenListener(tsdListener)
            if (scannig) {
                BlePenStreamManager.getInstance().cancelScan()
            }
        } else {
            BbbPenManager.unregisterPenListener(penListener)
        }
    }
    /**
     * One dialog is shared by both connect paths and both listeners, which is why most dismiss
     * calls check isShowing first.
     */
    internal val penLoadingDialog: PenLoadingDialog by lazy { PenLoadingDialog(this) }

}
