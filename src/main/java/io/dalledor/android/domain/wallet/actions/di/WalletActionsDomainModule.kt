/*
 * Tells Dagger which concrete class to supply when any of the seven wallet-actions use-case
 * interfaces is requested, so callers depend only on the interfaces. Each @Binds method maps an
 * Impl, built through its @Inject constructor, onto its interface. The IsSomethingNew and
 * ToggleSomethingNew impls in turn receive GetEarnCryptoConfigUseCase through a binding declared
 * here.
 */
package io.dalledor.android.domain.wallet.actions.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.domain.wallet.actions.usecase.DoesProviderAccountExistUseCase
import io.dalledor.android.domain.wallet.actions.usecase.DoesProviderAccountExistUseCaseImpl
import io.dalledor.android.domain.wallet.actions.usecase.GetEarnCryptoConfigUseCase
import io.dalledor.android.domain.wallet.actions.usecase.GetEarnCryptoConfigUseCaseImpl
import io.dalledor.android.domain.wallet.actions.usecase.GetOverviewSelectedChainUseCase
import io.dalledor.android.domain.wallet.actions.usecase.GetOverviewSelectedChainUseCaseImpl
import io.dalledor.android.domain.wallet.actions.usecase.GetDalledorAccountsUseCase
import io.dalledor.android.domain.wallet.actions.usecase.GetDalledorAccountsUseCaseImpl
import io.dalledor.android.domain.wallet.actions.usecase.IsSomethingNewUseCase
import io.dalledor.android.domain.wallet.actions.usecase.IsSomethingNewUseCaseImpl
import io.dalledor.android.domain.wallet.actions.usecase.SetDefaultAccountForUserAccountsUseCase
import io.dalledor.android.domain.wallet.actions.usecase.SetDefaultAccountForUserAccountsUseCaseImpl
import io.dalledor.android.domain.wallet.actions.usecase.ToggleSomethingNewUseCase
import io.dalledor.android.domain.wallet.actions.usecase.ToggleSomethingNewUseCaseImpl

@Module
abstract class WalletActionsDomainModule {
    /**
     * Dagger keys a binding by its return type, so a method name that differs from the interface's
     * name has no effect on injection.
     */
    @Binds
    internal abstract fun bindGetLiveDalledorAccountsUseCase(
        usecase: GetDalledorAccountsUseCaseImpl
    ): GetDalledorAccountsUseCase

    @Binds
    internal abstract fun bindGetSelectedChainIdUseCase(
        usecase: GetOverviewSelectedChainUseCaseImpl
    ): GetOverviewSelectedChainUseCase

    @Binds
    internal abstract fun bindDoesProviderAccountExistUseCaseImpl(
        usecase: DoesProviderAccountExistUseCaseImpl
    ): DoesProviderAccountExistUseCase

    @Binds
    internal abstract fun bindSetDefaultAccountForUserAccountsUseCase(
        usecase: SetDefaultAccountForUserAccountsUseCaseImpl
    ): SetDefaultAccountForUserAccountsUseCase

    /**
     * IsSomethingNewUseCaseImpl and ToggleSomethingNewUseCaseImpl obtain their config through this
     * binding.
     */
    @Binds
    internal abstract fun bindGetEarnCryptoConfigUseCase(
        usecase: GetEarnCryptoConfigUseCaseImpl
    ): GetEarnCryptoConfigUseCase

    @Binds
    internal abstract fun bindIsSomethingNewUseCase(
        usecase: IsSomethingNewUseCaseImpl
    ): IsSomethingNewUseCase

    @Binds
    internal abstract fun bindToggleSomethingNewUseCase(
        usecase: ToggleSomethingNewUseCaseImpl
    ): ToggleSomethingNewUseCase
}
