/*
 * Supplies WalletMenuUIStateMapper objects for Dagger by passing the ResourceManager from the held
 * provider to the mapper's constructor. Each get() call builds a new mapper, so any sharing of one
 * mapper comes from scoping outside this factory.
 */
package io.dalledor.android.feature.wallet.menu.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class WalletMenuUIStateMapper_Factory implements Factory<WalletMenuUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public WalletMenuUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public WalletMenuUIStateMapper get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static WalletMenuUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new WalletMenuUIStateMapper_Factory(resourceManagerProvider);
  }

  public static WalletMenuUIStateMapper newInstance(ResourceManager resourceManager) {
    return new WalletMenuUIStateMapper(resourceManager);
  }
}
