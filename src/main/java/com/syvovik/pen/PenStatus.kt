package com.syvovik.pen

/**
 * Connection states of a pen, from uninitialized through connected.
 */
enum class PenStatus {
    //未初始化
    uninitialized,

    //已断开
    idle,

    //连接中
    connecting,

    //已连接
    connected
}
