/*
 * Registers, under the SummaryContainerFragment class key, a factory for a subcomponent that
 * injects that fragment. This module is listed in HomeFragment's subcomponent, so the new
 * subcomponent is a child of HomeFragment's and can use bindings from that scope.
 */
package io.dalledor.android.feature.home.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.home.container.SummaryContainerFragment;

@Module(
  subcomponents = HomeFlowModule_SummaryContainerFragmentInjector$feature_home_prodRelease.SummaryContainerFragmentSubcomponent.class
)
public abstract class HomeFlowModule_SummaryContainerFragmentInjector$feature_home_prodRelease {
  private HomeFlowModule_SummaryContainerFragmentInjector$feature_home_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SummaryContainerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SummaryContainerFragmentSubcomponent.Factory builder);

  /**
   * PerChildFragment scope nests inside the parent fragment's scope. The subcomponent declares no
   * modules of its own, so everything it injects comes from its ancestors.
   */
  @PerChildFragment
  @Subcomponent
  public interface SummaryContainerFragmentSubcomponent extends AndroidInjector<SummaryContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SummaryContainerFragment> {}
  }
}
