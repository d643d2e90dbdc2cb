/*
 * Implements PenHelper on top of the pen SDK. init binds the SDK's BluetoothLEService through
 * BbbServiceConnection, which then installs blueDelegate and fires initListener. scan, connect and
 * disconnect forward to BiBiCommand and report failures to BbbPenManager.penListener. Incoming
 * point batches are grouped into strokes in temPenDotData and delivered through onPenUp. init must
 * run first, because context is lateinit and every command uses it.
 */
package com.syvovik.pen

import android.content.Context
import android.content.Intent
import com.bbb.bpen.command.BiBiCommand
import com.bbb.bpen.model.PointData
import com.bbb.bpen.service.BluetoothLEService

class BbbPenHelper : PenHelper {
    internal lateinit var context: Context

    internal var initListener: ((PenType) -> Unit)? = null
        private set

    /**
     * Set by BbbBlueDelegate after connection; it gates batch point data.
     */
    internal var isRead = false

    private var isScaning = false

    private val bluetoothService by lazy { BbbServiceConnection(this) }

    /**
     * Holds the current stroke across calls, so a stroke can span several batches. Listeners get
     * this same list in onPenUp, and it is cleared right after, so they must copy it to keep it.
     */
    private val temPenDotData = mutableListOf<PenDotData>()

    internal val blueDelegate by lazy { BbbBlueDelegate(this) }

    override fun init(context: Context, listener: (PenType) -> Unit) {
        this.context = context
        this.context.bindService(
            Intent(context, BluetoothLEService::class.java),
            bluetoothService, Context.BIND_AUTO_CREATE
        )
        // BbbServiceConnection finishes initialisation only if this is non-null when the service
        // connects.
        initListener = listener
    }

    override fun scan() {
        // Any running scan is stopped before a new one starts.
        stopScan()
        if (BiBiCommand.startScanWithQueue(context)) {
            isScaning = true
        } else {
            BbbPenManager.penListener.forEach { it.onError(PenException.scanFail, "开启扫描失败") }
        }
    }

    override fun stopScan() {
        if (isScaning) {
            if (BiBiCommand.stopscan(context)) {
                isScaning = false
            } else {
                BbbPenManager.penListener.forEach { it.onError(PenException.disConnectFail, "断开连接错误") }
            }
        }
    }

    override fun connect(mac: String) {
        stopScan()
        BbbPenManager.penStatus = PenStatus.connecting
        BiBiCommand.connect(context, mac, false)
    }

    override val connectedPen: String
        get() {
            val pen = BiBiCommand.getConnectedPen()
            // Returns an empty string when no pen is connected.
            return pen?.address ?: ""
        }

    override fun disConnect(sn: String) {
        BiBiCommand.disconnect(context)
    }

    /**
     * Synchronized because the batch and real-time delegate paths both mutate temPenDotData.
     */
    @Synchronized
    internal fun notifyPointData(pointDataList: List<PointData>) {

        for (pointData in pointDataList) {
            when {
                pointData.isStroke_start -> {
                    // A start while the buffer is non-empty means the previous stroke had no end
                    // point. Its last dot is forced to status 3 and flushed. For example, start,
                    // mid, start gives onPenUp with statuses 1 and 3, then the buffer holds 1.
                    if (temPenDotData.isEmpty()) {
                        temPenDotData.add(pointData.getPointData())
                    } else {
                        temPenDotData.last().status = 3
                        BbbPenManager.penListener.forEach { it.onPenUp(temPenDotData) }
                        temPenDotData.clear()
                        temPenDotData.add(pointData.getPointData())
                    }
                }
                pointData.isStroke_end -> {
                    // The end point is appended before the flush. For example, start, mid, end
                    // delivers statuses 1, 2, 3.
                    temPenDotData.add(pointData.getPointData())
                    BbbPenManager.penListener.forEach { it.onPenUp(temPenDotData) }
                    temPenDotData.clear()
                }
                else -> temPenDotData.add(pointData.getPointData())
            }
        }
    }

    private fun PointData.getPointData(): PenDotData {
        val pageAddress = this.page_id.toString()
        val x = this.get_x().toFloat()
        val y = this.get_y().toFloat()
        // Force is fixed at 100 for every dot.
        val coordForce = 100
        val status = when {
            this.isStroke_start -> 1
            this.isStroke_end -> 3
            else -> 2
        }
        // time_stamp is multiplied by 10000 and then converted to Long.
        val time = (this.time_stamp * 10000).toLong()
        return PenDotData(pageAddress, x, y, coordForce, status, time)
    }

    fun save() {
        // no need
    }
}
