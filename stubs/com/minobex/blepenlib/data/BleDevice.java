// Stand-in for the TSD pen SDK's BleDevice: a scanned pen, equal by MAC address.
package com.minobex.blepenlib.data;

import java.util.Objects;

public class BleDevice {
    private String name;
    private String mac;

    public BleDevice() {
    }

    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BleDevice && Objects.equals(mac, ((BleDevice) o).mac);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mac);
    }
}
