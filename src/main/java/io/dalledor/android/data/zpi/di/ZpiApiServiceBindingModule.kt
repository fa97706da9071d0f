/*
 * Builds the application-scoped network stack for the Zpi backend: an OkHttpClient, a
 * Retrofit.Builder around it, and the ZpiService made from that builder with a fixed base URL.
 * Dagger resolves them client first, then builder, then service, and the qualifiers keep them
 * apart from other OkHttpClient or Retrofit.Builder bindings. One ZpiCloudflareStateHolder is
 * shared, and the client posts a state into it whenever a response comes back 403.
 */
package io.dalledor.android.data.zpi.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.zpi.net.ZpiCloudflareStateHolder
import io.dalledor.android.data.zpi.net.ZpiInterceptor
import io.dalledor.android.data.zpi.net.ZpiService
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
internal class ZpiApiServiceBindingModule {

    @Provides
    @PerApplication
    fun provideCloudflareStateHolder(): ZpiCloudflareStateHolder {
        return ZpiCloudflareStateHolder()
    }

    @Provides
    @PerApplication
    @ZpiRetrofitBuilder
    @JvmName("provideZpiRetrofitBuilder\$data_zpi_prodRelease")
    internal fun provideZpiRetrofitBuilder(
        @ZpiOkhttpClient okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit.Builder {
        // No base URL is set here, so the service provider must add one. Retrofit tries converter
        // factories in the order they were added, so Gson is consulted before scalars.
        return  Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
    }

    @Provides
    @PerApplication
    @JvmName("provideZpiService\$data_zpi_prodRelease")
    internal fun provideZpiService(
        @ZpiRetrofitBuilder builder: Retrofit.Builder
    ): ZpiService {
        // Retrofit's build() refuses to run without a base URL, so it has to be set before
        // build().
        return builder
            .baseUrl("https://api.wallet.example/")
            .build()
            .create(ZpiService::class.java)
    }

    @Provides
    @PerApplication
    @ZpiOkhttpClient
    @JvmName("provideZpiServiceOkHttpClient\$data_zpi_prodRelease")
    internal fun provideZpiServiceOkHttpClient(
        dataStore: Lazy<DataStore<Preferences>>,
        cloudflareStateHolder: ZpiCloudflareStateHolder,
        appCoroutineScope: AppCoroutineScope,
        appDispatchers: AppDispatchers,
        settingsUseCasesProvider: SettingsUseCasesProvider
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(120L, TimeUnit.SECONDS)
            writeTimeout(120L, TimeUnit.SECONDS)
            readTimeout(120L, TimeUnit.SECONDS)

            // This interceptor is added first, so it wraps the 403 check below, and that check
            // sees the rewritten request. The user agent is fetched once, when the client is
            // built.
            addInterceptor(ZpiInterceptor(dataStore, settingsUseCasesProvider.provideUserAgentUseCase()))

            // A 403 response signals that a captcha has to be shown for the requested url
            addInterceptor { chain ->
                chain.proceed(chain.request()).apply {
                    // The response is returned unchanged. Its request carries the rewritten URL,
                    // so the emitted url includes any backend_env parameter.
                    if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                        // The emit is launched on the app scope, so the OkHttp thread never
                        // suspends while it waits for it; failures go to the default exception
                        // handler.
                        appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
                            cloudflareStateHolder.emit(
                                ZpiCloudflareStateHolder.CloudflareState(true, request.url.toString()))
                        }
                    }
                }
            }

            // Turns off OkHttp's response cache for this client, so every call goes to the
            // network.
            cache(null)
        }.build()
    }

}
