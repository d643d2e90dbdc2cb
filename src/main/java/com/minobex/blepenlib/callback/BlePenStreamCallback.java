package com.minobex.blepenlib.callback;

import com.minobex.blepenlib.data.CoordinateInfo;

/**
 * 从点阵笔流式获取数据回调接口
 */
public interface BlePenStreamCallback {
    /**
     * 硬件版本，软件版本，固件版本号
     * @param mHardwareInfo 硬件版本
     * @param mSoftwareInfo 软件版本
     * @param mFirmwareInfo 固件版本
     */
    void onVersionNumber(String mHardwareInfo, String mSoftwareInfo, String mFirmwareInfo);

    /**
     * Flash 容量总大小和已经使用的flash 大小。单位KB
     * @param mTotalKBSize 总大小，单位KB
     * @param mUsedKBSize 已使用大小KB
     */
    void onPenFlashInfo(final int mTotalKBSize, final int mUsedKBSize);

    /**
     * 点阵笔电量百分比. 可分配内存总大小KB。 剩余可分配内存多大KB
     * @param mPowerPercent 电量百分比
     * @param mMemTotalInKb 可分配内存总大小KB
     * @param mMemRemainInKb 剩余可分配内存多大KB
     */
    void onRemainBatteryAndMemory(final int mPowerPercent, final int mMemTotalInKb, final int mMemRemainInKb);

    /**
     * 点阵笔开关机时间
     * @param mMode - 2 代表开机时间， -3 代表关机 时间
     * @param mUnixTime 当前的 Unix 时间戳(秒)
     */
    void onPenTimeOrPenOffTime(final int mMode, final long mUnixTime);

    /**
     * 主动上报错误类型和当时的工作状态.
     * @param mError 错误类型
     * @param mStatus 当时的工作状态
     */
    void onWarnActiveReport(final int mError, final int mStatus);

    /**
     * 笔实时传过来的坐标点,pageID, blockID, x, y
     * @param mCoordinateInfo 笔实时传过来的坐标点
     */
    void onCoordDraw(CoordinateInfo mCoordinateInfo);

    /**
     * 校验错误的坐标点数据
     * @param page
     * @param blockID
     * @param rawX
     * @param rawY
     */
    void onCoordError(int page, int blockID, int rawX, int rawY);

    /**
     * 硬件通知开始传离线数据
     */
    void onStartReceiveOfflineData();

    /**
     * 上报一页结束。当前表示一页结束，在没有取消页命令的情况下，同一页会有多段离线笔迹传送出来
     */
    void onEndReceiveOfflineData();
}
