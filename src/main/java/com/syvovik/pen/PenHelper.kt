/*
 * The contract BbbPenHelper implements. init must be called before the other members.
 */
package com.syvovik.pen

import android.content.Context

interface PenHelper {
    fun init(context: Context, listener: (PenType) -> Unit)

    fun scan()

    fun stopScan()

    fun connect(mac: String)

    val connectedPen: String

    fun disConnect(sn: String)
}
