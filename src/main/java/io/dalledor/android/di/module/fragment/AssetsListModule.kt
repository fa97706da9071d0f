/*
 * Binds GetAddressAssetsInteractor, built from the account repository, for fragment-scoped
 * injection.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.GetAddressAssetsInteractor

@Module
object AssetsListModule {

    @Provides
    @PerFragment
    internal fun provideInteractor(baseRepositoryImpl: AccountRepository) =
            GetAddressAssetsInteractor(baseRepositoryImpl)

}
