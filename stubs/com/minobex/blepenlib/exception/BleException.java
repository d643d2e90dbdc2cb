// Stand-in for the TSD pen SDK's BleException: a failure with a code.
package com.minobex.blepenlib.exception;

public class BleException extends Exception {
    private final int code;

    public BleException(int code, String description) {
        super(description);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
