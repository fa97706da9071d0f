/*
 * Maps each chain and balance use-case interface to an implementation class for Dagger. It also
 * pulls in the data-layer providers through includes, so installing this one module gives a
 * component both the use cases and the repository, DAOs and preference. The bindings hold no
 * logic. A request for an interface is served by the bound class, whose own dependencies come from
 * the graph.
 */
package io.dalledor.android.domain.chains.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.FetchChainBalanceUseCaseImpl
import io.dalledor.android.domain.chains.useCase.GetChainCountByNamespaceImpl
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCase
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCaseImpl
import io.dalledor.android.domain.chains.useCase.GetChainsByCodeUseCase
import io.dalledor.android.domain.chains.useCase.GetChainsByCodeUseCaseImpl
import io.dalledor.android.domain.chains.useCase.GetChainsBytFilterUseCaseImpl
import io.dalledor.android.domain.chains.useCase.GetCustomChainsUseCase
import io.dalledor.android.domain.chains.useCase.GetCustomChainsUseCaseImpl
import io.dalledor.android.domain.chains.useCase.GetLastUsedChainForTransactingUseCaseImpl
import io.dalledor.android.domain.chains.useCase.IsChainAvailableUseCaseImpl
import io.dalledor.android.domain.chains.useCase.ObserveAllChainsUseCaseImpl
import io.dalledor.android.domain.chains.useCase.ObserveEvmSummaryChainBalanceUseCase
import io.dalledor.android.domain.chains.useCase.ObserveEvmSummaryChainBalanceUseCaseImpl
import io.dalledor.android.domain.chains.useCase.ObserveNodeEvmChainBalanceUseCase
import io.dalledor.android.domain.chains.useCase.ObserveNodeEvmChainBalanceUseCaseImpl
import io.dalledor.android.domain.chains.useCase.ObserveOverviewChainUseCaseImpl
import io.dalledor.android.domain.chains.useCase.SearchChainUseCaseImpl
import io.dalledor.android.domain.chains.useCase.SelectOverviewChainUseCase
import io.dalledor.android.domain.chains.useCase.SetLastUsedChainForTransactingUseCaseImpl
import io.dalledor.android.domain.chains.useCase.TogglePinStateForListUseCaseImpl

/**
 * Because the data module is included here, it need not also be listed on the component; listing
 * it twice would still add its bindings only once.
 */
@Module(
    includes = [
        ChainDataBindingModule::class,
    ],
)
abstract class ChainDomainBindingModule {

    /*
    * Chains
    * */

    @Binds
    internal abstract fun bindFetchOrGetChainsUseCase(useCase: ObserveAllChainsUseCaseImpl): ChainUseCaseProvider.ObserveAllChainsUseCase

    @Binds
    internal abstract fun bindGetChainsByFilterUseCase(useCase: GetChainsBytFilterUseCaseImpl): ChainUseCaseProvider.GetChainsByFilterUseCase

    @Binds
    internal abstract fun bindObserveOverviewChainUseCase(useCase: ObserveOverviewChainUseCaseImpl): ChainUseCaseProvider.ObserveOverviewChainUseCase

    @Binds
    internal abstract fun bindIsChainAvailableUseCase(useCase: IsChainAvailableUseCaseImpl): ChainUseCaseProvider.IsChainAvailableUseCase

    @Binds
    internal abstract fun bindTogglePinStateForListUseCase(useCase: TogglePinStateForListUseCaseImpl): ChainUseCaseProvider.TogglePinStateForListUseCase

    @Binds
    internal abstract fun bindSearchChainUseCase(useCase: SearchChainUseCaseImpl): ChainUseCaseProvider.SearchChainUseCase

    /**
     * The bound class must itself be obtainable from the graph, such as through an injectable
     * constructor, or the component fails to build.
     */
    @Binds
    internal abstract fun bindGetChainCountByNamespaceUseCase(useCase: GetChainCountByNamespaceImpl): ChainUseCaseProvider.GetChainCountByNamespace

    @Binds
    internal abstract fun bindSelectOverviewChainUse(useCase: SelectOverviewChainUseCase): ChainUseCaseProvider.SelectOverviewChainUseCase

    /**
     * Some bindings target top-level interfaces such as GetChainsByCodeUseCase rather than members
     * of ChainUseCaseProvider, so consumers must request exactly the type bound.
     */
    @Binds
    internal abstract fun bindGetChainByCodeUseCase(useCase: GetChainsByCodeUseCaseImpl): GetChainsByCodeUseCase

    @Binds
    internal abstract fun bindGetLastUsedChainForTransactingUseCase(useCase: GetLastUsedChainForTransactingUseCaseImpl): ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase

    @Binds
    internal abstract fun bindSetLastUsedChainForTransactingUseCase(useCase: SetLastUsedChainForTransactingUseCaseImpl): ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase

    @Binds
    internal abstract fun bindGetChainSupportsNftsUseCase(useCase: GetChainSupportsNftsUseCaseImpl): GetChainSupportsNftsUseCase

    @Binds
    internal abstract fun bindGetCustomChainsUseCase(useCase: GetCustomChainsUseCaseImpl): GetCustomChainsUseCase

    /*
    * Balance
    * */
    @Binds
    internal abstract fun bindFetchChainBalanceUseCase(useCase: FetchChainBalanceUseCaseImpl): ChainUseCaseProvider.FetchChainBalanceUseCase

    @Binds
    internal abstract fun bindObserveNodeEvmChainBalanceUseCase(useCase: ObserveNodeEvmChainBalanceUseCaseImpl): ObserveNodeEvmChainBalanceUseCase

    /**
     * The method name says ForSummary while the types say Summary; only the types matter to
     * Dagger.
     */
    @Binds
    internal abstract fun bindObserveEvmChainBalanceForSummaryUseCase(useCase: ObserveEvmSummaryChainBalanceUseCaseImpl): ObserveEvmSummaryChainBalanceUseCase
}
