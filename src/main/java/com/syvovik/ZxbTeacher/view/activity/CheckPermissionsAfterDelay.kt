/*
 * Suspends one second without blocking, then checks permissions with false.
 */
package com.syvovik.zxbteacher.view.activity

import kotlinx.coroutines.delay

/**
 * 延迟1秒后检查权限
 */
private suspend fun checkPermissionsAfterDelay(activity: MainActivity) {
    delay(1000)
    activity.checkPermissions(false)
}
