/*
 * Lets dagger.android inject ClaimRewardsFragment. The module declares a subcomponent for that
 * fragment and binds its factory into the class-keyed map of injector factories, so a lookup by
 * the fragment class builds the subcomponent and injects the fragment.
 */
package io.dalledor.android.feature.claim.rewards.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.claim.rewards.presentation.ClaimRewardsFragment;

@dagger.Module(subcomponents = ClaimRewardsModule_ClaimRewardsInjector$feature_claim_rewards_prodRelease.ClaimRewardsFragmentSubcomponent.class)
public abstract class ClaimRewardsModule_ClaimRewardsInjector$feature_claim_rewards_prodRelease {
  private ClaimRewardsModule_ClaimRewardsInjector$feature_claim_rewards_prodRelease() {
  }

  /**
   * Keyed by ClaimRewardsFragment, so only one such binding may exist in a component's map.
   */
  @Binds
  @IntoMap
  @ClassKey(ClaimRewardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClaimRewardsFragmentSubcomponent.Factory builder);

  /**
   * Uses PerChildFragment, so bindings in that scope are held once per subcomponent instance, one
   * per injected fragment.
   */
  @Subcomponent
  @PerChildFragment
  public interface ClaimRewardsFragmentSubcomponent extends
      AndroidInjector<ClaimRewardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClaimRewardsFragment> {
    }
  }
}
