/*
 * Provides one PerApplication-scoped Retrofit service for ZpiTrxBuilderV2Api. It takes the shared
 * builder qualified with ZpiRetrofitBuilder, sets a fixed base URL and creates the interface.
 */
package io.dalledor.android.domain.zpi.trx.builder.di

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.zpi.di.ZpiRetrofitBuilder
import io.dalledor.android.domain.zpi.trx.builder.net.ZpiTrxBuilderV2Api
import retrofit2.Retrofit

@Module
class TrxApiBindingModule {

    @Provides
    @PerApplication
    @JvmName("providePaymasterApiService\$zpi_trx_builder_prodRelease")
    internal fun providePaymasterApiService(@ZpiRetrofitBuilder zpiRetrofitBuilder: Retrofit.Builder): ZpiTrxBuilderV2Api =
        zpiRetrofitBuilder
            .baseUrl("https://api.example/")
            .build()
            .create(ZpiTrxBuilderV2Api::class.java)
}
