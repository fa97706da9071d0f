/*
 * Hooks AppearanceFragment into dagger.android. A PerFragment-scoped subcomponent is declared, and
 * its factory is bound into the injector-factory map keyed by AppearanceFragment.class, so
 * injecting that fragment finds this factory through its class.
 */
package io.dalledor.android.feature.settings.appearance.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.settings.appearance.presentation.AppearanceFragment;

@dagger.Module(subcomponents = AppearanceBindingModule_AppearanceInjector$feature_settings_appearance_prodRelease.AppearanceFragmentSubcomponent.class)
public abstract class AppearanceBindingModule_AppearanceInjector$feature_settings_appearance_prodRelease {
  private AppearanceBindingModule_AppearanceInjector$feature_settings_appearance_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AppearanceFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppearanceFragmentSubcomponent.Factory builder);

  /**
   * Inside this subcomponent, a binding with the PerFragment scope exists once per injected
   * fragment, because a fresh subcomponent is created for each injection.
   */
  @Subcomponent
  @PerFragment
  public interface AppearanceFragmentSubcomponent extends AndroidInjector<AppearanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppearanceFragment> {}
  }
}
