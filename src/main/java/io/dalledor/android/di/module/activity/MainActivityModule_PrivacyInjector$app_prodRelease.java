/*
 * Connects PrivacyFragment to dagger.android injection by mapping its class to a factory for a
 * subcomponent that includes PrivacyModule.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.PrivacyModule;
import io.dalledor.android.ui.settings.privacy.PrivacyFragment;

@dagger.Module(subcomponents = MainActivityModule_PrivacyInjector$app_prodRelease.PrivacyFragmentSubcomponent.class)
public abstract class MainActivityModule_PrivacyInjector$app_prodRelease {
  /**
   * Private and never called: the module declares only abstract bindings, so Dagger needs no
   * instance of it.
   */
  private MainActivityModule_PrivacyInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivacyFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PrivacyModule.class)
  @PerFragment
  public interface PrivacyFragmentSubcomponent extends AndroidInjector<PrivacyFragment> {
    /**
     * Each call to create builds a fresh subcomponent, so objects scoped to it are not shared
     * between two fragment instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyFragment> {}
  }
}
