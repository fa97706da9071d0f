/*
 * Builds SelectChainInteractor from the chains repository, the portfolio selected-chain preference
 * and the balance-observing use case, with two helpers deferred behind dagger.Lazy. The
 * GetChainInfoUseCase it takes comes from GetChainInfoUseCaseModule, which InteractorsModule
 * includes alongside this module.
 */
package io.dalledor.android.di.module.interactors

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.dalledor.android.core.domain.interactor.chain.SelectChainInteractor
import io.dalledor.android.domain.chains.common.ChainsForRampingProvider
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.chains.useCase.ObserveChainBalancesUseCase

@Module
class NetworkInteractorModule {

    @Provides
    internal fun provideSelectNetworkInteractor(
        chainsRepository: ChainsRepository,
        portfolioSelectedChainPreference: PortfolioSelectedChainPreference,
        observeChainBalancesUseCase: ObserveChainBalancesUseCase,
        getChainInfoUseCase: Lazy<GetChainInfoUseCase>,
        chainsForRampingProvider: Lazy<ChainsForRampingProvider>
    ): SelectChainInteractor {
        // The names differ from the constructor's: chainsForRampingProvider goes to
        // rampingChainProvider, and getChainInfoUseCase goes to _getChainInfoUseCase. Both stay
        // wrapped in Lazy, so neither is created until its get() is called.
        return SelectChainInteractor(
            chainsRepository = chainsRepository,
            observeChainBalancesUseCase = observeChainBalancesUseCase,
            portfolioSelectedChainPreference = portfolioSelectedChainPreference,
            rampingChainProvider = chainsForRampingProvider,
            _getChainInfoUseCase = getChainInfoUseCase,
        )
    }
}
