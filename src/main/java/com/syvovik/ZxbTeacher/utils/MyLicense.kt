package com.syvovik.zxbteacher.utils

/**
 * Licence for the TSD pen SDK, handed to BlePenStreamManager.loadLicense. The licence is issued by
 * the pen maker and no licence is shipped with this source, so there are no bytes to give: the SDK
 * refuses the empty licence and the TSD pen stays unusable.
 */
object MyLicense {
    fun getBytes(): ByteArray {
        return ByteArray(0)
    }
}
