package com.syvovik.zxbteacher.view.activity

import com.syvovik.pen.UserPen
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.DataResult
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.toParams

/** 获取老师的智慧笔 */
suspend fun fetchTeacherPen(): DataResult<UserPen> {
    // userId is read from App.instance on each call.
    return NetManager.api.getTeacherPen(
        toParams("userId" to App.instance.userId)
    )
}
