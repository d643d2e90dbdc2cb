package com.syvovik.zxbteacher.view.activity

/** 创建蓝牙服务连接 */
private val BluetoothServiceFactory: () -> BluetoothServiceConnection = { BluetoothServiceConnection() }
