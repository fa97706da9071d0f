/*
 * Supplies the interactor for adding an address entity. It combines the account and history
 * repositories with use cases that read wallet metadata and manage the in-memory address cache.
 * The binding has no scope of its own. AddAddressModule and AddWalletBottomSheetModule both list
 * this module in their includes, so the interactor is available wherever their presenters are
 * built.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.domain.useCase.AddAddressToMemoryCacheUseCase
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCase
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataUseCase

@Module
object AddAddressEntityInteractorModule {

    /**
     * With no scope, Dagger builds a new interactor on each request. The presenters that consume
     * it are themselves scoped, so each presenter keeps the one instance it was given.
     */
    @Provides
    internal fun provideAddAddressInteractor(
        accountRepository: AccountRepository,
        historyRepository: HistoryRepository,
        getWalletMetadataUseCase: GetWalletMetadataUseCase,
        getWalletShortMetadataUseCase: GetWalletShortMetadataUseCase,
        clearMemoryCashedAddressDataUseCase: ClearMemoryCashedAddressDataUseCase,
        addAddressToMemoryCacheUseCase: AddAddressToMemoryCacheUseCase,
    ): AddAddressEntityInteractor {
        return AddAddressEntityInteractor(
            accountRepository = accountRepository,
            historyRepository = historyRepository,
            getWalletMetadataUseCase = getWalletMetadataUseCase,
            getShortMetadataUseCase = getWalletShortMetadataUseCase,
            clearMemoryCashedAddressDataUseCase = clearMemoryCashedAddressDataUseCase,
            addAddressToMemoryCacheUseCase = addAddressToMemoryCacheUseCase
        )
    }
}
