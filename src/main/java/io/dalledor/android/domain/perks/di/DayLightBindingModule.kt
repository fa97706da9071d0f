/*
 * Dagger module that builds one application-scoped Retrofit service for the DayLight integration
 * API. It starts from the shared Retrofit.Builder injected from elsewhere in the graph.
 */
package io.dalledor.android.domain.perks.di

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.perks.net.DayLightIntegrationApiService
import retrofit2.Retrofit

@Module
class DayLightBindingModule {

    @Provides
    @PerApplication
    @JvmName("provideDaylightApiService\$domain_perks_prodRelease")
    internal fun provideDaylightApiService(builder: Retrofit.Builder): DayLightIntegrationApiService {
        // The fixed base URL is set on the injected builder before build, so every endpoint path
        // in the service resolves against it.
        return builder
            .baseUrl("https://proxy.app.example/daylight/v1/")
            .build()
            .create(DayLightIntegrationApiService::class.java)
    }
}
