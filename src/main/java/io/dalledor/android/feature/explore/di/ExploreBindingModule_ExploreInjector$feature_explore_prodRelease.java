/*
 * Registers a factory for a subcomponent scoped with PerChildFragment into the dagger.android map
 * of injector factories, under the ExploreFragment class key. When that fragment asks for
 * injection, the subcomponent's Factory is looked up by its class and used to build the injector.
 */
package io.dalledor.android.feature.explore.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.explore.presentation.ExploreFragment;

@Module(subcomponents = ExploreBindingModule_ExploreInjector$feature_explore_prodRelease.ExploreFragmentSubcomponent.class)
public abstract class ExploreBindingModule_ExploreInjector$feature_explore_prodRelease {

  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private ExploreBindingModule_ExploreInjector$feature_explore_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ExploreFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExploreFragmentSubcomponent.Factory factory);

  @Subcomponent
  @PerChildFragment
  public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExploreFragment> {}
  }
}
