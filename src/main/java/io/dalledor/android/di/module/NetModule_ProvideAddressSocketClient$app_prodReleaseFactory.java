/*
 * Supplies an AddressSocketClient by asking NetModule for one each time get() runs. At that moment
 * the connection Manager and the Socket are taken from their providers and passed to the module
 * method. The result is checked for null before it is returned.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Manager;
import io.socket.client.Socket;
import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient;

import javax.inject.Provider;

public final class NetModule_ProvideAddressSocketClient$app_prodReleaseFactory implements Factory<AddressSocketClient> {
  private final NetModule module;

  private final Provider<Manager> managerProvider;

  private final Provider<Socket> addressSocketProvider;

  public NetModule_ProvideAddressSocketClient$app_prodReleaseFactory(NetModule module,
      Provider<Manager> managerProvider, Provider<Socket> addressSocketProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.addressSocketProvider = addressSocketProvider;
  }

  @Override
  public AddressSocketClient get() {
    // Java evaluates arguments left to right, so the Manager is fetched before the Socket. If
    // either provider throws, the call stops before the module method is reached.
    return provideAddressSocketClient$app_prodRelease(module, managerProvider.get(), addressSocketProvider.get());
  }

  public static NetModule_ProvideAddressSocketClient$app_prodReleaseFactory create(
      NetModule module, Provider<Manager> managerProvider, Provider<Socket> addressSocketProvider) {
    return new NetModule_ProvideAddressSocketClient$app_prodReleaseFactory(module, managerProvider, addressSocketProvider);
  }

  public static AddressSocketClient provideAddressSocketClient$app_prodRelease(
      NetModule instance, Manager manager, Socket addressSocket) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressSocketClient$app_prodRelease(manager, addressSocket));
  }
}
