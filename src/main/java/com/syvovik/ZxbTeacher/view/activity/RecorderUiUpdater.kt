/*
 * Forwards each status and time string pair unchanged to the activity's setRecorderUi.
 */
package com.syvovik.zxbteacher.view.activity

/** 录音状态回调 → [AddShiTiActivity.setRecorderUi]。 */
class RecorderUiUpdater(private val activity: AddShiTiActivity) : (String, String) -> Unit {
    override fun invoke(it: String, time: String) {
        activity.setRecorderUi(it, time)
    }
}
