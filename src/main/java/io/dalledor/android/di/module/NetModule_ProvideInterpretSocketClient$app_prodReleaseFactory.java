/*
 * Produces an InterpretSocketClient from a socket.io Manager. get() resolves the Manager through
 * its provider, passes it to NetModule, and returns the client after the null check. The address
 * client and remote data source factories also receive a Socket, but this one does not, so the
 * module method works from the Manager alone.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Manager;
import io.dalledor.android.data.socket.legacy.interpret.InterpretSocketClient;

import javax.inject.Provider;

public final class NetModule_ProvideInterpretSocketClient$app_prodReleaseFactory implements Factory<InterpretSocketClient> {
  private final NetModule module;

  private final Provider<Manager> socketManagerProvider;

  public NetModule_ProvideInterpretSocketClient$app_prodReleaseFactory(NetModule module,
      Provider<Manager> socketManagerProvider) {
    this.module = module;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public InterpretSocketClient get() {
    return provideInterpretSocketClient$app_prodRelease(module, socketManagerProvider.get());
  }

  public static NetModule_ProvideInterpretSocketClient$app_prodReleaseFactory create(
      NetModule module, Provider<Manager> socketManagerProvider) {
    return new NetModule_ProvideInterpretSocketClient$app_prodReleaseFactory(module, socketManagerProvider);
  }

  public static InterpretSocketClient provideInterpretSocketClient$app_prodRelease(
      NetModule instance, Manager socketManager) {
    // A null from the module method becomes a NullPointerException here. The failure shows up at
    // injection time rather than when the client is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideInterpretSocketClient$app_prodRelease(socketManager));
  }
}
