/*
 * One pen sample. status is 1 at stroke start, 2 mid-stroke and 3 at stroke end, and it is mutable
 * so the helper can close a stroke.
 */
package com.syvovik.pen

data class PenDotData(
    val pageAddress: String,
    val x: Float,
    val y: Float,
    val coordForce: Int,
    var status: Int,
    val time: Long,
    val isOffline: Boolean = false
)
