/*
 * Dagger module that maps five chain-balance use-case interfaces to their implementations with
 * @Binds, so injecting an interface yields the matching Impl class. Because it is abstract and has
 * only @Binds methods, it creates no instances itself, and each Impl must be constructible by
 * Dagger elsewhere in the graph. Three interfaces come from the chains domain package, and two sit
 * beside their implementations.
 */
package io.dalledor.android.core.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.core.domain.interactor.chain.ConnectChainUseCaseImpl
import io.dalledor.android.core.domain.interactor.chain.GetChainBalancesForEachImportedConnectedWalletUseCase
import io.dalledor.android.core.domain.interactor.chain.GetChainBalancesForEachImportedConnectedWalletUseCaseImpl
import io.dalledor.android.core.domain.interactor.chain.ObserveChainBalancesUseCaseImpl
import io.dalledor.android.core.domain.interactor.chain.ObserveEvmSummaryChainBalanceListUseCase
import io.dalledor.android.core.domain.interactor.chain.ObserveEvmSummaryChainBalanceListUseCaseImpl
import io.dalledor.android.core.domain.useCase.GetChainInfoWithBiggestBalanceUseCaseImpl
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.ObserveChainBalancesUseCase

@Module
abstract class ChainDomainTempBindingModule {

    @Binds
    internal abstract fun bindConnectedChainUseCase(useCase: ConnectChainUseCaseImpl):
        ChainUseCaseProvider.ConnectChainUseCase

    @Binds
    internal abstract fun bindGetMostExpensiveChainInfoBalanceEntityUseCase(useCase: GetChainInfoWithBiggestBalanceUseCaseImpl):
        ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase

    /**
     * Here too, only the types decide what is bound.
     */
    @Binds
    internal abstract fun bindObserverChainTotalValuesUseCase(useCase: ObserveChainBalancesUseCaseImpl):
        ObserveChainBalancesUseCase

    @Binds
    internal abstract fun bindGetChainBalancesForEachImportedConnectedWalletUseCase(useCase: GetChainBalancesForEachImportedConnectedWalletUseCaseImpl):
        GetChainBalancesForEachImportedConnectedWalletUseCase

    @Binds
    internal abstract fun bindObserveEvmSummaryChainBalanceListUseCase(useCase: ObserveEvmSummaryChainBalanceListUseCaseImpl):
        ObserveEvmSummaryChainBalanceListUseCase
}
