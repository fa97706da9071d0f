/*
 * Registers an injector for TokenAlertFragment under its class in the Dagger Android injector map,
 * backed by a per-child-fragment subcomponent.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.exchange.TokenAlertFragment;

@dagger.Module(subcomponents = ExchangeFlowModule_TokenAlertView$app_prodRelease.TokenAlertFragmentSubcomponent.class)
public abstract class ExchangeFlowModule_TokenAlertView$app_prodRelease {
   private ExchangeFlowModule_TokenAlertView$app_prodRelease() {
   }

   @Binds
   @IntoMap
   @ClassKey(TokenAlertFragment.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
           ExchangeFlowModule_TokenAlertView$app_prodRelease.TokenAlertFragmentSubcomponent.Factory factory
   );

   /**
    * Unlike the other exchange-flow subcomponents in these modules, this one lists no modules, so
    * the fragment can receive only bindings inherited from the parent component plus the fragment
    * instance itself.
    */
   @PerChildFragment
   @Subcomponent
   public interface TokenAlertFragmentSubcomponent extends AndroidInjector<TokenAlertFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<TokenAlertFragment> {
      }
   }
}
