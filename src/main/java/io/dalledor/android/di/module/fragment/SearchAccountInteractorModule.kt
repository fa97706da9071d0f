/*
 * Binds SearchAccountInteractor from the account repository and the wallet short-metadata use
 * case.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.interactor.SearchAccountInteractor
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataUseCase

@Module
object SearchAccountInteractorModule {
    /**
     * With no scope annotation, Dagger creates a new interactor on every injection instead of
     * caching one.
     */
    @Provides
    internal fun provideSearchAccountInteractor(
        accountRepository: AccountRepository,
        getWalletShortMetadataUseCase: GetWalletShortMetadataUseCase,
    ): SearchAccountInteractor {
        return SearchAccountInteractor(accountRepository, getWalletShortMetadataUseCase)
    }
}
