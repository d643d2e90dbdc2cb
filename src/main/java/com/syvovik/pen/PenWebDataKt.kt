/*
 * Converts a PenDotData into a PenWebData by copying its fields and mapping status 1, 2 and 3 to
 * string codes; any other status leaves st null.
 */
@file:JvmName("PenWebDataKt")

package com.syvovik.pen

fun getPenWebData(penDotData: PenDotData): PenWebData {
    val penWebData = PenWebData()
    penWebData.bP = penDotData.pageAddress
    penWebData.nX = penDotData.x
    penWebData.nY = penDotData.y
    penWebData.fc = penDotData.coordForce
    val status = penDotData.status

    if (status == 1) {
        penWebData.st = "-25"
    } else if (status == 2) {
        penWebData.st = "-114"
    } else if (status == 3) {
        penWebData.st = "-26"
    }
    penWebData.tm = penDotData.time
    return penWebData
}
