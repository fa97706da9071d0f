/*
 * Registers a Dagger Android subcomponent that can inject RewardsXpBreakdownFragment, with its
 * bindings scoped by PerChildFragment.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.RewardsXpBreakdownFragment

@Module
abstract class RewardsXpBreakdownModule {

    /**
     * The generated subcomponent is what fills the fragment's Inject fields, such as its view
     * model factory.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun RewardsXpBreakdownFragmentInjector(): RewardsXpBreakdownFragment
}
