/*
 * Dismiss callback for the source picker that hides the activity's showHide view.
 */
package com.syvovik.zxbteacher.view.activity

import android.view.View

class SelectFromDismissCallback(
    private val activity: AddEducationInfoActivity,
) : () -> Unit {
    override fun invoke() {
        activity.bind.showHide.visibility = View.GONE
    }
}
