/*
 * Wraps one shared, lazily built Gson for converting JSON to objects or lists and back. Each call
 * prints any exception and returns null, or an empty string for toJson, instead of throwing.
 */
package com.pelrotia.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 *
 * 描述：json转对象工具类
 */
object JsonUtil {

    val gson: Gson by lazy {
        GsonBuilder().create()
    }

    inline fun <reified T> fromJson(json: String): T? {
        return try {
            gson.fromJson(json, T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    inline fun <reified T> fromJsonToList(json: String): List<T>? {
        return try {
            // The anonymous TypeToken subclass captures the reified List<T> type, so Gson builds
            // elements of T rather than generic maps.
            gson.fromJson(json, object : TypeToken<List<T>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> toJson(data: T): String {
        return try {
            gson.toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

}
