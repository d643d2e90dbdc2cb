/*
 * Error kinds passed to PenEventListener.onError together with a message.
 */
package com.syvovik.pen

enum class PenException {
    scanFail,
    stopScanFail,
    connectFail,
    disConnectFail,
}
