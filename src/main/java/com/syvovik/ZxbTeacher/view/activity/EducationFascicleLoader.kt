/*
 * Fetches fascicle options for the selected school, stage, subject and version and, when some come
 * back, opens an EducationFascicleDialog whose pick writes selectFenId and its label back into the
 * activity. The showHide view is visible while the dialog is open and hidden by its diss callback.
 * A nonzero code or an empty result ends in a toast, and a thrown exception goes to ExceptionUtil.
 */
package com.syvovik.zxbteacher.view.activity

import android.graphics.Color
import android.view.View
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.EducationFascicleDialog

internal class EducationFascicleLoader(private val activity: AddEducationInfoActivity) {
    suspend fun load() {
        try {
            activity.showLoading(true)
            val params = toParams(
                "schoolId" to activity.selectFromId.toString(),
                "stageId" to activity.selectDuanId.toString(),
                "subjectId" to activity.selectSubjectId.toString(),
                "editionId" to activity.selectVersionId.toString(),
                "grandId" to "0"
            )

            val result = NetManager.api.getUserFascicle(params)
            // Cleared before any branch so the spinner stops even when a toast follows; the catch
            // block clears it for exceptions.
            activity.showLoading(false)
            if (result.code == 0) {
                // Null and empty lists both take the toast branch, so the dialog never opens
                // empty.
                if (!result.data.isNullOrEmpty()) {
                    activity.fascicleData = result.data.toMutableList()
                    val dialog = EducationFascicleDialog(activity.context)
                    dialog.data = activity.fascicleData
                    dialog.selectId = activity.selectFenId
                    activity.bind.showHide.visibility = View.VISIBLE
                    // A pick stores the id, shows the name in black and calls
                    // handlerBtnStatus(true).
                    dialog.onClickListener = { id, name ->
                        activity.selectFenId = id
                        activity.bind.fenceeValue.text = name
                        activity.bind.fenceeValue.setTextColor(Color.BLACK)
                        activity.handlerBtnStatus(true)
                    }
                    dialog.diss = { activity.bind.showHide.visibility = View.GONE }
                    dialog.show()
                } else {
                    showToast(activity, "无数据,请切换版本")
                }
            } else {
                showToast(activity, result.message)
            }
        } catch (e: Exception) {
            LogUtil.i("getFascicle error: " + e.message)
            activity.showLoading(false)
            ExceptionUtil.handlerRequestError(e)
        }
    }
}
