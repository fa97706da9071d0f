/*
 * Makes SupportFragment injectable: the subcomponent declared here takes its bindings from
 * SupportModule plus the parent graph, and its factory is bound into the class-keyed injector map.
 * Each injected fragment gets its own subcomponent, so PerFragment-scoped objects are shared only
 * within that one fragment.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.SupportModule;
import io.dalledor.android.ui.settings.support.SupportFragment;

@Module(
  subcomponents = {
    MainActivityModule_SupportInjector$app_prodRelease.SupportFragmentSubcomponent.class
  }
)
public abstract class MainActivityModule_SupportInjector$app_prodRelease {
  private MainActivityModule_SupportInjector$app_prodRelease() {}

  // The key must be SupportFragment's exact class; a subclass has no entry of its own.
  @Binds
  @IntoMap
  @ClassKey(SupportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = SupportModule.class)
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFragment> {}
  }
}
