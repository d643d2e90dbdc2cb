// Stand-in for Tencent MMKV (its native library can't load here): keeps values in the app's SharedPreferences "mmkv_default".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public class MMKV {
    private static Context appContext;

    /** The store of the process's current context: a host that restarts the app gets a fresh one. */
    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Succeeds before initialize, so a later read or write fails on the null context; MMKV throws
     * here instead.
     */
    public static MMKV defaultMMKV() {
        return new MMKV();
    }

    /**
     * Each encode commits to disk synchronously, where MMKV writes into a memory-mapped file.
     */
    public boolean encode(String key, boolean value) {
        return key != null && prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return key != null && prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return key != null && prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, byte[] value) {
        return key != null && prefs().edit().putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public byte[] decodeBytes(String key) {
        String value = key == null ? null : prefs().getString(key, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    public MMKV remove(String key) {
        prefs().edit().remove(key).commit();
        return this;
    }
}
