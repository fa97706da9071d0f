/*
 * Dagger module whose ContributesAndroidInjector method generates a subcomponent that injects
 * WalletMintsDetailsFragment, with bindings in that subcomponent carrying the PerChildFragment
 * scope.
 */
package io.dalledor.android.feature.user.mints.details.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.user.mints.details.presentation.WalletMintsDetailsFragment

@Module
abstract class WalletMintsDetailsModule {

    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun walletMintsDetailsFragmentInjector(): WalletMintsDetailsFragment
}
