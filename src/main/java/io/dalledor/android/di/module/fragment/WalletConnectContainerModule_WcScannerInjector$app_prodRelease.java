/*
 * Binds the factory of a WCScannerFragment subcomponent into the class-keyed injector map, so the
 * scanner fragment can be injected through dagger.android.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.wc.scanner.WCScannerFragment;

@dagger.Module(
  subcomponents = WalletConnectContainerModule_WcScannerInjector$app_prodRelease.WCScannerFragmentSubcomponent.class
)
public abstract class WalletConnectContainerModule_WcScannerInjector$app_prodRelease {
  private WalletConnectContainerModule_WcScannerInjector$app_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WCScannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WCScannerFragmentSubcomponent.Factory builder);

  /**
   * PerChildFragment is this subcomponent's scope. Bindings with that scope are shared within one
   * injected fragment's subcomponent, not across fragments.
   */
  @Subcomponent
  @PerChildFragment
  public interface WCScannerFragmentSubcomponent extends AndroidInjector<WCScannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WCScannerFragment> {
    }
  }
}
