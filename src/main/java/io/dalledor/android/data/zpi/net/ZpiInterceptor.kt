/*
 * Rewrites every outgoing Zpi request. It adds fixed client headers, a fresh request id, the
 * stored Cloudflare cookies when there are any, and a backend_env query parameter when one is
 * stored. Both stored values are read from DataStore with blocking calls on the OkHttp thread.
 */
package io.dalledor.android.data.zpi.net

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.Lazy
import io.dalledor.android.utils.datastore.readBlocking
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class ZpiInterceptor(
    private val dataStore: Lazy<DataStore<Preferences>>,
    private val userAgent: String
) : Interceptor {

    /**
     * Read once, on the first request, and kept for the life of this interceptor. A blank result
     * means no query parameter is added.
     */
    private val backendEnvValue by lazy {
        dataStore.get().readBlocking(
            stringPreferencesKey("IS_BACKEND_ENV_STAGE_ACTIVE_KEY"), ""
        )
    }

    /**
     * Unlike the environment value, this getter reads DataStore on every access, so a change to
     * the cookies applies to the next request.
     */
    private val cloudflareCookies: String
        get() = dataStore.get().readBlocking(
            stringPreferencesKey("CLOUDFLARE_COOKIES_KEY"),
            ""
        )

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestId = UUID.randomUUID().toString()
        val newRequestBuilder = request.newBuilder()
            .header("User-Agent", userAgent)
            .header("Accept", "application/json")
            .header("Origin", "android://wallet.example")
            .header("X-Request-Id", requestId)
            .header("Dalledor-Client-Type", "android")
            .header("Dalledor-Client-Version", "400100")

        if (cloudflareCookies.isNotBlank()) {
            newRequestBuilder.header("Cookie", cloudflareCookies)
        }

        // For example, /wallet/get-meta/v1?identifiers=a becomes
        // /wallet/get-meta/v1?identifiers=a&backend_env=<stored value>, and any existing
        // parameters stay in place.
        val newRequest = if (backendEnvValue.isNotBlank()) {
            val httpUrlBuilder = request.url
                .newBuilder()
                .addQueryParameter("backend_env", backendEnvValue)

            newRequestBuilder.url(httpUrlBuilder.build()).build()
        } else {
            newRequestBuilder.build()
        }

        return chain.proceed(
            newRequest
        )
    }
}
