/*
 * Registers a Dagger Android injector for EditSlippageBottomSheet, so the fragment is injected
 * through a generated subcomponent scoped per fragment.
 */
package io.dalledor.android.feature.trx.settings.slippage.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.trx.settings.slippage.presentation.EditSlippageBottomSheet

@Module
internal abstract class EditSlippageBindingModule {

    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun EditSlippageInjector(): EditSlippageBottomSheet
}
