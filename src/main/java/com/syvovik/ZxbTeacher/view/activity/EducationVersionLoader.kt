/*
 * Fetches version options for the selected subject, school and stage and opens an
 * EducationVersionDialog that reports picks to VersionSelectCallback and dismissal to
 * VersionDismissCallback. The showHide view is shown while it is open. The loading indicator is
 * switched off on every path, including the catch block, which hands exceptions to ExceptionUtil.
 */
package com.syvovik.zxbteacher.view.activity

import android.view.View
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.EducationVersionDialog

internal class EducationVersionLoader(private val activity: AddEducationInfoActivity) {
    suspend fun load() {
        try {
            activity.showLoading(true)
            val params = toParams(
                "subjectId" to activity.selectSubjectId.toString(),
                "schoolId" to activity.selectFromId.toString(),
                "stageId" to activity.selectDuanId.toString()
            )
            // Sends no version id, since the version is what this request lists.
            val result = NetManager.api.getUserVersionVolume(params)
            activity.showLoading(false)
            if (result.code == 0) {
                // Only null takes the toast branch here; an empty list still opens the dialog,
                // unlike the fascicle loader.
                if (result.data != null) {
                    activity.editionData = result.data.toMutableList()
                    val dialog = EducationVersionDialog(activity.context)
                    dialog.data = activity.editionData
                    // Passes the current selectVersionId into the dialog as its selectId.
                    dialog.selectId = activity.selectVersionId
                    activity.bind.showHide.visibility = View.VISIBLE
                    dialog.onClickListener = VersionSelectCallback(activity)
                    dialog.diss = VersionDismissCallback(activity)
                    dialog.show()
                } else {
                    showToast(activity, "无数据,请切换科目")
                }
            } else {
                showToast(activity, result.message)
            }
        } catch (e: Exception) {
            LogUtil.i("getUserVersionVolume error: " + e.message)
            activity.showLoading(false)
            ExceptionUtil.handlerRequestError(e)
        }
    }
}
