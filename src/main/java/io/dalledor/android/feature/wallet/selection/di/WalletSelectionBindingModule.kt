/*
 * Dagger module whose ContributesAndroidInjector method generates a per-fragment-scoped
 * subcomponent, so WalletSelectionBottomSheet can be injected through dagger-android.
 */
package io.dalledor.android.feature.wallet.selection.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheet

@Module
abstract class WalletSelectionBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun WalletSelectionBottomSheet(): WalletSelectionBottomSheet
}
