/*
 * Builds the application-scoped RewardsService Retrofit client from the builder qualified by
 * ZpiRetrofitBuilder, pointing it at the rewards host.
 */
package io.dalledor.android.domain.rewards.di

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.zpi.di.ZpiRetrofitBuilder
import io.dalledor.android.domain.rewards.api.RewardsService

import retrofit2.Retrofit

@Module
class RewardsApiModule {

    @PerApplication
    @Provides
    @JvmName("provideZpiService\$domain_rewards_prodRelease")
    internal fun provideZpiService(@ZpiRetrofitBuilder builder: Retrofit.Builder): RewardsService {
        // Setting baseUrl before build() resolves every relative endpoint path in RewardsService
        // against this host.
        return builder
            .baseUrl("https://rewards-api.example/")
            .build()
            .create(RewardsService::class.java)
    }

}
