/*
 * Dagger module that generates an Android injector for WalletMenuFragment so the fragment gets its
 * dependencies when injected.
 */
package io.dalledor.android.feature.wallet.menu.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.wallet.menu.presentation.WalletMenuFragment

@Module
abstract class WalletMenuModule {

    /**
     * The scope annotation goes onto the generated subcomponent, so PerChildFragment bindings are
     * shared within one injected fragment.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun walletMenuFragment(): WalletMenuFragment
}
