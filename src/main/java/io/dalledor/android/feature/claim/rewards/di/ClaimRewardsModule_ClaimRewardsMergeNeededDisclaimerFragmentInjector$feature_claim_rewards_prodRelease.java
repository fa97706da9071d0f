/*
 * Lets dagger.android inject ClaimRewardsMergeNeededDisclaimerFragment. The module declares a
 * subcomponent for that fragment and puts its factory into the class-keyed map of injector
 * factories, so a lookup by the fragment class finds the factory, builds the subcomponent and
 * injects the fragment.
 */
package io.dalledor.android.feature.claim.rewards.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.claim.rewards.presentation.mergeDisclaimer.ClaimRewardsMergeNeededDisclaimerFragment;

@dagger.Module(subcomponents = ClaimRewardsModule_ClaimRewardsMergeNeededDisclaimerFragmentInjector$feature_claim_rewards_prodRelease.ClaimRewardsMergeNeededDisclaimerFragmentSubcomponent.class)
public abstract class ClaimRewardsModule_ClaimRewardsMergeNeededDisclaimerFragmentInjector$feature_claim_rewards_prodRelease {
  private ClaimRewardsModule_ClaimRewardsMergeNeededDisclaimerFragmentInjector$feature_claim_rewards_prodRelease() {
  }

  /**
   * Keyed by the disclaimer fragment class, which differs from ClaimRewardsFragment, so this
   * module and the one for ClaimRewardsFragment can be installed in one component without a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ClaimRewardsMergeNeededDisclaimerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClaimRewardsMergeNeededDisclaimerFragmentSubcomponent.Factory builder);

  /**
   * Shares the PerChildFragment scope with the ClaimRewardsFragment subcomponent, but each
   * subcomponent instance keeps its own scoped objects.
   */
  @Subcomponent
  @PerChildFragment
  public interface ClaimRewardsMergeNeededDisclaimerFragmentSubcomponent extends
      AndroidInjector<ClaimRewardsMergeNeededDisclaimerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClaimRewardsMergeNeededDisclaimerFragment> {
    }
  }
}
