/*
 * Builds one shared Retrofit client and its APi service from a base URL. Since retrofit and api
 * are lateinit, init must run before either is read, or access throws. Each request passes through
 * HeaderInterceptor, then a full-body logger that sees the request as HeaderInterceptor passed it
 * on.
 */
package com.syvovik.zxbteacher.net

import com.syvovik.zxbteacher.utils.MMKVUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NetManager {
    lateinit var retrofit: Retrofit
    lateinit var api: APi
    /**
     * Read from MMKV once, when the object is first used; empty if nothing is stored.
     */
    var token: String = MMKVUtil.getString("token", "")

    fun init(baseUrl: String) {
        val loggingInterceptor = HttpLoggingInterceptor(LoggingInterceptor())
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(loggingInterceptor)
            .build()

        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()

        api = retrofit.create(APi::class.java)
    }
}
