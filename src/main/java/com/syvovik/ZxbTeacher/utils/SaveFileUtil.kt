/*
 * Saves a bitmap as a PNG in the device's DCIM folder and asks the media scanner to index it. It
 * can also download a bitmap from a URL on a background thread. getDCIM picks the folder and
 * saveImageToGallery writes into it, while getBitmapFromURL hands over its result only through the
 * callback.
 */
package com.syvovik.zxbteacher.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 保存图片到手机
 */
class SaveFileUtil {

    fun saveImageToGallery(bitmap: Bitmap, context: Context,name:String): Boolean {
        //生成路径
        val dirFile = File(getDCIM())
        //否则创建当前目录
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }
        // FileOutputStream overwrites any existing file with the same name.
        val saveName = name + ".png"

        val file = File(dirFile, saveName)
        //将要保存图片的路径
        try {
            val fos = FileOutputStream(file)
            // The quality value is ignored for lossless PNG. The method's return value comes from
            // compress alone.
            val isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            //保存文件
            fos.flush()
            fos.close()

            val uri = Uri.fromFile(file)
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            // The broadcast is sent even when compress returned false.
            context.sendBroadcast(intent)

            return isSuccess
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    fun getDCIM(): String {
        //默认路径
        var path = ""
        //判断外部存储是否可用
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // A lowercase "dcim" folder is used if it exists. Otherwise "DCIM" is used and created
            // if missing. An empty string is returned when creation fails or storage is not
            // mounted.
            path = Environment.getExternalStorageDirectory().path + "/dcim"
            val file = File(path)
            if (file.exists()) {
                return path
            }
            //更换
            path = Environment.getExternalStorageDirectory().path + "/DCIM"
            val file2 = File(path)
            //目录不存在
            if (!file2.exists()) {
                //开启文件夹创建目录
                val isCreate = file2.mkdirs()
                return if (!isCreate) "" else path
            }
            return path
        } else {
            return ""
        }
    }

    fun getBitmapFromURL(src: String?, callback: (Bitmap?) -> Unit) {
        Thread {
            try {
                val url = URL(src)
                val connection = url.openConnection() as HttpURLConnection
                val bitmap = try {
                    connection.doInput = true
                    connection.connect()
                    connection.inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
                // The callback runs on the worker thread, so callers must switch threads before
                // touching views. If the data cannot be decoded, decodeStream returns null and
                // that null is passed on.
                callback(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                callback(null)
            }
        }.start()
    }

}
