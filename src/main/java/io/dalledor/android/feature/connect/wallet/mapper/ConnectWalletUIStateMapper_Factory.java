/*
 * Supplies ConnectWalletUIStateMapper instances for Dagger. get asks each of the two stored
 * providers for its current value and passes both to newInstance, which calls the mapper
 * constructor with the resource manager first and the application second. create only wraps the
 * providers and queries neither.
 */
package io.dalledor.android.feature.connect.wallet.mapper;

import android.app.Application;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class ConnectWalletUIStateMapper_Factory implements Factory<ConnectWalletUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Application> applicationProvider;

  public ConnectWalletUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<Application> applicationProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectWalletUIStateMapper get() {
    // Each call builds a new mapper and reads both providers again; nothing is cached here, so any
    // sharing comes from the providers or from a scoping wrapper around this factory.
    return newInstance(resourceManagerProvider.get(), applicationProvider.get());
  }

  public static ConnectWalletUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider, Provider<Application> applicationProvider) {
    return new ConnectWalletUIStateMapper_Factory(resourceManagerProvider, applicationProvider);
  }

  public static ConnectWalletUIStateMapper newInstance(ResourceManager resourceManager,
      Application application) {
    return new ConnectWalletUIStateMapper(resourceManager, application);
  }
}
