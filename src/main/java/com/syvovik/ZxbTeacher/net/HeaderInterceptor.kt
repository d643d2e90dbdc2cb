package com.syvovik.zxbteacher.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the stored login token (NetManager.token) on every request as the "Authorization" header.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", NetManager.token)
            .build()
        return chain.proceed(request)
    }
}
