/*
 * Builds RemoteDataSource from a socket.io Manager and a Socket, both taken from injected
 * providers; get resolves them in that order and passes them to the constructor via newInstance.
 */
package io.dalledor.android.data.socket.legacy;

import dagger.internal.Factory;

import io.socket.client.Manager;
import io.socket.client.Socket;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<Manager> managerProvider;

  private final Provider<Socket> addressSocketProvider;

  public RemoteDataSource_Factory(Provider<Manager> managerProvider,
      Provider<Socket> addressSocketProvider) {
    this.managerProvider = managerProvider;
    this.addressSocketProvider = addressSocketProvider;
  }

  @Override
  public RemoteDataSource get() {
    // A new RemoteDataSource is made on each call, while whether the Manager and Socket are shared
    // depends on their providers.
    return newInstance(managerProvider.get(), addressSocketProvider.get());
  }

  public static RemoteDataSource_Factory create(Provider<Manager> managerProvider,
      Provider<Socket> addressSocketProvider) {
    return new RemoteDataSource_Factory(managerProvider, addressSocketProvider);
  }

  public static RemoteDataSource newInstance(Manager manager, Socket addressSocket) {
    return new RemoteDataSource(manager, addressSocket);
  }
}
