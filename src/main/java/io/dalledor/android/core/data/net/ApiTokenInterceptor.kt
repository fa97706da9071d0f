/*
 * OkHttp interceptor that stamps a fixed Origin header on each outgoing request, replacing any
 * existing value, before passing it on.
 */
package io.dalledor.android.core.data.net

import okhttp3.Interceptor
import okhttp3.Response

class ApiTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.header("Origin", "android://wallet.example")
        return chain.proceed(builder.build())
    }
}
