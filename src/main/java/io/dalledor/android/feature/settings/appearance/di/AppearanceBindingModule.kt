/*
 * Declares, through ContributesAndroidInjector, one generated Dagger subcomponent for each of the
 * two appearance fragments, the main screen and the rewards icon disclaimer, each carrying the
 * PerFragment scope.
 */
package io.dalledor.android.feature.settings.appearance.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.settings.appearance.presentation.AppearanceFragment
import io.dalledor.android.feature.settings.appearance.presentation.rewardsIconDisclaimer.RewardsIconDisclaimerFragment

@Module
abstract class AppearanceBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun AppearanceInjector(): AppearanceFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun RewardsIconDisclaimerInjector(): RewardsIconDisclaimerFragment
}
