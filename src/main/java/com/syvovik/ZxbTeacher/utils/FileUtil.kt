package com.syvovik.zxbteacher.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object FileUtil {

    /**
     * Makes the folder at path (with its parents) unless it is there. True when it exists
     * afterwards.
     */
    fun createFile(path: String): Boolean {
        val file = File(path)
        return file.exists() || file.mkdirs()
    }

    /**
     * File path behind uri: the path of a file uri, else the media store's file path; when the
     * provider gives none, the content is copied to the cache folder and that copy's path is
     * returned (named .mp4: the one caller passes a recorded video).
     */
    fun getFilePath(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path ?: ""
        }
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                val path = it.getString(0)
                if (!path.isNullOrEmpty()) return path
            }
        }
        val copy = File(context.cacheDir, "VID" + System.currentTimeMillis() + ".mp4")
        context.contentResolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { input.copyTo(it) }
        }
        return copy.absolutePath
    }
}
