/*
 * Registers SettingsListFragment with dagger.android: its class key maps to the factory of a
 * subcomponent that adds no modules and injects the fragment from the parent's bindings.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.settings.SettingsListFragment;

@dagger.Module(subcomponents = MainActivityModule_SettingsInjector$app_prodRelease.SettingsListFragmentSubcomponent.class)
public abstract class MainActivityModule_SettingsInjector$app_prodRelease {
  /**
   * No instance of this module is ever needed, since it declares only an abstract binding and a
   * nested subcomponent.
   */
  private MainActivityModule_SettingsInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface SettingsListFragmentSubcomponent extends AndroidInjector<SettingsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsListFragment> {}
  }
}
