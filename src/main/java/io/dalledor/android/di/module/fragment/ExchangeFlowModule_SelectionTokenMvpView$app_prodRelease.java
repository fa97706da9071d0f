/*
 * Lets Dagger Android inject TokenSelectionBottomSheetFragment: the subcomponent, scoped per child
 * fragment and built with TokenSelectionModule, has its factory bound into the class-keyed
 * injector map, and each injection of the fragment creates a new subcomponent from it.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionBottomSheetFragment;

@dagger.Module(subcomponents = ExchangeFlowModule_SelectionTokenMvpView$app_prodRelease.TokenSelectionBottomSheetFragmentSubcomponent.class)
public abstract class ExchangeFlowModule_SelectionTokenMvpView$app_prodRelease {
   private ExchangeFlowModule_SelectionTokenMvpView$app_prodRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(TokenSelectionBottomSheetFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
           ExchangeFlowModule_SelectionTokenMvpView$app_prodRelease.TokenSelectionBottomSheetFragmentSubcomponent.Factory factory
   );

   @PerChildFragment
   @Subcomponent(
           modules = {TokenSelectionModule.class}
   )
   public interface TokenSelectionBottomSheetFragmentSubcomponent extends AndroidInjector<TokenSelectionBottomSheetFragment> {
      // Dagger implements this factory; its create call takes the fragment being injected and
      // makes that instance available inside the subcomponent graph.
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<TokenSelectionBottomSheetFragment> {
      }
   }
}
