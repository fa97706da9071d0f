/*
 * Makes PriceTrxSettingFragment injectable through Dagger Android by declaring a
 * per-child-fragment subcomponent that uses TrxQuoteSelectionModule and binding its factory into
 * the class-keyed injector map.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.exchange.settings.PriceTrxSettingFragment;

@dagger.Module(subcomponents = ExchangeFlowModule_TrxQuoteSelectionView$app_prodRelease.PriceTrxSettingFragmentSubcomponent.class)
public abstract class ExchangeFlowModule_TrxQuoteSelectionView$app_prodRelease {
   private ExchangeFlowModule_TrxQuoteSelectionView$app_prodRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(PriceTrxSettingFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
           ExchangeFlowModule_TrxQuoteSelectionView$app_prodRelease.PriceTrxSettingFragmentSubcomponent.Factory factory
   );

   /**
    * Bindings in TrxQuoteSelectionModule that carry the PerChildFragment scope are held once per
    * subcomponent, and a new subcomponent is created each time the fragment is injected.
    */
   @PerChildFragment
   @Subcomponent(
           modules = {TrxQuoteSelectionModule.class}
   )
   public interface PriceTrxSettingFragmentSubcomponent extends AndroidInjector<PriceTrxSettingFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<PriceTrxSettingFragment> {
      }
   }
}
