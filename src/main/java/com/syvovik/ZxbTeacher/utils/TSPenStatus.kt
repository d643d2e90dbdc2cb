package com.syvovik.zxbteacher.utils

/**
 * Connection state of the TSD pen. MyPenDialog.setTsPenData shows 1 as connected, 2 as connecting
 * and anything else as not connected.
 */
object TSPenStatus {
    //已断开（也是初始状态）
    const val CONNECTPASS = 0

    //已连接
    const val CONNECT = 1

    //连接中
    const val CONNECTING = 2

    //连接失败
    const val CONNECTFAILD = 3

    var penStatus: Int = CONNECTPASS
}
