/*
 * Hands out a NetworkConnectivityProvider that NetModule builds from the Application instance. On
 * each get() the Application is looked up through its provider and the module method does the
 * construction. A null result is rejected with a NullPointerException before it can reach an
 * injection site.
 */
package io.dalledor.android.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;

import javax.inject.Provider;

public final class NetModule_ProvideConnectivityListener$app_prodReleaseFactory implements Factory<NetworkConnectivityProvider> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideConnectivityListener$app_prodReleaseFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkConnectivityProvider get() {
    // No instance is kept in this class, so each call asks the module method again. Whether the
    // same object comes back is decided by that method.
    return provideConnectivityListener$app_prodRelease(module, applicationProvider.get());
  }

  public static NetModule_ProvideConnectivityListener$app_prodReleaseFactory create(
      NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvideConnectivityListener$app_prodReleaseFactory(module, applicationProvider);
  }

  public static NetworkConnectivityProvider provideConnectivityListener$app_prodRelease(
      NetModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityListener$app_prodRelease(application));
  }
}
