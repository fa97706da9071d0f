/*
 * Makes SecretSettingsFragment injectable: its class is the map key for the factory that creates a
 * PerFragment subcomponent without modules and injects the fragment with it.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.ui.settings.secretMenu.presentation.SecretSettingsFragment;

@dagger.Module(subcomponents = MainActivityModule_SecretSettings$app_prodRelease.SecretSettingsFragmentSubcomponent.class)
public abstract class MainActivityModule_SecretSettings$app_prodRelease {
  private MainActivityModule_SecretSettings$app_prodRelease() {}

  /**
   * If this entry is removed, the dispatching injector finds no factory for the fragment, and
   * injection throws at runtime instead of failing the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SecretSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecretSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface SecretSettingsFragmentSubcomponent extends AndroidInjector<SecretSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecretSettingsFragment> {}
  }
}
