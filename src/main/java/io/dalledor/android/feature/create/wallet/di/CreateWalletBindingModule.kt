/*
 * Dagger module that generates an Android injector subcomponent for CreateWalletFragment.
 */
package io.dalledor.android.feature.create.wallet.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.create.wallet.presentation.CreateWalletFragment

@Module
abstract class CreateWalletBindingModule {

    /**
     * The scope annotation is applied to the generated subcomponent.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun CreateWalletInjector(): CreateWalletFragment
}
