/*
 * Turns callbacks from the pen SDK's Bluetooth service into status changes on BbbPenManager and
 * events for every registered PenEventListener. Point batches go to BbbPenHelper.notifyPointData,
 * where they are grouped into strokes. Connecting takes two callbacks: didConnect clears stored
 * pen data and opens the isRead gate, and notifyContinueToUseSuccess configures the pen and
 * reports onConnected. Callbacks with empty bodies drop their data.
 */
package com.syvovik.pen

import android.bluetooth.BluetoothGatt
import com.bbb.bpen.command.BiBiCommand
import com.bbb.bpen.delegate.BlueDelegate
import com.bbb.bpen.model.Pen
import com.bbb.bpen.model.PointData

class BbbBlueDelegate(private val helper: BbbPenHelper) : BlueDelegate {
    override fun notifyBoundMobile(mobile: String?) {
    }

    override fun notifyCameraState() {
    }

    override fun notifyModel(model: String?) {
    }

    override fun notifyContinueToUseFail() {
    }

    override fun didDiscoverWithPen(pen: Pen?, rssi: Int) {
        pen?.let {
            BbbPenManager.penListener.forEach { l ->
                l.onScan(pen.address)
            }
        }
    }

    override fun didConnectFail(gatt: BluetoothGatt?, status: Int, newState: Int) {
        BbbPenManager.penStatus = PenStatus.idle
        BbbPenManager.penListener.forEach {
            it.onError(PenException.connectFail, "智慧笔连接失败")
        }
    }

    override fun accelerometerDataSendFromPenOnXYZ(x: Float, y: Float, z: Float, jiaodu: Int) {
    }

    override fun notifyBatchPointData(pointDrawArray: MutableList<PointData>?) {
        // Batch data is dropped until didConnect or notifyContinueToUseSuccess sets isRead.
        // Real-time data in notifyRealTimePointData has no such gate.
        if (!helper.isRead) {
            return
        }
        if (pointDrawArray != null) {
            // Any exception from stroke grouping is printed and swallowed, so it never propagates
            // out of the SDK callback.
            try {
                helper.notifyPointData(pointDrawArray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun notifyChargeState(chargestatus: Int) {
    }

    override fun notifyOfflineBatchPointData(
        pointDataList: MutableList<PointData>?,
        index: Int
    ) {
    }

    override fun notifyFirmwareWithNewVersion(newVersion: String) {
        BbbPenManager.penListener.forEach {
            it.version(newVersion)
        }
    }

    override fun notifyDataSynchronizationMode(mode: Int) {
        // A nonzero mode marks the pen connected and switches it back to mode 0.
        if (mode != 0) {
            BbbPenManager.penStatus = PenStatus.connected
            BiBiCommand.switchSynchronizationMode(helper.context, 0)
        }
    }

    override fun notifyContinueToUseSuccess() {
        // The status is set before listeners run, so onConnected handlers already see the
        // connected status on BbbPenManager.
        BbbPenManager.penStatus = PenStatus.connected
        BiBiCommand.setsleeptime(helper.context, 255)
        BiBiCommand.switchSynchronizationMode(helper.context, 0)
        BiBiCommand.deleteSynchronizedDataInPen(helper.context)
        helper.isRead = true
        BbbPenManager.penListener.forEach {
            it.onConnected(helper.connectedPen)
        }
    }

    override fun notifyWrittingBatchPointData(pointDataList: MutableList<PointData>?) {
    }

    override fun notifySyncComplete() {
    }

    override fun notifyRealTimePointData(pointDrawArray: MutableList<PointData>?) {
        if (pointDrawArray != null) {
            try {
                helper.notifyPointData(pointDrawArray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun didDisconnect(pen: Pen?, state: Int, newState: Int) {
        BbbPenManager.penStatus = PenStatus.idle
        BbbPenManager.penListener.forEach {
            // The check runs for each listener. A state of 133 is reported as a connectFail error
            // instead of onDisConnect. Either way, the status is already idle.
            if (state == 133) {
                it.onError(PenException.connectFail, "智慧笔环境重启中, 请稍后重试~")
            } else {
                it.onDisConnect()
            }
        }
    }

    override fun unsynchronizedDataWithPercentage(percentage: Float) {
    }

    override fun didConnect(pen: Pen?, status: Int, newState: Int) {
        // The status is not changed here; it becomes connected only in notifyContinueToUseSuccess
        // or notifyDataSynchronizationMode.
        BiBiCommand.deleteSynchronizedDataInPen(helper.context)
        helper.isRead = true
    }

    override fun notifyBattery(battery: Int) {
        BbbPenManager.penListener.forEach {
            it.onBatteryUpdate(battery)
        }
    }
}
