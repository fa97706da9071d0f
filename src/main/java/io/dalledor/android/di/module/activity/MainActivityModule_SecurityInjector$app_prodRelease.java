/*
 * Connects SecurityFragment to dagger.android: a factory keyed by its class builds a subcomponent
 * with SecurityModule and injects the fragment.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.SecurityModule;
import io.dalledor.android.ui.settings.security.SecurityFragment;

@dagger.Module(subcomponents = MainActivityModule_SecurityInjector$app_prodRelease.SecurityFragmentSubcomponent.class)
public abstract class MainActivityModule_SecurityInjector$app_prodRelease {
  private MainActivityModule_SecurityInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SecurityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecurityFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent can use both SecurityModule and anything its parent provides; a dependency
   * that neither supplies fails the build.
   */
  @Subcomponent(modules = SecurityModule.class)
  @PerFragment
  public interface SecurityFragmentSubcomponent extends AndroidInjector<SecurityFragment> {
    /**
     * Dagger implements this factory; create binds the fragment instance into the subcomponent so
     * SecurityModule can request it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityFragment> {}
  }
}
