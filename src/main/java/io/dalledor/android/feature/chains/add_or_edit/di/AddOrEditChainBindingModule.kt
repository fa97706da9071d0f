/*
 * Dagger module that generates Android injectors for two fragments and a bottom sheet, each with a
 * per-fragment scope, so that each gets its dependencies injected when it attaches.
 */
package io.dalledor.android.feature.chains.add_or_edit.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.chains.add_or_edit.added.presentation.AddedChainFragment
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainFragment
import io.dalledor.android.feature.chains.add_or_edit.presentation.bottom_sheet.DappRequestAddChainBottomSheet

@Module
abstract class AddOrEditChainBindingModule {
    /**
     * Dagger generates a subcomponent for each annotated method from its return type, so these
     * method names serve only as labels.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun AddOrEditChainInjector(): AddOrEditChainFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun AddedChainFragment(): AddedChainFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun dappRequestAddChainBottomSheet(): DappRequestAddChainBottomSheet
}
