/*
 * Registers NFTActionFragment with the injector map. Its subcomponent installs NFTExchangeModule
 * and is scoped with PerChildFragment.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.exchange.NFTActionFragment;

@dagger.Module(
    subcomponents = ExchangeFlowModule_NftExchangeInjector$app_prodRelease.NFTActionFragmentSubcomponent.class
)
public abstract class ExchangeFlowModule_NftExchangeInjector$app_prodRelease {
  private ExchangeFlowModule_NftExchangeInjector$app_prodRelease() {
  }

  /**
   * The entry is keyed by NFTActionFragment.class. If another Binds into the same map in the same
   * component used that key, Dagger would reject the graph as having a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(NFTActionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NFTActionFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          NFTExchangeModule.class
      }
  )
  @PerChildFragment
  public interface NFTActionFragmentSubcomponent extends AndroidInjector<NFTActionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NFTActionFragment> {
    }
  }
}
