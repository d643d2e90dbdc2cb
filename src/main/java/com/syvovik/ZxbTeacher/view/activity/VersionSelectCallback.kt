/*
 * Version pick callback: stores the id, shows the name in black, then calls clearInfo(4) and
 * handlerBtnStatus(false), the same steps used for duan and subject picks.
 */
package com.syvovik.zxbteacher.view.activity

import android.graphics.Color

class VersionSelectCallback(
    private val activity: AddEducationInfoActivity,
) : (Int, String) -> Unit {
    override fun invoke(id: Int, name: String) {
        activity.selectVersionId = id
        activity.bind.versonValue.text = name
        activity.bind.versonValue.setTextColor(Color.BLACK)
        activity.clearInfo(4)
        activity.handlerBtnStatus(false)
    }
}
