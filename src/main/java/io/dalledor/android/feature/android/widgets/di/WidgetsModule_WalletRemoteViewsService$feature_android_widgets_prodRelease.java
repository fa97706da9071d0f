/*
 * Makes AccountsAddressesRemoteViewsService injectable: a map entry keyed by that service's class
 * points to its subcomponent factory, which the injector uses to build a subcomponent each time it
 * injects the service.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.feature.android.widgets.summary.AccountsAddressesRemoteViewsService;

@Module(
    subcomponents = WidgetsModule_WalletRemoteViewsService$feature_android_widgets_prodRelease.AccountsAddressesRemoteViewsServiceSubcomponent.class
)
public abstract class WidgetsModule_WalletRemoteViewsService$feature_android_widgets_prodRelease {
  /**
   * Private constructor, because the class only holds abstract bindings.
   */
  private WidgetsModule_WalletRemoteViewsService$feature_android_widgets_prodRelease() {
  }

  /**
   * Keyed by AccountsAddressesRemoteViewsService.class, not by the wallet wording in the module
   * name; the key decides which service the entry serves.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountsAddressesRemoteViewsService.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountsAddressesRemoteViewsServiceSubcomponent.Factory factory);

  /**
   * Unscoped, so each injection gets newly created dependencies.
   */
  @Subcomponent
  public interface AccountsAddressesRemoteViewsServiceSubcomponent extends AndroidInjector<AccountsAddressesRemoteViewsService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountsAddressesRemoteViewsService> {
    }
  }
}
