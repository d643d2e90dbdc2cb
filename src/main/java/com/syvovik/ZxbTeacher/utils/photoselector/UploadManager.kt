package com.syvovik.zxbteacher.utils.photoselector

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.HeaderInterceptor
import com.syvovik.zxbteacher.utils.JsonUtil
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.source

/**
 * Uploads one file to the backend.
 *
 * Request: POST App.instance.baseUrl + "/api/file/upload", multipart/form-data with one part
 * "file" (the file under its own name), header "Authorization: <stored token>" (HeaderInterceptor).
 * Answer: {"code":0,"message":"…","data":{"fullPath":"<URL to fetch the file>","path":"<path on
 * the server>"}}. Any other code, or no data, is an error and onError gets message.
 *
 * The listener is called on the main thread.
 */
object UploadManager {
    private val client by lazy { OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build() }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Every caller passes true and its own context; the upload needs neither.
     */
    @Suppress("UNUSED_PARAMETER")
    fun upload(b: Boolean, context: Context, file: File, listener: UploadListener) {
        val total = file.length()
        val fileBody = FileBody(file, "application/octet-stream".toMediaType()) { sent ->
            mainHandler.post { listener.onProgress(total, sent.toInt()) }
        }
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, fileBody)
            .build()
        val request = Request.Builder().url(App.instance.baseUrl + "/api/file/upload").post(body).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onError(e.message ?: e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.use {
                    try {
                        JsonUtil.gson.fromJson(it.body?.string(), UploadResult::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
                val data = result?.data
                mainHandler.post {
                    if (result?.code == 0 && data != null) {
                        listener.onSucceed(data)
                    } else {
                        listener.onError(result?.message ?: "HTTP ${response.code}")
                    }
                }
            }
        })
    }

    /**
     * The file as a request body, reporting the bytes sent after each piece.
     */
    private class FileBody(
        private val file: File,
        private val type: MediaType,
        private val onSent: (Long) -> Unit
    ) : RequestBody() {
        override fun contentType(): MediaType = type

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            var sent = 0L
            file.source().use { source ->
                while (true) {
                    val read = source.read(sink.buffer, 8192)
                    if (read == -1L) break
                    sink.flush()
                    sent += read
                    onSent(sent)
                }
            }
        }
    }
}
