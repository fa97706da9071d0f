/*
 * Lets Dagger generate an injector subcomponent for RampingFragment, held in the per-fragment
 * scope.
 */
package io.dalledor.android.feature.ramping.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.ramping.presentation.RampingFragment

@Module
internal abstract class RampingBindingModule {
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun rampingInjector(): RampingFragment
}
