/*
 * Stores and reads settings in MMKV's default instance, packs int lists into byte arrays, and
 * reports login state from a stored "token" string. init must run before any other call, because
 * the instance is created on first use and MMKV must be initialized before that.
 */
package com.syvovik.zxbteacher.utils

import android.content.Context
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * mmkv 工具类
 */
object MMKVUtil {

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    fun remove(key: String) {
        mmkv.remove(key)
    }

    fun saveBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun saveInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun saveString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun saveIntArray(key: String?, array: ArrayList<Int>) {
        try {
            // The layout is a 4-byte count followed by 4 bytes per value, so [7, 9] takes 12
            // bytes; retrieveIntArray reads this same layout back.
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                DataOutputStream(byteArrayOutputStream).use { dataOutputStream ->
                    dataOutputStream.writeInt(array.size)
                    array.forEach {
                        dataOutputStream.writeInt(it)
                    }
                    dataOutputStream.flush()
                    MMKV.defaultMMKV().encode(key, byteArrayOutputStream.toByteArray())
                }
            }
        }catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun retrieveIntArray(key: String?): IntArray? {
        val bytes = MMKV.defaultMMKV().decodeBytes(key) ?: return null
        return try {
            ByteArrayInputStream(bytes).use { byteArrayInputStream ->
                DataInputStream(byteArrayInputStream).use { dataInputStream ->
                    val size = dataInputStream.readInt()
                    // If the stored count is larger than the bytes that follow, readInt reaches
                    // the end of the stream, and the resulting IOException is caught below and
                    // returns null.
                    IntArray(size) { dataInputStream.readInt() }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return mmkv.decodeInt(key, defValue)
    }

    fun getString(key: String, defValue: String = ""): String {
        // A null result becomes an empty string, not defValue.
        return mmkv.decodeString(key, defValue) ?: ""
    }

    fun isLogin(): Boolean {
        val token = mmkv.decodeString("token")
        return !token.isNullOrBlank()
    }

}
