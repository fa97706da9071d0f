/*
 * Supplies one application-scoped TokensZpiService: the Retrofit builder tagged ZpiRetrofitBuilder
 * is given this module's base URL, built, and asked to generate the service implementation from
 * its interface.
 */
package io.dalledor.android.data.tokens.di

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.tokens.net.TokensZpiService
import io.dalledor.android.data.zpi.di.ZpiRetrofitBuilder
import retrofit2.Retrofit

@Module
class TokensZpiApiServiceBindingModule {

    private val baseUrl: String = "https://api.wallet-backend.example/"

    @Provides
    @PerApplication
    @JvmName("provideZpiService\$data_tokens_prodRelease")
    internal fun provideZpiService(@ZpiRetrofitBuilder builder: Retrofit.Builder): TokensZpiService {
        return builder
            .baseUrl(baseUrl)
            .build()
            .create(TokensZpiService::class.java)
    }
}
