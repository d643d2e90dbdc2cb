/*
 * Base callback class whose methods do nothing by default, so subscribers override only what they
 * need. The list passed to onPenUp is cleared after the call.
 */
package com.syvovik.pen

open class PenEventListener {

    open fun onScan(penMap: String) {
    }

    open fun onError(penException: PenException, msg: String) {
    }

    open fun onPenUp(penDotDataList: List<PenDotData>) {
    }

    open fun onBatteryUpdate(battery: Int) {
    }

    open fun onConnected(penMap: String) {
    }

    open fun onDisConnect() {
    }

    open fun version(version: String) {
    }
}
