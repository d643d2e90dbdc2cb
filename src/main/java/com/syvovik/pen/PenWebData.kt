/*
 * Mutable holder for one converted pen point, filled by getPenWebData.
 */
package com.syvovik.pen

class PenWebData {
    var bP: String? = null
    var nX: Float = 0.toFloat()
    var nY: Float = 0.toFloat()

    //笔迹数据力量
    var fc: Int = 0

    /**
     * 笔迹数据状态码
     */
    var st: String? = null
    var tm: Long = 0
}
