package com.syvovik.zxbteacher.utils

/**
 *  状态 回调
 */
interface OnPermissionCallback {
    /**
     *  成功
     */
    fun permissionSuccess()

    /**
     * 错误
     */
    fun error()
}
