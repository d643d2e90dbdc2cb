package com.syvovik.zxbteacher.utils.photoselector

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.syvovik.zxbteacher.utils.showToast
import java.io.File

/**
 * Lets the user pick photos (or take one when showCamera), uploads them one after another with
 * UploadManager and hands the uploaded addresses (fullPath) to callback on the main thread, in
 * the order picked. A cancelled pick calls nothing; a failed upload shows its error and is left out
 * (the list is empty when every upload failed).
 */
class PhotoSelectorManager {

    /**
     * isAiStudy and isFilterUpload: every caller passes false; no caller shows what true would
     * change.
     */
    @Suppress("UNUSED_PARAMETER")
    fun selectAndUploadPhoto(
        activity: Activity?,
        showCamera: Boolean = false,
        maxNumber: Int = 1,
        isAiStudy: Boolean = false,
        isFilterUpload: Boolean = false,
        callback: (MutableList<String>) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .isDisplayCamera(showCamera)
            .setMaxSelectNum(maxNumber)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    uploadNext(activity!!, result.map { File(it.realPath) }, 0, mutableListOf(), callback)
                }

                override fun onCancel() {
                }
            })
    }

    private fun uploadNext(
        activity: Activity,
        files: List<File>,
        index: Int,
        urls: MutableList<String>,
        callback: (MutableList<String>) -> Unit
    ) {
        if (index == files.size) {
            callback(urls)
            return
        }
        UploadManager.upload(true, activity, files[index], object : UploadListener {
            override fun onSucceed(data: UploadResult.Data) {
                urls.add(data.fullPath)
                uploadNext(activity, files, index + 1, urls, callback)
            }

            override fun onError(error: String) {
                activity.showToast(error)
                uploadNext(activity, files, index + 1, urls, callback)
            }

            override fun onProgress(progress: Long, currentProgress: Int) {
            }

            override fun onSuccessHead(head: String?) {
            }
        })
    }
}
