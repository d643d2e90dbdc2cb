package com.syvovik.zxbteacher.view.callback

import com.minobex.blepenlib.data.BleDevice
import com.minobex.blepenlib.data.CoordinateInfo
import com.minobex.blepenlib.exception.BleException

/**
 * Callbacks for the pen connection and data stream. Every method has an empty body, so a subclass
 * overrides only the events it needs and ignores the rest. Nullable parameters such as bleDevice,
 * exception and softVersion may arrive as null and must be checked by the override.
 */
open class OnTsdInputStreamListener {
    /**
     * 坐标数据
     *
     * @param coordinateInfo
     */
    open fun onCoordDraw(coordinateInfo: CoordinateInfo) {}

    /**
     * 坐标数据丢点率
     *
     * @param totalDot
     * @param totalError
     * @param downError
     * @param upError
     */
    open fun onCoordError(totalDot: Int, totalError: Int, downError: Int, upError: Int) {}

    /**
     * 电量与存储空间数据
     *
     * @param batteryPercent
     * @param memoryPercent
     * @param byteNum
     */
    open fun onRemainBatteryAndMemory(batteryPercent: Int, memoryPercent: Int, byteNum: Int) {}

    /**
     * 版本号
     *
     * @param hardVersion
     * @param softVersion
     * @param syncNum
     */
    open fun onVersionNumber(hardVersion: String, softVersion: String?, syncNum: String?) {}

    /**
     * 告警数据上报
     *
     * @param code
     * @param statusNum
     */
    open fun onWarnActiveReport(code: Int, statusNum: Int) {}

    /**
     * 离线数据开始传输
     */
    open fun onStartReceiveOfflineData() {}

    /**
     * 离线数据传输结束
     */
    open fun onEndReceiveOfflineData() {}

    /**
     * 连接成功
     */
    open fun onConnectSuccess(bleDevice: BleDevice?) {}

    /**
     * 开始建立连接
     */
    open fun onStartConnect() {}

    /**
     * 连接异常
     *
     * @param bleDevice
     * @param exception
     */
    open fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {}

    /**
     * 断开连接
     *
     * @param isActiveDisConnected
     * @param device
     */
    open fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?) {}

    /**
     * 关机时间或开机时间
     *
     * @param statusNum
     * @param time
     */
    open fun onPenTimeOrPenOffTime(statusNum: Int, time: Long) {}

    /**
     * 笔存储信息
     *
     * @param totleFlashCount
     * @param usedFlashCount
     */
    open fun onPenFlashInfo(totleFlashCount: Int, usedFlashCount: Int) {}
}
