// Stand-in for the BiBi pen SDK's BlueDelegate: the pen callbacks the app implements.
package com.bbb.bpen.delegate;

import android.bluetooth.BluetoothGatt;

import com.bbb.bpen.model.Pen;
import com.bbb.bpen.model.PointData;

import java.util.List;

public interface BlueDelegate {
    void notifyBoundMobile(String mobile);

    void notifyCameraState();

    void notifyModel(String model);

    void notifyContinueToUseFail();

    void didDiscoverWithPen(Pen pen, int rssi);

    void didConnectFail(BluetoothGatt gatt, int status, int newState);

    void accelerometerDataSendFromPenOnXYZ(float x, float y, float z, int angle);

    void notifyBatchPointData(List<PointData> pointDrawArray);

    void notifyChargeState(int chargeState);

    void notifyOfflineBatchPointData(List<PointData> pointDataList, int index);

    void notifyFirmwareWithNewVersion(String newVersion);

    void notifyDataSynchronizationMode(int mode);

    void notifyContinueToUseSuccess();

    void notifyWrittingBatchPointData(List<PointData> pointDataList);

    void notifySyncComplete();

    void notifyRealTimePointData(List<PointData> pointDrawArray);

    void didDisconnect(Pen pen, int state, int newState);

    void unsynchronizedDataWithPercentage(float percentage);

    void didConnect(Pen pen, int status, int newState);

    void notifyBattery(int battery);
}
