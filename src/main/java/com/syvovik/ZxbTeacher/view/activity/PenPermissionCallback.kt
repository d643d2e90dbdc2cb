/*
 * Receives the outcome of a permission check: on success it connects the pen only if isConnect was
 * set, and on error it shows a toast asking for the pen permission.
 */
package com.syvovik.zxbteacher.view.activity

import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.showToast

/**
 * 检查智慧笔权限回调
 */
class PenPermissionCallback(
    private val isConnect: Boolean,
    private val activity: MainActivity,
) : OnPermissionCallback {

    override fun permissionSuccess() {
        if (isConnect) {
            activity.connectPen()
        }
    }

    override fun error() {
        showToast(activity, activity.getString(R.string.permission_need_user_pen))
    }
}
