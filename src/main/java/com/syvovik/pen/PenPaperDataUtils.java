/*
 * Holds the command names exchanged over the pen-and-paper socket, and builds the heartbeat
 * message by wrapping the ping command in a WebSocketMsg and serializing it to JSON with the
 * shared Gson instance.
 */
package com.syvovik.pen;

import com.pelrotia.utils.JsonUtil;

/**
 * 功能：笔纸同步传输命令
 */
public class PenPaperDataUtils {
    public  static final String init                ="init";
    public  static final String ping                ="ping"; //心跳数据
    public  static final String setstu              ="setstu";
    public  static final String send              ="send";
    /**
     * The constant's name differs from its wire value, which is "submit".
     */
    public  static final String confirmSubmit             ="submit";


    /**
     * 获取心跳数据
     */
    public static String getHeartData() {
        WebSocketMsg webSocketMsg = new WebSocketMsg(ping, null);
        String s = JsonUtil.INSTANCE.getGson().toJson(webSocketMsg);
        return s;
    }
}
