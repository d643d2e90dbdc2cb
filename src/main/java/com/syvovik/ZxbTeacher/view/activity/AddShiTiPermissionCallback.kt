/*
 * Handles a permission result: success opens the image chooser via chooseImg, and failure shows
 * the permission_need_user string as a toast.
 */
package com.syvovik.zxbteacher.view.activity

import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.showToast

class AddShiTiPermissionCallback internal constructor(private val activity: AddShiTiActivity) : OnPermissionCallback {
    override fun permissionSuccess() {
        activity.chooseImg()
    }
    override fun error() {
        showToast(activity, activity.getString(R.string.permission_need_user))
    }
}
