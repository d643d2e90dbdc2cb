/*
 * Converts between JSON strings and objects through one shared Gson instance, which is built
 * lazily on first use. Every method catches any exception, prints its stack trace, and returns
 * null or an empty string instead of throwing.
 */
package com.syvovik.zxbteacher.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 *json实体类　以及 json字串间转换器
 */
object JsonUtil {

    val gson: Gson by lazy { GsonBuilder().create() }

    /**
     * json string 转成 数据类或实体类
     * 转换错误返回null
     */
    inline fun <reified T> fromJson(json: String): T? {
        return try {
            gson.fromJson(json, T::class.java)
        }catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * json string 转成 数据类或实体类的集合
     * 转换错误返回null
     */
    inline fun <reified T> fromJsonToList(json: String): List<T>? {
        return try {
            // The anonymous TypeToken subclass keeps the full List<T> element type, which
            // T::class.java alone cannot carry; the reified T fills it in at each call site.
            val type = object : TypeToken<List<T>>() {}.type
            gson.fromJson(json, type)
        }catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 实体类 转成 json string
     * 转换错误返回空字符串
     */
    fun <T> toJson(data: T): String {
        return try {
            gson.toJson(data)
        }catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }


}
