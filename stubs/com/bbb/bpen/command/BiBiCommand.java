// Stand-in for the BiBi pen SDK's BiBiCommand: simulates one pen, answering on the main looper through the registered delegate.
package com.bbb.bpen.command;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bbb.bpen.delegate.BlueDelegate;
import com.bbb.bpen.model.Pen;
import com.bbb.bpen.service.BluetoothLEService;

public class BiBiCommand {
    private static final Pen PEN = new Pen("BB:00:00:00:00:01");
    private static Pen connectedPen;

    private interface Event {
        void send(BlueDelegate delegate);
    }

    private static void post(Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BlueDelegate delegate = BluetoothLEService.getblueDelegate();
            if (delegate != null) event.send(delegate);
        });
    }

    public static boolean startScanWithQueue(Context context) {
        post(d -> d.didDiscoverWithPen(PEN, -50));
        return true;
    }

    public static boolean stopscan(Context context) {
        return true;
    }

    public static void connect(Context context, String mac, boolean autoConnect) {
        if (!PEN.getAddress().equals(mac)) {
            post(d -> d.didConnectFail(null, 133, 0));
            return;
        }
        connectedPen = PEN;
        post(d -> d.didConnect(PEN, 0, 2));
        post(d -> d.notifyBattery(90));
        post(d -> d.notifyFirmwareWithNewVersion("BP1-ver-100"));
        post(d -> d.notifyModel("BP1"));
        // The simulated pen is bound to no other phone, so continuing to use it is allowed.
        post(BlueDelegate::notifyContinueToUseSuccess);
    }

    public static Pen getConnectedPen() {
        return connectedPen;
    }

    public static void disconnect(Context context) {
        Pen pen = connectedPen;
        if (pen == null) return;
        connectedPen = null;
        post(d -> d.didDisconnect(pen, 0, 0));
    }

    // The simulated pen stores no offline data and has no sync mode or sleep timer to change.
    public static void switchSynchronizationMode(Context context, int mode) {
    }

    public static void setsleeptime(Context context, int minutes) {
    }

    public static void deleteSynchronizedDataInPen(Context context) {
    }
}
