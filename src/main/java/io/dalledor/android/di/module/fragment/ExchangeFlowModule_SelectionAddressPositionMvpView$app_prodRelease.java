/*
 * Registers how Dagger Android injects AddressPositionSelectionBottomSheet: the module declares a
 * subcomponent built with AddressPositionModule and adds that subcomponent's factory to the
 * class-keyed injector map, so injecting the bottom sheet looks up its class and builds a fresh
 * subcomponent for it.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.AddressPositionSelectionBottomSheet;

@dagger.Module(subcomponents = ExchangeFlowModule_SelectionAddressPositionMvpView$app_prodRelease.AddressPositionSelectionBottomSheetSubcomponent.class)
public abstract class ExchangeFlowModule_SelectionAddressPositionMvpView$app_prodRelease {
   private ExchangeFlowModule_SelectionAddressPositionMvpView$app_prodRelease() {
   }

   /**
    * Adds the factory to the map under the bottom sheet's class; a second entry for the same class
    * in one component fails the Dagger build.
    */
   @Binds
   @IntoMap
   @ClassKey(AddressPositionSelectionBottomSheet.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
           ExchangeFlowModule_SelectionAddressPositionMvpView$app_prodRelease.AddressPositionSelectionBottomSheetSubcomponent.Factory factory
   );

   @PerChildFragment
   @Subcomponent(
           modules = {AddressPositionModule.class}
   )
   public interface AddressPositionSelectionBottomSheetSubcomponent extends AndroidInjector<AddressPositionSelectionBottomSheet> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<AddressPositionSelectionBottomSheet> {
      }
   }
}
