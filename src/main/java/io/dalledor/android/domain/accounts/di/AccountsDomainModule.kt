/*
 * Tells Dagger which concrete implementation to hand out for each accounts-domain use case
 * interface, so callers inject the interface and never construct the class themselves. Each
 * abstract @Binds function maps its single parameter type (the implementation) to its return type
 * (the interface), and Dagger generates the wiring without ever calling these functions. Every
 * implementation class must itself be constructible by Dagger, typically through an @Inject
 * constructor. The module takes effect only once a component includes it directly or through
 * another module.
 */
package io.dalledor.android.domain.accounts.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.DoesMyProviderAccountExistUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.FetchActiveAccountsInfoUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.FetchActiveAccountsUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.FetchPortfolioDecompositionUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.FetchPortfolioShortUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetAccountNftUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetAccountUseCase
import io.dalledor.android.domain.accounts.usecases.GetAccountUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetAccountsThatOwnsAssetUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetAllAccountsUseCase
import io.dalledor.android.domain.accounts.usecases.GetAllAccountsUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetBestAccountCandidateForImpl
import io.dalledor.android.domain.accounts.usecases.GetDefaultAddressNameUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetEligibleAccountsForDappConnectionUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetEligibleAddressForDappConnectionImpl
import io.dalledor.android.domain.accounts.usecases.GetEligibleReferralUseCaseAccountsUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetMyAccountsUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetSelectedAccountUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetTotalPortfolioUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetWatchlistAccountsUseCase
import io.dalledor.android.domain.accounts.usecases.GetWatchlistAccountsUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.GetDalledorOrConnectedAccountsUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.HasAccountsThatNeedToRestoreAccessAfterSyncUseCase
import io.dalledor.android.domain.accounts.usecases.HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.HasPremiumAccessUseCase
import io.dalledor.android.domain.accounts.usecases.HasPremiumAccessUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.HasPremiumForFeature
import io.dalledor.android.domain.accounts.usecases.HasPremiumForFeatureImpl
import io.dalledor.android.domain.accounts.usecases.IsAccountEligibleForDappConnectionUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.IsReadOnlyWalletNotificationIsNotShownUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.ObserveAccountPortfolioValueUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.ObserveEligibleAccountsForDappConnectionUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.ObserveIsBalanceHiddenUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.ObserveMyAccountsUseCaseUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.ObserveTotalPortfolioUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.SetDefaultAccountOnPortfolioAssetDetailsUseCase
import io.dalledor.android.domain.accounts.usecases.SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.SetDefaultAccountUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.UseAsTrackWalletUseCase
import io.dalledor.android.domain.accounts.usecases.UseAsTrackWalletUseCaseImpl

@Module
internal abstract class AccountsDomainModule {

    /**
     * Function names are irrelevant to Dagger; only the parameter type and return type matter, so
     * renaming a function changes nothing in the graph.
     */
    @Binds
    internal abstract fun bindGetAccountUseCase(usecase: GetAccountUseCaseImpl): GetAccountUseCase

    /**
     * No scope annotation appears on these bindings, so each injection gets a fresh instance
     * unless the implementation class carries its own scope.
     */
    @Binds
    internal abstract fun bindGetWatchlistAccountsUseCase(
        usecase: GetWatchlistAccountsUseCaseImpl
    ): GetWatchlistAccountsUseCase

    /**
     * The return type must be a supertype of the parameter type; binding an unrelated class is
     * rejected at compile time rather than failing at runtime.
     */
    @Binds
    internal abstract fun bindGetAllAccountsUseCase(
        usecase: GetAllAccountsUseCaseImpl
    ): GetAllAccountsUseCase

    /**
     * Interfaces nested in AccountsUseCases are bound by their qualified type, so a caller must
     * inject AccountsUseCases.GetDalledorOrConnectedAccountsUseCase to reach this binding;
     * injecting the Impl type directly skips it.
     */
    @Binds
    internal abstract fun bindGetDalledorOrConnectedAccountsUseCase(
        usecase: GetDalledorOrConnectedAccountsUseCaseImpl
    ): AccountsUseCases.GetDalledorOrConnectedAccountsUseCase

    /**
     * The function name says Wallet while the bound types say Account; the types decide, so
     * requests for IsAccountEligibleForDappConnectionUseCase get
     * IsAccountEligibleForDappConnectionUseCaseImpl.
     */
    @Binds
    internal abstract fun bindIsWalletEligibleForDappConnectionUseCase(
        usecase: IsAccountEligibleForDappConnectionUseCaseImpl
    ): AccountsUseCases.IsAccountEligibleForDappConnectionUseCase

    @Binds
    internal abstract fun bindGetMyAccountsUseCaseImpl(
        usecase: GetMyAccountsUseCaseImpl
    ): AccountsUseCases.GetMyAccountsUseCase

    @Binds
    internal abstract fun bindGetAccountNftUseCase(
        useCase: GetAccountNftUseCaseImpl
    ): AccountsUseCases.GetAccountNftUseCase

    @Binds
    internal abstract fun bindSetDefaultAccountUseCase(
        useCase: SetDefaultAccountUseCaseImpl
    ): AccountsUseCases.SetDefaultAccountUseCase

    /**
     * FetchPortfolioShortUseCaseImpl satisfies the plural FetchPortfoliosShortUseCase interface;
     * the two names differ, but only the type relationship is checked.
     */
    @Binds
    internal abstract fun bindFetchPortfolioUseCase(
        usecase: FetchPortfolioShortUseCaseImpl
    ): AccountsUseCases.FetchPortfoliosShortUseCase

    @Binds
    internal abstract fun bindFetchPortfolioDecompositionUseCaseImpl(
        usecase: FetchPortfolioDecompositionUseCaseImpl
    ): AccountsUseCases.FetchPortfolioDecompositionUseCase

    @Binds
    internal abstract fun bindGetTotalPortfolioUseCaseImpl(
        usecase: GetTotalPortfolioUseCaseImpl
    ): AccountsUseCases.GetTotalPortfolioUseCase

    /**
     * The Get and Observe eligibility use cases are separate interfaces with separate
     * implementations, so swapping one implementation leaves consumers of the other untouched.
     */
    @Binds
    internal abstract fun bindGetEligibleWalletsForDappConnectionUseCase(
        usecase: GetEligibleAccountsForDappConnectionUseCaseImpl
    ): AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase

    @Binds
    internal abstract fun bindObserveEligibleWalletsForDappConnectionUseCase(
        usecase: ObserveEligibleAccountsForDappConnectionUseCaseImpl
    ): AccountsUseCases.ObserveEligibleAccountsForDappConnectionUseCase

    @Binds
    internal abstract fun bindGetSelectedAccountUseCase(
        useCase: GetSelectedAccountUseCaseImpl
    ): AccountsUseCases.GetSelectedAccountUseCase

    @Binds
    internal abstract fun bindObserveMyAccountsUseCaseUseCase(
        usecase: ObserveMyAccountsUseCaseUseCaseImpl
    ): AccountsUseCases.ObserveMyAccountsUseCase

    /**
     * HasPremiumAccessUseCase is a top-level interface rather than a member of AccountsUseCases,
     * so it is imported and requested by its simple name.
     */
    @Binds
    internal abstract fun bindHasPremiumAccessUseCase(
        useCase: HasPremiumAccessUseCaseImpl
    ): HasPremiumAccessUseCase

    @Binds
    internal abstract fun bindUseAsTrackWalletUseCase(
        usecase: UseAsTrackWalletUseCaseImpl
    ): UseAsTrackWalletUseCase

    /**
     * The implementation class name lacks the UseCase suffix, which does not matter because Dagger
     * matches by type alone.
     */
    @Binds
    internal abstract fun bindBestAccountCandidateUseCase(
        usecase: GetBestAccountCandidateForImpl
    ): AccountsUseCases.GetBestAccountCandidateForUseCase

    @Binds
    internal abstract fun bindFetchActiveAccountsUseCase(
        usecase: FetchActiveAccountsUseCaseImpl
    ): AccountsUseCases.FetchActiveAccountsUseCase

    /**
     * The bound interface, AccountsUseCases.FetchActiveAccountsInfo, also has no UseCase suffix;
     * consumers must request exactly that type.
     */
    @Binds
    internal abstract fun bindFetchActiveAccountInfoUseCase(
        usecase: FetchActiveAccountsInfoUseCaseImpl
    ): AccountsUseCases.FetchActiveAccountsInfo

    /**
     * If a second implementation of AccountsUseCases.DoesMyOrProviderAccountExistUseCase were
     * bound in the same component, Dagger would report a duplicate binding unless qualifiers told
     * the two apart.
     */
    @Binds
    internal abstract fun bindDoesMyProviderAccountExistUseCase(
        useCase: DoesMyProviderAccountExistUseCaseImpl
    ): AccountsUseCases.DoesMyOrProviderAccountExistUseCase

    @Binds
    internal abstract fun bindObserveAccountPortfolioValueUseCase(
        useCase: ObserveAccountPortfolioValueUseCaseImpl
    ): AccountsUseCases.ObserveAccountPortfolioValueUseCase

    /**
     * The interface is named ObserverTotalPortfolioUseCase while the implementation is
     * ObserveTotalPortfolioUseCaseImpl; injection sites must use the Observer spelling.
     */
    @Binds
    internal abstract fun bindObserverTotalPortfolioUseCaseImpl(
        usecase: ObserveTotalPortfolioUseCaseImpl
    ): AccountsUseCases.ObserverTotalPortfolioUseCase

    @Binds
    internal abstract fun bindObserveIsBalanceHiddenUseCase(
        usecase: ObserveIsBalanceHiddenUseCaseImpl
    ): AccountsUseCases.ObserveIsBalanceHiddenUseCase

    @Binds
    internal abstract fun bindGetEligibleAddressForDappConnectionUseCaseImpl(
        usecase: GetEligibleAddressForDappConnectionImpl
    ): AccountsUseCases.GetEligibleAddressForDappConnectionUseCase

    @Binds
    internal abstract fun bindGetDefaultAddressNameUseCase(
        usecase: GetDefaultAddressNameUseCaseImpl
    ): AccountsUseCases.GetDefaultAddressNameUseCase

    /**
     * The function name mentions Shown, but the bound interface is
     * IsReadOnlyWalletNotificationIsNotShownUseCase, and that is the type consumers inject.
     */
    @Binds
    internal abstract fun bindIsReadOnlyWalletNotificationShownUseCase(
        useCase: IsReadOnlyWalletNotificationIsNotShownUseCaseImpl
    ): AccountsUseCases.IsReadOnlyWalletNotificationIsNotShownUseCase

    /**
     * Like the other top-level interfaces here, this one lives outside AccountsUseCases and has
     * its own import.
     */
    @Binds
    internal abstract fun bindHasAccountsThatNeedToRestoreAccessUseCase(
        usecase: HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl
    ): HasAccountsThatNeedToRestoreAccessAfterSyncUseCase

    @Binds
    internal abstract fun bindSetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl(
        usecase: SetDefaultAccountOnPortfolioAssetDetailsUseCaseImpl
    ): SetDefaultAccountOnPortfolioAssetDetailsUseCase

    /**
     * Each Impl's own constructor dependencies must also be bindable in the including component,
     * or Dagger fails at compile time with a missing binding.
     */
    @Binds
    internal abstract fun bindGetAccountsThatOwnsAssetUseCase(
        useCase: GetAccountsThatOwnsAssetUseCaseImpl
    ): AccountsUseCases.GetAccountsThatOwnsAssetUseCase

    @Binds
    internal abstract fun bindGetEligibleReferralAccountsUseCase(
        usecase: GetEligibleReferralUseCaseAccountsUseCaseImpl
    ): AccountsUseCases.GetEligibleReferralAccountsUseCase

    /**
     * Every interface return type in this module appears exactly once, which Dagger requires
     * within one component unless qualifiers separate the bindings.
     */
    @Binds
    internal abstract fun bindHasPremiumForFeature(
        hasPremiumForFeatureImpl: HasPremiumForFeatureImpl
    ): HasPremiumForFeature
}
