/*
 * Re-encodes a video at a fixed bitrate into a timestamped MP4 in the public Downloads folder,
 * using the Qiniu short video transcoder. toCompress reads the source metadata first, rejects
 * clips outside the allowed length, then starts an asynchronous transcode whose results reach the
 * caller only through FileCompressListener.
 */
package com.syvovik.zxbteacher.utils

import android.content.Context
import android.content.res.Configuration
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Environment
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener
import com.pelrotia.utils.LogUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileCompressUtils {

    /**
     * Bitrates in bits per second, indexed by getEncodingBitrateLevel; index 7 is 4000 * 1000 =
     * 4,000,000.
     */
    private val ENCODING_BITRATE_LEVEL_ARRAY = intArrayOf(
        500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1600 * 1000,
        2000 * 1000, 3200 * 1000, 4000 * 1000, 8000 * 1000, 10 * 1000 * 1000
    )

    /**
     *  获得Locale
     */

    private fun getLocale(context: Context): Locale {
        val config: Configuration = context.resources.configuration
        // API 24 and above expose a locale list whose first entry is the primary one; older
        // versions only have the single config.locale field.
        val sysLocale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getSystemLocale(config)
        } else {
            getSystemLocaleLegacy(config)
        }
        return sysLocale
    }

    private fun getSystemLocaleLegacy(config: Configuration): Locale {
        return config.locale
    }

    fun getSystemLocale(config: Configuration): Locale {
        return config.locales[0]
    }

    fun toCompress(
        isC: Boolean,
        context: Context, inputPath: String,
        listener: FileCompressListener
    ) {
        // The file name is "out_VID" plus the current time as yyyyMMdd_HHmmss, formatted with the
        // system locale.
        val tempPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator +
                "out_VID" + SimpleDateFormat("yyyyMMdd_HHmmss", getLocale(context)).format(
            Date()
        ) + ".mp4"
        val retriever = MediaMetadataRetriever()
        try {
            val transcoder = PLShortVideoTranscoder(context, inputPath, tempPath)
            retriever.setDataSource(inputPath)
            var height =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: null
            var width =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: null
            // A missing duration throws here and is reported through the catch block as error code
            // 1.
            var duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                .toLong()
            // Durations are in milliseconds: under 10 s, or over 181 s when isC is true (1810 s
            // otherwise), goes to videoDuration and no transcode starts; e.g. 200000 ms is
            // rejected with isC true but accepted with false.
            if (duration < 10 * 1000 || duration > (if (isC) 181 * 1000 else 1810 * 1000)) {
                listener.videoDuration(duration, isC)
                return
            }
            LogUtil.i("compress height: $height, width: $width")

            // Missing width or height is reported as error code 0.
            if (width == null || height == null) {
                listener.toCompressError(0)
                return
            }
            // The output keeps the source dimensions and is encoded at level 7.
            transcoder.transcode(
                width.toInt(),
                height.toInt(), getEncodingBitrateLevel(7), false, object : PLVideoSaveListener {
                    override fun onSaveVideoSuccess(path: String?) {
                        // A null path produces no success callback.
                        var file = path?.let { File(it) }
                        file?.let { listener.toCompressSuccess(it) }
                    }

                    override fun onSaveVideoFailed(error: Int) {
                        listener.toCompressError(error)
                    }

                    override fun onProgressUpdate(percentage: Float) {
                        listener.comPressProgress(percentage)
                    }

                    override fun onSaveVideoCanceled() {

                    }

                })
        } catch (e: Exception) {
            listener.toCompressError(1)
        } finally {
            retriever.release()
        }
    }


    private fun getEncodingBitrateLevel(position: Int): Int {
        return ENCODING_BITRATE_LEVEL_ARRAY[position]
    }
}
