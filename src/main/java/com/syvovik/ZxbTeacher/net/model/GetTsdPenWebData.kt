/*
 * Turns one pen coordinate sample plus a pen address into a PenWebData record, with coordinates
 * widened to float and the stroke state written as a code string.
 */
package com.syvovik.zxbteacher.net.model

import com.syvovik.pen.PenWebData
import com.minobex.blepenlib.data.CoordinateInfo

fun getTsdPenWebData(coordinateInfo: CoordinateInfo, address: String): PenWebData {
    val penWebData = PenWebData()
    penWebData.bP = address
    penWebData.nX = coordinateInfo.coordX.toFloat()
    penWebData.nY = coordinateInfo.coordY.toFloat()
    penWebData.fc = coordinateInfo.coordForce
    // A state other than 0, 1 or 2 matches no branch, so st keeps its value from PenWebData().
    when (coordinateInfo.state) {
        0 -> penWebData.st = "-25" //down
        1 -> penWebData.st = "-114" //move
        2 -> penWebData.st = "-26" //up
    }

    penWebData.tm = coordinateInfo.time
    return penWebData
}
