/*
 * Connects to one BLE pen and passes every connection and pen-stream event on to all registered
 * listeners. connectAndStream builds a GATT callback and a stream callback whose methods each loop
 * over the listener list and forward the same arguments. It then hands both callbacks to
 * BlePenStreamManager. Listeners can be added or removed at any time, because each event reads the
 * current list through getPenListener when it is dispatched.
 */
package com.syvovik.zxbteacher.view.magager

import com.syvovik.zxbteacher.view.callback.OnTsdInputStreamListener
import com.minobex.blepenlib.BlePenStreamManager
import com.minobex.blepenlib.callback.BleGattCallback
import com.minobex.blepenlib.callback.BlePenStreamCallback
import com.minobex.blepenlib.data.BleDevice
import com.minobex.blepenlib.data.CoordinateInfo
import com.minobex.blepenlib.exception.BleException
import java.util.concurrent.CopyOnWriteArrayList

object TsdPenManager {

    /**
     * Overwritten by each connectAndStream call, which hands the current pair of callbacks to the
     * pen library.
     */
    private var mBleGattCallback: BleGattCallback? = null
    private var mBlePenStreamCallback: BlePenStreamCallback? = null
    /**
     * Copy-on-write list: each loop iterates a snapshot, so a listener that unregisters itself
     * inside a callback causes no ConcurrentModificationException and is still called for that
     * event.
     */
    private val onTsdInputStreamListener = CopyOnWriteArrayList<OnTsdInputStreamListener>()

    /**
     * Nothing is filtered, merged or reordered, so listeners hear every event in registration
     * order with the library's original arguments.
     */
    fun connectAndStream(device: BleDevice){
        mBleGattCallback = object : BleGattCallback() {
            override fun onStartConnect() {
                for (penListener in getPenListener()) {
                    penListener.onStartConnect()
                }
            }

            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                for (penListener in getPenListener()) {
                    penListener.onConnectFail(bleDevice, exception)
                }
            }

            override fun onConnectSuccess(bleDevice: BleDevice?) {
                for (penListener in getPenListener()) {
                    penListener.onConnectSuccess(bleDevice)
                }
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice?
            ) {
                for (penListener in getPenListener()) {
                    penListener.onDisConnected(isActiveDisConnected, device)
                }
            }
        }

        // Stream data such as coordinates, battery and memory levels, offline-sync start and end,
        // and version info is forwarded unchanged to each listener.
        mBlePenStreamCallback = object : BlePenStreamCallback {
            override fun onRemainBatteryAndMemory(
                batteryPercent: Int,
                memoryPercent: Int,
                byteNum: Int
            ) {
                for (penListener in getPenListener()) {
                    penListener.onRemainBatteryAndMemory(batteryPercent, memoryPercent, byteNum)
                }
            }

            override fun onPenFlashInfo(totleFlashCount: Int, usedFlashCount: Int) {
                for (penListener in getPenListener()) {
                    penListener.onPenFlashInfo(totleFlashCount, usedFlashCount)
                }
            }

            override fun onCoordDraw(coordinateInfo: CoordinateInfo) {
                for (penListener in getPenListener()) {
                    penListener.onCoordDraw(coordinateInfo)
                }
            }

            override fun onCoordError(totalDot: Int, totalError: Int, downError: Int, upError: Int) {
                for (penListener in getPenListener()) {
                    penListener.onCoordError(totalDot, totalError, downError, upError)
                }
            }

            override fun onStartReceiveOfflineData() {
                for (penListener in getPenListener()) {
                    penListener.onStartReceiveOfflineData()
                }
            }

            override fun onEndReceiveOfflineData() {
                for (penListener in getPenListener()) {
                    penListener.onEndReceiveOfflineData()
                }
            }

            override fun onWarnActiveReport(code: Int, statusNum: Int) {
                for (penListener in getPenListener()) {
                    penListener.onWarnActiveReport(code, statusNum)
                }
            }

            override fun onVersionNumber(
                hardVersion: String,
                softVersion: String?,
                syncNum: String?
            ) {
                for (penListener in getPenListener()) {
                    penListener.onVersionNumber(hardVersion, softVersion, syncNum)
                }
            }

            override fun onPenTimeOrPenOffTime(statusNum: Int, time: Long) {
                for (penListener in getPenListener()) {
                    penListener.onPenTimeOrPenOffTime(statusNum, time)
                }
            }


        }

        // Both callbacks are assigned before this call, so the library receives non-null handlers
        // for this device.
        BlePenStreamManager.getInstance().connect(device,mBleGattCallback, mBlePenStreamCallback)
    }

    /**
     * 注册电子笔监听器, 获取点阵连接状态 /电量 /实时数据等信息
     * @param penEvent
     */
    fun registerPenListener(penEvent: OnTsdInputStreamListener){
        // There is no duplicate check, so registering the same instance twice makes it receive
        // every event twice.
        onTsdInputStreamListener.add(penEvent)
    }

    fun unregisterPenListener(penEventListener: OnTsdInputStreamListener){
        // remove drops only the first matching entry, so a listener registered twice needs two
        // calls, and an unknown listener is ignored.
        if (onTsdInputStreamListener.contains(penEventListener))onTsdInputStreamListener.remove(penEventListener)
    }

    fun getPenListener():List<OnTsdInputStreamListener>{
         // Returns the live list rather than a copy, typed as read-only; its iterators still see
         // snapshots.
         return onTsdInputStreamListener
    }

}
