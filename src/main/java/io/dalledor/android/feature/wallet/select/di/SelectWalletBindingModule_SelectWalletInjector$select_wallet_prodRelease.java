/*
 * Registers how SelectWalletFragment receives its dependencies through dagger.android. The module
 * declares a fragment-scoped subcomponent and binds that subcomponent's factory into a map keyed
 * by the fragment's class. A dispatching injector then looks up the right factory for each
 * SelectWalletFragment instance it is asked to inject.
 */
package io.dalledor.android.feature.wallet.select.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.wallet.select.presentation.SelectWalletFragment;

@dagger.Module(
   subcomponents = {SelectWalletBindingModule_SelectWalletInjector$select_wallet_prodRelease.SelectWalletFragmentSubcomponent.class}
)
public abstract class SelectWalletBindingModule_SelectWalletInjector$select_wallet_prodRelease {
   private SelectWalletBindingModule_SelectWalletInjector$select_wallet_prodRelease() {
   }

   // Each class key may appear only once in the multibound map, so a second binding keyed by
   // SelectWalletFragment would be rejected as a duplicate key.
   @Binds
   @IntoMap
   @ClassKey(SelectWalletFragment.class)
   public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectWalletFragmentSubcomponent.Factory factory);

   @PerFragment
   @Subcomponent
   public interface SelectWalletFragmentSubcomponent extends AndroidInjector<SelectWalletFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<SelectWalletFragment> {
      }
   }
}
