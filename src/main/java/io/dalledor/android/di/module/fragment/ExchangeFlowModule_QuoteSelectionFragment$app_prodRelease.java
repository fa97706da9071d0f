/*
 * Registers QuoteSelectionFragment with the class-keyed injector map through a subcomponent
 * factory bound in by Binds.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.feature.quotesSelection.presentation.QuoteSelectionFragment;

@dagger.Module(
    subcomponents = ExchangeFlowModule_QuoteSelectionFragment$app_prodRelease.QuoteSelectionFragmentSubcomponent.class
)
public abstract class ExchangeFlowModule_QuoteSelectionFragment$app_prodRelease {
  private ExchangeFlowModule_QuoteSelectionFragment$app_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(QuoteSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuoteSelectionFragmentSubcomponent.Factory builder);

  /**
   * This Subcomponent lists no modules, so everything QuoteSelectionFragment injects must come
   * from bindings visible in the parent component or from constructor injection. PerChildFragment
   * still scopes any binding marked with it.
   */
  @Subcomponent
  @PerChildFragment
  public interface QuoteSelectionFragmentSubcomponent extends AndroidInjector<QuoteSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuoteSelectionFragment> {
    }
  }
}
