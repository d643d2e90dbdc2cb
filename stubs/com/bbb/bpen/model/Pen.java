// Stand-in for the BiBi pen SDK's Pen model: a pen's Bluetooth address.
package com.bbb.bpen.model;

public class Pen {
    private final String address;

    public Pen(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
