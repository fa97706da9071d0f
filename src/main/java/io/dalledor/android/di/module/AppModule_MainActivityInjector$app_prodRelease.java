/*
 * Registers MainActivity's injector. The factory bound into the class-keyed map creates a
 * @PerActivity subcomponent that combines MainActivityModule and ManageWalletContainerModule, and
 * that subcomponent injects MainActivity.
 */
package io.dalledor.android.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerActivity;
import io.dalledor.android.di.module.activity.MainActivityModule;
import io.dalledor.android.di.module.activity.ManageWalletContainerModule;
import io.dalledor.android.ui.main.MainActivity;

@dagger.Module(subcomponents = AppModule_MainActivityInjector$app_prodRelease.MainActivitySubcomponent.class)
public abstract class AppModule_MainActivityInjector$app_prodRelease {
  private AppModule_MainActivityInjector$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  /**
   * If both modules bind the same key with plain bindings, the build fails with a
   * duplicate-binding error, so the two modules must not overlap.
   */
  @Subcomponent(
      modules = {
          MainActivityModule.class,
          ManageWalletContainerModule.class
      }
  )
  @PerActivity
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
