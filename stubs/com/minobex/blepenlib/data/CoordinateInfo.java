// Stand-in for the TSD pen SDK's CoordinateInfo: one dot the pen reports (plain fields, serialised with Gson).
package com.minobex.blepenlib.data;

public class CoordinateInfo {
    public String pageAddress;
    public int coordX;
    public int coordY;
    public int coordForce;
    /** 0 pen down, 1 move, 2 pen up. */
    public int state;
    public long time;
    public boolean offline;
}
