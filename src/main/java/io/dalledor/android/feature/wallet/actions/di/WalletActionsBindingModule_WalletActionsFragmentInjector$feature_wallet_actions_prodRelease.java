/*
 * Registers the wallet actions bottom sheet with Dagger's Android injection. The subcomponent
 * factory is bound into a map keyed by the sheet's class, so a lookup by that class finds the
 * factory that builds a subcomponent to inject the sheet. Bindings scoped with the child-fragment
 * scope are shared only within that subcomponent.
 */
package io.dalledor.android.feature.wallet.actions.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.wallet.actions.presentation.WalletActionsBottomSheet;

@dagger.Module(
  subcomponents = WalletActionsBindingModule_WalletActionsFragmentInjector$feature_wallet_actions_prodRelease.WalletActionsBottomSheetSubcomponent.class
)
public abstract class WalletActionsBindingModule_WalletActionsFragmentInjector$feature_wallet_actions_prodRelease {
  /**
   * The private constructor means the module is only read for its bindings and is never
   * instantiated.
   */
  private WalletActionsBindingModule_WalletActionsFragmentInjector$feature_wallet_actions_prodRelease() {
  }

  @Binds
  @ClassKey(WalletActionsBottomSheet.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletActionsBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface WalletActionsBottomSheetSubcomponent extends AndroidInjector<WalletActionsBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletActionsBottomSheet> {}
  }
}
