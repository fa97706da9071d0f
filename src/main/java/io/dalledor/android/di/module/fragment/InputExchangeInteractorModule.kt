/*
 * Provides TradeInteractor on its own, built with the same dependencies and argument order as
 * ExchangeInputModule.provideInteractor. It is for components that need the trade interactor
 * without that module's presenter. Because Dagger fails on a duplicate binding, this module and
 * ExchangeInputModule cannot both be installed in one component.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.interactor.exchange.TradeInteractor
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases

@Module
object InputExchangeInteractorModule {

    @PerChildFragment
    @Provides
    internal fun provideInteractor(
        walletAdapterFactory: WalletAdapterFactory,
        baseRepositoryImpl: AccountRepository,
        exploreRepository: ExploreRepository,
        interactiveRepository: InteractiveRepository,
        fetchAndSaveChainGasPricesUseCase: FetchAndSaveChainGasPricesUseCase,
        tradeUseCases: TradeUseCases,
        setLastUsedChainForTransacting: dagger.Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase>,
        fetchAllLegacyAddressPositionsUseCase: dagger.Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase>,
    ): TradeInteractor {
        // Positional order follows the constructor: interactiveRepository comes before
        // exploreRepository, and tradeUseCases comes before the gas-price use case. If the
        // constructor changes, both this call and ExchangeInputModule.provideInteractor must be
        // updated the same way.
        return TradeInteractor(
            walletAdapterFactory,
            baseRepositoryImpl,
            interactiveRepository,
            exploreRepository,
            tradeUseCases,
            fetchAndSaveChainGasPricesUseCase,
            setLastUsedChainForTransacting,
            fetchAllLegacyAddressPositionsUseCase,
        )
    }
}
