/*
 * Declares a Dagger module that generates an Android injector for ConnectWalletFragment, scoped
 * with PerChildFragment.
 */
package io.dalledor.android.feature.connect.wallet.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.connect.wallet.presentation.ConnectWalletFragment

@Module
abstract class ConnectWalletBindingModule {

    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun ConnectWalletInjector(): ConnectWalletFragment
}
