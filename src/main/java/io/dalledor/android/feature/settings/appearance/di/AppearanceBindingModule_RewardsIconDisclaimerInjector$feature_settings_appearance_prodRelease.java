/*
 * Registers RewardsIconDisclaimerFragment with dagger.android, alongside the appearance screen's
 * module. Its PerFragment subcomponent factory is mapped under
 * RewardsIconDisclaimerFragment.class, so this fragment gets its own injector, separate from
 * AppearanceFragment's.
 */
package io.dalledor.android.feature.settings.appearance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.settings.appearance.presentation.rewardsIconDisclaimer.RewardsIconDisclaimerFragment;

@dagger.Module(subcomponents = AppearanceBindingModule_RewardsIconDisclaimerInjector$feature_settings_appearance_prodRelease.RewardsIconDisclaimerFragmentSubcomponent.class)
public abstract class AppearanceBindingModule_RewardsIconDisclaimerInjector$feature_settings_appearance_prodRelease {
  /**
   * The module is never instantiated: its only binding is abstract, so Dagger uses the module
   * class without an instance.
   */
  private AppearanceBindingModule_RewardsIconDisclaimerInjector$feature_settings_appearance_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RewardsIconDisclaimerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardsIconDisclaimerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface RewardsIconDisclaimerFragmentSubcomponent extends AndroidInjector<RewardsIconDisclaimerFragment> {
    /**
     * The factory receives the fragment instance, which becomes available for injection inside
     * this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardsIconDisclaimerFragment> {}
  }
}
