/*
 * Holds one pen dot: page address, x and y, force, time, and a status that can change.
 */
package com.syvovik.zxbteacher.view.activity

data class TsdPenDotData(
    val pageAddress: String,
    val x: Float,
    val y: Float,
    val coordForce: Int,
    var status: Int,
    val time: Long,
    val isOffline: Boolean = false,
)
