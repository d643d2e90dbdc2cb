// Stand-in for the TSD pen SDK's BleScanCallback: scan results from BlePenStreamManager.scan.
package com.minobex.blepenlib.callback;

import com.minobex.blepenlib.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
