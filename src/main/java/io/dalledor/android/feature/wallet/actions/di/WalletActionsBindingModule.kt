/*
 * Dagger module that generates an injector for the wallet actions sheet, scoped per child
 * fragment, which fills the sheet's injected fields.
 */
package io.dalledor.android.feature.wallet.actions.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.wallet.actions.presentation.WalletActionsBottomSheet

@Module
abstract class WalletActionsBindingModule {
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun WalletActionsFragmentInjector(): WalletActionsBottomSheet
}
