/*
 * Registers a Dagger Android injector for SelectWalletFragment, so each fragment instance gets its
 * own per-fragment scoped bindings.
 */
package io.dalledor.android.feature.wallet.select.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.wallet.select.presentation.SelectWalletFragment

@Module
abstract class SelectWalletBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun SelectWalletInjector(): SelectWalletFragment
}
