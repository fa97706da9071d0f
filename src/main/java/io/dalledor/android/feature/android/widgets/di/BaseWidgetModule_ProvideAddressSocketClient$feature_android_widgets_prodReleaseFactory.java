/*
 * Supplies an AddressSocketClient that the module builds from a socket.io Manager and a Socket,
 * each taken from its own provider. get() resolves the Manager before the Socket. The static
 * helper then calls the module and throws NullPointerException if the module returned null.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Manager;
import io.socket.client.Socket;
import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient;

import javax.inject.Provider;

public final class BaseWidgetModule_ProvideAddressSocketClient$feature_android_widgets_prodReleaseFactory implements Factory<AddressSocketClient> {
  private final BaseWidgetModule module;

  private final Provider<Manager> managerProvider;

  /**
   * The Socket arrives from a separate provider, and nothing here ties it to the Manager passed
   * alongside it, so any link between the two is made by whoever supplies these providers to
   * create() or the constructor.
   */
  private final Provider<Socket> addressSocketProvider;

  public BaseWidgetModule_ProvideAddressSocketClient$feature_android_widgets_prodReleaseFactory(
      BaseWidgetModule module, Provider<Manager> managerProvider,
      Provider<Socket> addressSocketProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.addressSocketProvider = addressSocketProvider;
  }

  @Override
  public AddressSocketClient get() {
    return provideAddressSocketClient$feature_android_widgets_prodRelease(module, managerProvider.get(), addressSocketProvider.get());
  }

  public static BaseWidgetModule_ProvideAddressSocketClient$feature_android_widgets_prodReleaseFactory create(
      BaseWidgetModule module, Provider<Manager> managerProvider,
      Provider<Socket> addressSocketProvider) {
    return new BaseWidgetModule_ProvideAddressSocketClient$feature_android_widgets_prodReleaseFactory(module, managerProvider, addressSocketProvider);
  }

  public static AddressSocketClient provideAddressSocketClient$feature_android_widgets_prodRelease(
      BaseWidgetModule instance, Manager manager, Socket addressSocket) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressSocketClient$feature_android_widgets_prodRelease(manager, addressSocket));
  }
}
