/*
 * Makes TradeFragment injectable through a subcomponent that installs ExchangeInputModule. The
 * class key names TradeFragment, so the injector map finds this entry only for TradeFragment
 * instances.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.exchange.TradeFragment;

@dagger.Module(
    subcomponents = ExchangeFlowModule_ExchangeInputInjector$app_prodRelease.TradeFragmentSubcomponent.class
)
public abstract class ExchangeFlowModule_ExchangeInputInjector$app_prodRelease {
  private ExchangeFlowModule_ExchangeInputInjector$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(TradeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TradeFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ExchangeInputModule.class
      }
  )
  @PerChildFragment
  public interface TradeFragmentSubcomponent extends AndroidInjector<TradeFragment> {
    // A subcomponent is created per injected instance, so PerChildFragment-scoped bindings from
    // ExchangeInputModule are not shared between two TradeFragment instances.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradeFragment> {
    }
  }
}
