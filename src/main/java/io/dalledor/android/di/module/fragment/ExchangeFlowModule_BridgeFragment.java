/*
 * Registers BridgeFragment for injection by mapping its class to the factory of a subcomponent
 * that installs BridgeModule.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.exchange.BridgeFragment;

@dagger.Module(
    subcomponents = ExchangeFlowModule_BridgeFragment.BridgeFragmentSubcomponent.class
)
public abstract class ExchangeFlowModule_BridgeFragment {
  private ExchangeFlowModule_BridgeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BridgeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BridgeFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          BridgeModule.class
      }
  )
  @PerChildFragment
  public interface BridgeFragmentSubcomponent extends AndroidInjector<BridgeFragment> {
    // The empty Factory interface inherits create(instance) from AndroidInjector.Factory. Each
    // BridgeFragment therefore gets its own subcomponent and its own PerChildFragment-scoped
    // instances.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BridgeFragment> {
    }
  }
}
