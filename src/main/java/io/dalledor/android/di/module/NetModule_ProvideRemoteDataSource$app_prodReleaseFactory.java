/*
 * Supplies a RemoteDataSource that NetModule builds from a socket.io Manager and a Socket. get()
 * resolves the Manager before the Socket, passes both to the module method, and rejects a null
 * result. Its inputs have the same types and parameter names as those of the address socket client
 * factory.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Manager;
import io.socket.client.Socket;
import io.dalledor.android.data.socket.legacy.RemoteDataSource;

import javax.inject.Provider;

public final class NetModule_ProvideRemoteDataSource$app_prodReleaseFactory implements Factory<RemoteDataSource> {
  private final NetModule module;

  private final Provider<Manager> managerProvider;

  private final Provider<Socket> addressSocketProvider;

  public NetModule_ProvideRemoteDataSource$app_prodReleaseFactory(NetModule module,
      Provider<Manager> managerProvider, Provider<Socket> addressSocketProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.addressSocketProvider = addressSocketProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideRemoteDataSource$app_prodRelease(module, managerProvider.get(), addressSocketProvider.get());
  }

  public static NetModule_ProvideRemoteDataSource$app_prodReleaseFactory create(
      NetModule module, Provider<Manager> managerProvider, Provider<Socket> addressSocketProvider) {
    return new NetModule_ProvideRemoteDataSource$app_prodReleaseFactory(module, managerProvider, addressSocketProvider);
  }

  public static RemoteDataSource provideRemoteDataSource$app_prodRelease(NetModule instance,
      Manager manager, Socket addressSocket) {
    // The module method receives objects that are already resolved. Whether this data source
    // shares its Manager or Socket with other bindings depends on how those providers are scoped.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource$app_prodRelease(manager, addressSocket));
  }
}
