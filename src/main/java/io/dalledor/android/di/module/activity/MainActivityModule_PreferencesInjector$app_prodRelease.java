/*
 * Wires injection of PreferencesFragment: a map entry keyed by its class yields a factory that
 * creates a subcomponent with PreferencesModule and then injects the fragment.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.PreferencesModule;
import io.dalledor.android.ui.settings.preferences.PreferencesFragment;

@dagger.Module(subcomponents = MainActivityModule_PreferencesInjector$app_prodRelease.PreferencesFragmentSubcomponent.class)
public abstract class MainActivityModule_PreferencesInjector$app_prodRelease {
  private MainActivityModule_PreferencesInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PreferencesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreferencesFragmentSubcomponent.Factory builder);

  /**
   * PreferencesModule's bindings exist only inside this subcomponent. The fragment instance passed
   * to create is also bound there, so those bindings can request the fragment itself.
   */
  @Subcomponent(modules = PreferencesModule.class)
  @PerFragment
  public interface PreferencesFragmentSubcomponent extends AndroidInjector<PreferencesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreferencesFragment> {}
  }
}
