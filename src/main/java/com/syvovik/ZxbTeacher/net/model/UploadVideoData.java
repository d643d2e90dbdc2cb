/*
 * Holds three text values, Transport, Status and NickName, each set by the constructor and
 * changeable through its setter.
 */
package com.syvovik.zxbteacher.net.model;

public class UploadVideoData {
    /**
     * The field names start with a capital letter, while the accessors use standard bean naming,
     * as in getTransport.
     */
    private String Transport;
    private String Status;
    private String NickName;

    public UploadVideoData(String Transport, String Status, String NickName) {
        this.Transport = Transport;
        this.Status = Status;
        this.NickName = NickName;
    }

    public String getTransport() {
        return Transport;
    }

    public void setTransport(String transport) {
        this.Transport = transport;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        this.NickName = nickName;
    }
}
