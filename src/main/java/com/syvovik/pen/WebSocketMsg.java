package com.syvovik.pen;

/**
 * A message on the marking WebSocket: cmd names it, data carries its payload; replies also carry
 * code (0 = success) and msg.
 */
public class WebSocketMsg {

    private int code;
    private Object data;
    private String msg;
    private String cmd;

    public WebSocketMsg(String cmd, Object data) {
        this.cmd = cmd;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCmd() {
        return cmd;
    }
}
