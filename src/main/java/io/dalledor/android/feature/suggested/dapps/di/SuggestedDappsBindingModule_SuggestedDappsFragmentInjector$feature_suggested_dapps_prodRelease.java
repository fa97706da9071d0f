/*
 * Registers how SuggestedDappsFragment is injected. A SuggestedDappsFragmentSubcomponent factory
 * is bound into dagger-android's class-keyed injector map, so a DispatchingAndroidInjector can
 * find it by the fragment's class.
 */
package io.dalledor.android.feature.suggested.dapps.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.suggested.dapps.presentation.SuggestedDappsFragment;

@Module(
    subcomponents = SuggestedDappsBindingModule_SuggestedDappsFragmentInjector$feature_suggested_dapps_prodRelease.SuggestedDappsFragmentSubcomponent.class
)
public abstract class SuggestedDappsBindingModule_SuggestedDappsFragmentInjector$feature_suggested_dapps_prodRelease {
  /**
   * The private constructor keeps the module from being created; it holds only abstract bindings.
   */
  private SuggestedDappsBindingModule_SuggestedDappsFragmentInjector$feature_suggested_dapps_prodRelease() {
  }

  /**
   * Adds the map entry SuggestedDappsFragment.class to this factory; a second entry with the same
   * key anywhere in the graph makes Dagger reject the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SuggestedDappsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuggestedDappsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface SuggestedDappsFragmentSubcomponent extends AndroidInjector<SuggestedDappsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuggestedDappsFragment> {
    }
  }
}
