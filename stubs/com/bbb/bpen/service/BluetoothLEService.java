// Stand-in for the BiBi pen SDK's BluetoothLEService: holds the delegate the app registered; BiBiCommand simulates the pen.
package com.bbb.bpen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bbb.bpen.binder.BiBiBinder;
import com.bbb.bpen.delegate.BlueDelegate;

public class BluetoothLEService extends Service {
    private static BlueDelegate blueDelegate;

    public class LocalBinder extends BiBiBinder {
        @Override
        public BluetoothLEService getService() {
            return BluetoothLEService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public boolean initialize() {
        return true;
    }

    public void setblueDelegate(BlueDelegate delegate) {
        blueDelegate = delegate;
    }

    /** The delegate the app registered; pen events (and a test's strokes) go through it. */
    public static BlueDelegate getblueDelegate() {
        return blueDelegate;
    }
}
