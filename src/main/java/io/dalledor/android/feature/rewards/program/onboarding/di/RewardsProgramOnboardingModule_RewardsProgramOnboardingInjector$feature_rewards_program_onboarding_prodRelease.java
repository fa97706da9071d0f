/*
 * Lets RewardsProgramOnboardingFragment be injected by class: the module names a
 * PerChildFragment-scoped subcomponent and binds its factory into the map of injector factories
 * under the fragment's class key.
 */
package io.dalledor.android.feature.rewards.program.onboarding.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.rewards.program.onboarding.presentation.RewardsProgramOnboardingFragment;

@dagger.Module(subcomponents = RewardsProgramOnboardingModule_RewardsProgramOnboardingInjector$feature_rewards_program_onboarding_prodRelease.RewardsProgramOnboardingFragmentSubcomponent.class)
public abstract class RewardsProgramOnboardingModule_RewardsProgramOnboardingInjector$feature_rewards_program_onboarding_prodRelease {
  /**
   * Only declarations live here, so the private constructor keeps the class from being
   * instantiated.
   */
  private RewardsProgramOnboardingModule_RewardsProgramOnboardingInjector$feature_rewards_program_onboarding_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(RewardsProgramOnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RewardsProgramOnboardingFragmentSubcomponent.Factory builder);

  /**
   * Each use of this subcomponent's factory creates a new subcomponent, so objects scoped
   * PerChildFragment are shared only within one fragment's injection.
   */
  @Subcomponent
  @PerChildFragment
  public interface RewardsProgramOnboardingFragmentSubcomponent extends AndroidInjector<RewardsProgramOnboardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardsProgramOnboardingFragment> {
    }
  }
}
