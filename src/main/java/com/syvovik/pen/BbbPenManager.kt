/*
 * Single entry point for apps. It owns one BbbPenHelper and the listener list, and forwards
 * commands to the helper. init binds both PenService and the SDK service. penStatus and hasInit
 * are changed only by the delegate, helper and service connection, and callbacks reach listeners
 * through penListener.
 */
package com.syvovik.pen

import android.content.Context

object BbbPenManager {
    var hasInit = false
        internal set

    internal var penService: PenService? = null

    var penStatus: PenStatus = PenStatus.uninitialized
        internal set

    private val penHelper = BbbPenHelper()

    private val penEventListener: MutableList<PenEventListener> = mutableListOf()

    /**
     * A read-only view of the same list, not a snapshot.
     */
    val penListener: List<PenEventListener>
        get() {
            return penEventListener
        }

    private val serviceConnection by lazy { BbbManagerServiceConnection() }

    val connectedPen: String
        get() = penHelper.connectedPen

    fun registerPenListener(penEventListener: PenEventListener) {
        // Duplicates are allowed, so a listener added twice gets every event twice; remove drops
        // one occurrence.
        BbbPenManager.penEventListener.add(penEventListener)
    }

    fun unregisterPenListener(penEventListener: PenEventListener) {
        BbbPenManager.penEventListener.remove(penEventListener)
    }

    fun init(context: Context, listener: (PenType) -> Unit) {
        PenService.bindService(context, serviceConnection)
        penHelper.init(context, listener)
    }

    fun scan() {
        // Scans are ignored until BbbServiceConnection moves the status out of uninitialized. The
        // other commands have no such check.
        if (penStatus == PenStatus.uninitialized) return
        penHelper.scan()
    }

    fun stopScan() {
        penHelper.stopScan()
    }

    fun connect(mac: String) {
        penHelper.connect(mac)
    }

    fun disConnect(sn: String) {
        penHelper.disConnect(sn)
    }

    fun save() {
        penHelper.save()
    }
}
