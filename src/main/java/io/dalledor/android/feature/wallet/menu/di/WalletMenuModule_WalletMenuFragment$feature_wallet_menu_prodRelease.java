/*
 * Registers a Dagger module through which dagger.android injects WalletMenuFragment. It installs
 * WalletMenuFragmentSubcomponent and binds that subcomponent's Factory into the Class-keyed map
 * that a DispatchingAndroidInjector uses to find the injector for a WalletMenuFragment.
 */
package io.dalledor.android.feature.wallet.menu.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.wallet.menu.presentation.WalletMenuFragment;

@dagger.Module(
    subcomponents = WalletMenuModule_WalletMenuFragment$feature_wallet_menu_prodRelease.WalletMenuFragmentSubcomponent.class
)
public abstract class WalletMenuModule_WalletMenuFragment$feature_wallet_menu_prodRelease {
  private WalletMenuModule_WalletMenuFragment$feature_wallet_menu_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(WalletMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletMenuFragmentSubcomponent.Factory builder);

  /**
   * Marked PerChildFragment, so bindings with that scope live once per subcomponent instance,
   * which is one per injected fragment.
   */
  @Subcomponent
  @PerChildFragment
  public interface WalletMenuFragmentSubcomponent extends AndroidInjector<WalletMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletMenuFragment> {}
  }
}
