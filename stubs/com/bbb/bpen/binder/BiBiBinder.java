// Stand-in for the BiBi pen SDK's BiBiBinder: the binder of BluetoothLEService.
package com.bbb.bpen.binder;

import android.os.Binder;

import com.bbb.bpen.service.BluetoothLEService;

public abstract class BiBiBinder extends Binder {
    public abstract BluetoothLEService getService();
}
