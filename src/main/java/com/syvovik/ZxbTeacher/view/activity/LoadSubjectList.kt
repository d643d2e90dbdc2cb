/*
 * Loads subjects for the selected source and duan through requestWithTry and shows them in an
 * EducationSubjectDialog picker. Picking an entry stores selectSubjectId, shows the name in black,
 * then calls clearInfo(3) and handlerBtnStatus(false).
 */
package com.syvovik.zxbteacher.view.activity

import android.graphics.Color
import android.view.View
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.EducationSubjectDialog

suspend fun AddEducationInfoActivity.loadSubjectList() {
    val data = requestWithTry {
        NetManager.api.getsubject(
            toParams("userId" to App.instance.userId,
            "schoolId" to selectFromId.toString(),
            "stageId" to selectDuanId.toString())
        )
    }
    // A null result goes to the else branch, where requestWithTry has already toasted the error.
    if (data != null && data.code == 0) {
        // An empty list shows a toast instead of an empty dialog.
        if (data.data.isNotEmpty()) {
            subjectData = data.data.toMutableList()
            EducationSubjectDialog(context).also { dialog ->
                dialog.data = subjectData
                dialog.selectId = selectSubjectId
                // The overlay is shown while the picker is open and hidden by diss.
                bind.showHide.visibility = View.VISIBLE
                dialog.onClickListener = { id, name ->
                    selectSubjectId = id
                    bind.kemuValue.text = name
                    bind.kemuValue.setTextColor(Color.BLACK)
                    clearInfo(3)
                    handlerBtnStatus(false)
                }
                dialog.diss = { bind.showHide.visibility = View.GONE }
            }.show()
        } else {
            showToast(this, "无科目,请切换学段")
        }
    } else {
        // A response with a non-zero code toasts the server message, but only when that message is
        // non-null.
        data?.message?.let { showToast(this, it) }
    }
}
