/*
 * Registers HomeFragment with dagger-android so it can be injected; the generated subcomponent has
 * the PerFragment scope and installs the home flow, explore, add-wallet and connect-wallet
 * bindings.
 */
package io.dalledor.android.feature.home.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.add.wallet.di.AddWalletBindingModule
import io.dalledor.android.feature.connect.wallet.di.ConnectWalletBindingModule
import io.dalledor.android.feature.explore.di.ExploreBindingModule
import io.dalledor.android.feature.home.presentation.HomeFragment

@Module
abstract class HomeBindingModule {

    @PerFragment
    @ContributesAndroidInjector(
        modules = [
            HomeFlowModule::class,
            ExploreBindingModule::class,
            AddWalletBindingModule::class,
            ConnectWalletBindingModule::class
        ]
    )
    /**
     * Nothing calls this method; Dagger reads its return type to generate the fragment's
     * subcomponent.
     */
    internal abstract fun HomeInjector(): HomeFragment
}
