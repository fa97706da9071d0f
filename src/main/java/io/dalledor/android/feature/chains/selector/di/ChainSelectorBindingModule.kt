/*
 * Dagger module that generates the subcomponent injecting ChainSelectorBottomSheet.
 */
package io.dalledor.android.feature.chains.selector.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.chains.selector.presentation.ChainSelectorBottomSheet

@Module
internal abstract class ChainSelectorBindingModule {

    /**
     * Bindings in that subcomponent are scoped per fragment.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun ChainSelectorInjector(): ChainSelectorBottomSheet
}
