/*
 * Wires TokenSelectionFragment into Dagger Android injection: a subcomponent built with
 * TokenSelectionModule is declared, and its factory is placed in the injector map keyed by the
 * fragment's class.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionFragment;

@dagger.Module(subcomponents = ExchangeFlowModule_TokenSelectionInjector$app_prodRelease.TokenSelectionFragmentSubcomponent.class)
public abstract class ExchangeFlowModule_TokenSelectionInjector$app_prodRelease {
   private ExchangeFlowModule_TokenSelectionInjector$app_prodRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(TokenSelectionFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
           ExchangeFlowModule_TokenSelectionInjector$app_prodRelease.TokenSelectionFragmentSubcomponent.Factory factory
   );

   /**
    * Uses the same TokenSelectionModule as the subcomponent for TokenSelectionBottomSheetFragment,
    * but each is a separate subcomponent, so scoped bindings are not shared between the two
    * fragments.
    */
   @PerChildFragment
   @Subcomponent(
           modules = {TokenSelectionModule.class}
   )
   public interface TokenSelectionFragmentSubcomponent extends AndroidInjector<TokenSelectionFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<TokenSelectionFragment> {
      }
   }
}
