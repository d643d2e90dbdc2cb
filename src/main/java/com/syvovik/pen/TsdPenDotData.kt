package com.syvovik.pen

/**
 * status is the only var, so it can change after construction; isOffline defaults to false.
 */
data class TsdPenDotData(

    //页码
    val pageAddress: String,

    //笔尖x坐标
    val x: Float,

    //笔尖y坐标
    val y: Float,

    //笔迹数据力量
    val coordForce: Int,

    //笔迹数据状态码
    var status: Int,

    val time: Long,

    //是否是离线笔迹点
    val isOffline:Boolean = false
)
