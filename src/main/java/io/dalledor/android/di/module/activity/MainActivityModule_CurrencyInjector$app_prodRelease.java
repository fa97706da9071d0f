/*
 * Registers a Dagger Android subcomponent that injects CurrencyFragment using bindings from
 * CurrencyModule. The @Binds @IntoMap @ClassKey method puts the subcomponent's factory into a map
 * keyed by fragment class, and dagger.android looks it up there when that fragment is injected.
 */
package io.dalledor.android.di.module.activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.di.module.fragment.CurrencyModule;
import io.dalledor.android.ui.settings.currency.CurrencyFragment;

@dagger.Module(
  subcomponents = MainActivityModule_CurrencyInjector$app_prodRelease.CurrencyFragmentSubcomponent.class
)
public abstract class MainActivityModule_CurrencyInjector$app_prodRelease {
  /**
   * Private and abstract, so the class only declares bindings and is never instantiated.
   */
  private MainActivityModule_CurrencyInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CurrencyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurrencyFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = CurrencyModule.class
  )
  @PerFragment
  public interface CurrencyFragmentSubcomponent extends AndroidInjector<CurrencyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurrencyFragment> {
    }
  }
}
