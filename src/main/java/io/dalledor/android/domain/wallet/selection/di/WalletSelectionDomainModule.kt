/*
 * Dagger module that binds each wallet-selection use-case interface to its Impl class, so code
 * that injects an interface gets the implementation Dagger builds. The @Binds methods have no body
 * because Dagger generates the wiring from their signatures. Each Impl must itself be obtainable
 * from the graph, for example through an @Inject constructor, or the binding cannot resolve.
 */
package io.dalledor.android.domain.wallet.selection.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.domain.wallet.selection.usecase.AcceptSelectedNFTAssetUseCase
import io.dalledor.android.domain.wallet.selection.usecase.AcceptSelectedNFTAssetUseCaseImpl
import io.dalledor.android.domain.wallet.selection.usecase.AcceptSelectionPositionTypeUseCase
import io.dalledor.android.domain.wallet.selection.usecase.AcceptSelectionPositionTypeUseCaseImpl
import io.dalledor.android.domain.wallet.selection.usecase.ObserveAddressNameUseCase
import io.dalledor.android.domain.wallet.selection.usecase.ObserveAddressNameUseCaseImpl
import io.dalledor.android.domain.wallet.selection.usecase.ObserveConnectedAccountsUseCase
import io.dalledor.android.domain.wallet.selection.usecase.ObserveConnectedAccountsUseCaseImpl
import io.dalledor.android.domain.wallet.selection.usecase.ObserveLiveAccountsUseCase
import io.dalledor.android.domain.wallet.selection.usecase.ObserveLiveAccountsUseCaseImpl
import io.dalledor.android.domain.wallet.selection.usecase.ObserveMyAndProviderEVMAccountsUseCase
import io.dalledor.android.domain.wallet.selection.usecase.ObserveMyAndProviderEVMAccountsUseCaseImpl
import io.dalledor.android.domain.wallet.selection.usecase.ObserveMyWalletsEligibleForClaimXpUseCase
import io.dalledor.android.domain.wallet.selection.usecase.ObserveMyWalletsEligibleForClaimXpUseCaseImpl

@Module
abstract class WalletSelectionDomainModule {

    @Binds
    internal abstract fun bindObserveConnectedAccountsUseCase(
        usecase: ObserveConnectedAccountsUseCaseImpl
    ): ObserveConnectedAccountsUseCase

    @Binds
    internal abstract fun bindObserveAddressNameUseCase(
        usecase: ObserveAddressNameUseCaseImpl
    ): ObserveAddressNameUseCase

    @Binds
    internal abstract fun bindObserveMyWalletsEligibleForClaimXpUseCase(
        usecase: ObserveMyWalletsEligibleForClaimXpUseCaseImpl
    ): ObserveMyWalletsEligibleForClaimXpUseCase

    /**
     * Binding the same interface twice in the graph would be a duplicate-binding error, so each
     * interface here appears only once.
     */
    @Binds
    internal abstract fun bindObserveMyAndProviderEVMAccountsUseCase(
        usecase: ObserveMyAndProviderEVMAccountsUseCaseImpl
    ): ObserveMyAndProviderEVMAccountsUseCase

    @Binds
    internal abstract fun bindAcceptSelectedNFTAssetUseCase(
        usecase: AcceptSelectedNFTAssetUseCaseImpl
    ): AcceptSelectedNFTAssetUseCase

    @Binds
    internal abstract fun bindAcceptSelectionPositionTypeUseCase(
        usecase: AcceptSelectionPositionTypeUseCaseImpl
    ): AcceptSelectionPositionTypeUseCase

    /**
     * Its parameter is the Impl type, so a request for ObserveLiveAccountsUseCase is served by
     * ObserveLiveAccountsUseCaseImpl.
     */
    @Binds
    internal abstract fun bindObserveLiveAccountsUseCase(
        usecase: ObserveLiveAccountsUseCaseImpl
    ): ObserveLiveAccountsUseCase

}
