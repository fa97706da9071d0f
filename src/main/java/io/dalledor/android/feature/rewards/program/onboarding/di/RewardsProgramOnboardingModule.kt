/*
 * Dagger module that generates an injector for the onboarding fragment. The subcomponent it
 * creates uses the PerChildFragment scope, so scoped bindings live as long as that injection.
 */
package io.dalledor.android.feature.rewards.program.onboarding.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.rewards.program.onboarding.presentation.RewardsProgramOnboardingFragment

@Module
internal abstract class RewardsProgramOnboardingModule {

    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun rewardsProgramOnboardingInjector(): RewardsProgramOnboardingFragment

}
