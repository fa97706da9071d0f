/*
 * Declares the injectors Dagger generates for the gas price settings fragment and the custom gas
 * price bottom sheet. Each one is a PerExchangeFlow subcomponent built from its own listed module.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerExchangeFlow
import io.dalledor.android.ui.exchange.settings.CustomGasPriceBottomSheet
import io.dalledor.android.ui.exchange.settings.GasPriceSettingsFragment

@Module
abstract class TrxSettingsModule {

    @PerExchangeFlow
    @ContributesAndroidInjector(modules = [AdvancedModule::class])
    internal abstract fun advancedSettingspView(): GasPriceSettingsFragment

    @PerExchangeFlow
    @ContributesAndroidInjector(modules = [CustomGasPriceModule::class])
    internal abstract fun customGasPriceView(): CustomGasPriceBottomSheet
}
