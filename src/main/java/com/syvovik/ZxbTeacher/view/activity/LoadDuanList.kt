/*
 * Loads the duan list for the selected source and shows it in an EducationDuanDialog picker. The
 * loading indicator is turned on around the request. Picking an entry stores selectDuanId, shows
 * the name in black and calls clearInfo(2) and handlerBtnStatus(false).
 */
package com.syvovik.zxbteacher.view.activity

import android.graphics.Color
import android.view.View
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.EducationDuanDialog

suspend fun AddEducationInfoActivity.loadDuanList() {
    try {
        showLoading(true)
        val get = NetManager.api.getListQuery(
            toParams(
                "schoolId" to selectFromId.toString(),
                "userId" to App.instance.userId
            )
        )
        // The indicator is hidden before the code is checked, so it goes off on both success and
        // error responses. An exception skips this line, so the catch block hides it again.
        showLoading(false)
        if (get.code == 0) {
            // The elvis branch runs only when data is null, because the let block returns show()'s
            // Unit result.
            get.data?.let { list ->
                duanData = list.toMutableList()
                EducationDuanDialog(context).also { dialog ->
                    dialog.data = duanData
                    dialog.selectId = selectDuanId
                    // showHide stays visible while the dialog is open. The diss callback hides it
                    // again.
                    bind.showHide.visibility = View.VISIBLE
                    dialog.onClickListener = { id, name ->
                        selectDuanId = id
                        bind.duanValue.text = name
                        bind.duanValue.setTextColor(Color.BLACK)
                        clearInfo(2)
                        handlerBtnStatus(false)
                    }
                    dialog.diss = { bind.showHide.visibility = View.GONE }
                }.show()
            } ?: showToast(this, "无学段,请切换来源")
        } else {
            showToast(this, get.message)
        }
    } catch (e: Exception) {
        showLoading(false)
        LogUtil.i("getListQuery: "+e.message)
        ExceptionUtil.handlerRequestError(e)
    }
}
