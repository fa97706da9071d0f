package io.dalledor.android.domain.paymaster.trx.di

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.zpi.di.ZpiRetrofitBuilder
import io.dalledor.android.domain.paymaster.trx.net.PaymasterApiService
import retrofit2.Retrofit

@Module
class PaymasterApiBindingModule {

    /**
     * The paymaster endpoints sit on the transaction backend beside the trx builder, reached
     * through the shared ZPI builder.
     */
    @Provides
    @PerApplication
    @JvmName("providePaymasterApiService\$domain_paymaster_trx_prodRelease")
    internal fun providePaymasterApiService(@ZpiRetrofitBuilder zpiRetrofitBuilder: Retrofit.Builder): PaymasterApiService =
        zpiRetrofitBuilder
            .baseUrl("https://api.example/")
            .build()
            .create(PaymasterApiService::class.java)
}
