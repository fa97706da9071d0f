/*
 * Supplies the application-scoped AccountsZpiService. It sets a base URL on the Retrofit.Builder
 * marked with ZpiRetrofitBuilder, builds it, and lets Retrofit generate the interface's
 * implementation.
 */
package io.dalledor.android.data.accounts.di

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.accounts.net.AccountsZpiService
import io.dalledor.android.data.zpi.di.ZpiRetrofitBuilder
import retrofit2.Retrofit

@Module
class AccountsZpiApiServiceBindingModule {
    @Provides
    @PerApplication
    @JvmName("provideZpiService\$data_accounts_prodRelease")
    internal fun provideZpiService(
        @ZpiRetrofitBuilder builder: Retrofit.Builder,
    ): AccountsZpiService {
        // The endpoint paths in AccountsZpiService start with '/', so they resolve against this
        // URL's host root.
        return builder
            .baseUrl("https://api.example/")
            .build()
            .create(AccountsZpiService::class.java)
    }
}
