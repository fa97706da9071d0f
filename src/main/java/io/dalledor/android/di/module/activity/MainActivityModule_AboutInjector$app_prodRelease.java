/*
 * Registers AboutFragment for member injection: its class keys the factory of a @PerFragment
 * subcomponent built with AboutModule.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.AboutModule;
import io.dalledor.android.ui.settings.about.AboutFragment;

@Module(
    subcomponents = MainActivityModule_AboutInjector$app_prodRelease.AboutFragmentSubcomponent.class
)
public abstract class MainActivityModule_AboutInjector$app_prodRelease {
  private MainActivityModule_AboutInjector$app_prodRelease() {}

  /**
   * At injection time the fragment's runtime class selects this factory, which builds the
   * subcomponent and injects the fragment's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  /**
   * AboutModule is installed only here, so its bindings reach AboutFragment but not the parent
   * component.
   */
  @Subcomponent(modules = {
      AboutModule.class
  })
  @PerFragment
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {
    }
  }
}
