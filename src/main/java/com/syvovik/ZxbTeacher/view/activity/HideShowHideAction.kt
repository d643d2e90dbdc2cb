/*
 * Hides the activity's showHide view when called as a no-argument callback.
 */
package com.syvovik.zxbteacher.view.activity

import android.view.View

class HideShowHideAction(
    private val activity: AddShiTiActivity
) : () -> Unit {
    override fun invoke() {
        activity.bind.showHide.visibility = View.GONE
    }
}
