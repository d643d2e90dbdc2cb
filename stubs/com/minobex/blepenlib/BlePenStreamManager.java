// Stand-in for the TSD pen SDK's BlePenStreamManager: simulates one pen, refuses to scan or connect until a licence has loaded.
package com.minobex.blepenlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.minobex.blepenlib.callback.BleGattCallback;
import com.minobex.blepenlib.callback.BlePenStreamCallback;
import com.minobex.blepenlib.callback.BleScanCallback;
import com.minobex.blepenlib.data.BleDevice;
import com.minobex.blepenlib.exception.BleException;

import java.util.Collections;

public class BlePenStreamManager {
    private static final BlePenStreamManager INSTANCE = new BlePenStreamManager();
    private final BleDevice pen = new BleDevice("TSD-0001", "7D:00:00:00:00:01");
    private boolean licensed;
    private BleDevice connected;
    private BleGattCallback gattCallback;

    public static BlePenStreamManager getInstance() {
        return INSTANCE;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public boolean loadLicense(Context context, byte[] licence) {
        licensed = verify(licence);
        return licensed;
    }

    // A licence must carry a signature made with the maker's key; no verification key is
    // available here, so no licence can be verified and every one (null or empty too) is refused.
    private static boolean verify(byte[] licence) {
        return false;
    }

    public void enableLog(boolean enable) {
    }

    public void scan(BleScanCallback callback) {
        post(() -> {
            callback.onScanStarted(licensed);
            if (licensed) {
                callback.onLeScan(pen);
                callback.onScanning(pen);
            }
            callback.onScanFinished(licensed ? Collections.singletonList(pen) : Collections.emptyList());
        });
    }

    public void cancelScan() {
    }

    public boolean isConnected(BleDevice device) {
        return device != null && device.equals(connected);
    }

    public void connect(BleDevice device, BleGattCallback gattCallback, BlePenStreamCallback streamCallback) {
        post(() -> {
            gattCallback.onStartConnect();
            if (!licensed) {
                gattCallback.onConnectFail(device, new BleException(102, "licence not loaded"));
            } else if (!pen.equals(device)) {
                gattCallback.onConnectFail(device, new BleException(100, "pen not found"));
            } else {
                connected = pen;
                this.gattCallback = gattCallback;
                gattCallback.onConnectSuccess(pen);
                streamCallback.onVersionNumber("H1.0", "S1.0", "F1.0");
                streamCallback.onRemainBatteryAndMemory(90, 1024, 1024);
            }
        });
    }

    public void disconnect(BleDevice device) {
        if (!isConnected(device)) return;
        connected = null;
        BleGattCallback callback = gattCallback;
        post(() -> callback.onDisConnected(true, device));
    }

    // The simulated pen writes no strokes of its own.
    public void startReceiveStroke() {
    }

    public void stopReceiveStroke() {
    }
}
