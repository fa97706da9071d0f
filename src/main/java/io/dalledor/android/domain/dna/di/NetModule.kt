/*
 * Builds the single Retrofit-backed DnaApiService from a named OkHttpClient. It uses a Gson
 * converter and an RxJava2 call adapter.
 */
package io.dalledor.android.domain.dna.di

import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.dna.net.DnaApiService
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {

    /**
     * Scoped per application, so one service instance is shared across all injections.
     */
    @PerApplication
    @Provides
    @JvmName("provideDnaApiService\$domain_dna_prodRelease")
    internal fun provideDnaApiService(@Named("DnaOkHttpClient") okHttpClient: OkHttpClient): DnaApiService {

        // serializeNulls writes null fields as JSON null instead of dropping them; setLenient lets
        // Gson accept loosely formed JSON.
        val gson = GsonBuilder()
            .serializeNulls()
            .setLenient()
            .create()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl("https://dna.app.example/api/v1/")
            .build()
            .create(DnaApiService::class.java)
    }
}
