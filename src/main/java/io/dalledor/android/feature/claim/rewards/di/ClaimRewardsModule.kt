/*
 * Dagger Android module that generates injectors for the two claim rewards fragments. Both are
 * marked with the PerChildFragment scope annotation.
 */
package io.dalledor.android.feature.claim.rewards.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.claim.rewards.presentation.ClaimRewardsFragment
import io.dalledor.android.feature.claim.rewards.presentation.mergeDisclaimer.ClaimRewardsMergeNeededDisclaimerFragment

@Module
abstract class ClaimRewardsModule {

    /**
     * Each of these abstract methods makes Dagger generate a subcomponent for injecting that
     * fragment type.
     */
    @ContributesAndroidInjector
    @PerChildFragment
    internal abstract fun ClaimRewardsInjector(): ClaimRewardsFragment

    @ContributesAndroidInjector
    @PerChildFragment
    internal abstract fun ClaimRewardsMergeNeededDisclaimerFragmentInjector(): ClaimRewardsMergeNeededDisclaimerFragment
}
