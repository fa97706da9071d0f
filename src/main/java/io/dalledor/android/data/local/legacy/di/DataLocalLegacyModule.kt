/*
 * Dagger module that builds LocalDataSource from the graph's RealmManager and token-list use case.
 */
package io.dalledor.android.data.local.legacy.di

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.local.legacy.ProvideTokenToExchangeUseCase

@Module
class DataLocalLegacyModule {

    @Provides
    @PerApplication
    @JvmName("provideLocalDataSource\$data_local_legacy_release")
    internal fun provideLocalDataSource(
        realmManager: RealmManager,
        provideTokenToExchangeUseCase: ProvideTokenToExchangeUseCase
    ): LocalDataSource {
        return LocalDataSource(realmManager, provideTokenToExchangeUseCase)
    }
}
