/*
 * Callbacks for one video compression run: rejected duration, progress, output file or error code.
 */
package com.syvovik.zxbteacher.utils

import java.io.File

interface FileCompressListener {
    fun videoDuration(duration: Long, isC: Boolean)
    fun comPressProgress(progress: Float)
    fun toCompressSuccess(file: File)
    fun toCompressError(errorCode: Int)
}
