/*
 * Registers an Android injector for ConnectWalletFragment with dagger.android. The module declares
 * a subcomponent scoped with PerChildFragment and binds that subcomponent's factory into the
 * injector map under the fragment's class, so injecting a ConnectWalletFragment looks up this key,
 * builds the subcomponent and injects the fragment through it.
 */
package io.dalledor.android.feature.connect.wallet.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.feature.connect.wallet.presentation.ConnectWalletFragment;

@dagger.Module(
    subcomponents = ConnectWalletBindingModule_ConnectWalletInjector$feature_connect_wallet_prodRelease.ConnectWalletFragmentSubcomponent.class
)
public abstract class ConnectWalletBindingModule_ConnectWalletInjector$feature_connect_wallet_prodRelease {
  private ConnectWalletBindingModule_ConnectWalletInjector$feature_connect_wallet_prodRelease() {
  }

  /**
   * The key is the exact fragment class, so a fragment of any other class finds no factory under
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ConnectWalletFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectWalletFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerChildFragment
  public interface ConnectWalletFragmentSubcomponent extends AndroidInjector<ConnectWalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectWalletFragment> {
    }
  }
}
