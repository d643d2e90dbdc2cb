/*
 * Runs a PermissionX request for the given permissions on a FragmentActivity and reports through
 * the optional OnPermissionCallback: permissionSuccess only when all are granted, error otherwise.
 */
package com.syvovik.zxbteacher.utils

import androidx.fragment.app.FragmentActivity

import com.syvovik.ZxbTeacher.R
import com.permissionx.guolindev.PermissionX

class IsPermission {
    fun isHasPermission(activity: FragmentActivity, permission: List<String>,titleMsg:String, onPermissionCallback: OnPermissionCallback?) {
        // Denied permissions first get a dialog with titleMsg and confirm or cancel buttons. Those
        // that must be enabled in system settings are logged one by one and get a settings dialog
        // built from string resources.
        PermissionX.init(activity)
                .permissions(permission)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, titleMsg, "确认","取消")
                }
                .onForwardToSettings { scope, deniedList ->
                    for (s in deniedList){
                        LogUtil.i(s)
                    }
                    scope.showForwardToSettingsDialog(deniedList, activity.getString(R.string.permission_need_setting),activity.getString(R.string.permission_to_setting), activity.getString(R.string.btn_text_pass))
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        onPermissionCallback?.permissionSuccess()
                    } else {
                        onPermissionCallback?.error()
                    }
                }
    }
}
