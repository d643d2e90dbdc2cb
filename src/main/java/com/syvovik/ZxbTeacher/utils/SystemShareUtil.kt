package com.syvovik.zxbteacher.utils

import android.app.Activity
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens local files in another app.
 */
class SystemShareUtil {

    fun fileIsExists(path: String): Boolean {
        return File(path).exists()
    }

    /**
     * Offers the file to the apps that can view its type. The file is shared through the app's
     * FileProvider ("<package>.fileprovider", paths in res/xml/file_paths).
     */
    fun openFileThirdApp(path: String, activity: Activity) {
        val file = File(path)
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }
}
