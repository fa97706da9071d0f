/*
 * Supplies a RemoteDataSource by resolving a socket Manager and a Socket from their providers and
 * passing both to the BaseWidgetModule provider method. The static method is the one place the
 * module is called and its result checked. Both the instance get() path and callers that already
 * hold the two dependencies go through it.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Manager;
import io.socket.client.Socket;
import io.dalledor.android.data.socket.legacy.RemoteDataSource;

import javax.inject.Provider;

public final class BaseWidgetModule_ProvideRemoteDataSource$feature_android_widgets_prodReleaseFactory implements Factory<RemoteDataSource> {
  private final BaseWidgetModule module;

  private final Provider<Manager> managerProvider;

  private final Provider<Socket> addressSocketProvider;

  public BaseWidgetModule_ProvideRemoteDataSource$feature_android_widgets_prodReleaseFactory(
      BaseWidgetModule module, Provider<Manager> managerProvider,
      Provider<Socket> addressSocketProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.addressSocketProvider = addressSocketProvider;
  }

  public static BaseWidgetModule_ProvideRemoteDataSource$feature_android_widgets_prodReleaseFactory create(
      BaseWidgetModule module, Provider<Manager> managerProvider,
      Provider<Socket> addressSocketProvider) {
    return new BaseWidgetModule_ProvideRemoteDataSource$feature_android_widgets_prodReleaseFactory(module, managerProvider, addressSocketProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so the failure happens at
   * injection time and consumers never receive a null data source.
   */
  public static RemoteDataSource provideRemoteDataSource$feature_android_widgets_prodRelease(
      BaseWidgetModule instance, Manager manager, Socket addressSocket) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource$feature_android_widgets_prodRelease(manager, addressSocket));
  }

  @Override
  public RemoteDataSource get() {
    // Resolves the manager before the socket, then delegates. Nothing is cached in this class, so
    // each call resolves both providers again.
    return provideRemoteDataSource$feature_android_widgets_prodRelease(module, managerProvider.get(), addressSocketProvider.get());
  }
}
