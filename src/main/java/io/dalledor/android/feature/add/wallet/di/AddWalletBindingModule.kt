/*
 * Dagger module that generates an Android injector subcomponent for the add-wallet bottom sheet
 * fragment, scoped with the per-child-fragment annotation.
 */
package io.dalledor.android.feature.add.wallet.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.add.wallet.presentation.AddWalletBottomSheetFragment

@Module
abstract class AddWalletBindingModule {
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun AddWalletInjector(): AddWalletBottomSheetFragment
}
