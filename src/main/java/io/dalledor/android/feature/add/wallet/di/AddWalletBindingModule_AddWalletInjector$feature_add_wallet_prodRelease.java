/*
 * Registers an Android injector for AddWalletBottomSheetFragment. The module declares a
 * subcomponent and binds that subcomponent's factory into a map keyed by the fragment class, so a
 * map-based dispatcher can find the injector when the fragment asks to be injected.
 */
package io.dalledor.android.feature.add.wallet.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.add.wallet.presentation.AddWalletBottomSheetFragment;

@dagger.Module(
    subcomponents = {
      AddWalletBindingModule_AddWalletInjector$feature_add_wallet_prodRelease
      .AddWalletBottomSheetFragmentSubcomponent.class
    }
)
public abstract class AddWalletBindingModule_AddWalletInjector$feature_add_wallet_prodRelease {
  private AddWalletBindingModule_AddWalletInjector$feature_add_wallet_prodRelease() {
  }

  // Puts the subcomponent factory into the multibound injector map under the fragment's class key.
  // A second binding with the same key in one graph would fail.
  @Binds
  @IntoMap
  @ClassKey(AddWalletBottomSheetFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AddWalletBottomSheetFragmentSubcomponent.Factory builder);

  // Carries the PerChildFragment scope, so bindings with that scope are shared within one
  // subcomponent instance.
  @PerChildFragment
  @Subcomponent
  public interface AddWalletBottomSheetFragmentSubcomponent extends AndroidInjector<AddWalletBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddWalletBottomSheetFragment> {
    }
  }
}
