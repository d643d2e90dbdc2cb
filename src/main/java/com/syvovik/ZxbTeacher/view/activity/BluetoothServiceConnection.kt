/*
 * Gives a ServiceConnection whose connect and disconnect callbacks are both empty, so binding
 * through it changes no state.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * 蓝牙服务连接
 */
class BluetoothServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
    override fun onServiceDisconnected(name: ComponentName?) {}
}
