/*
 * Supplies WalletMintsDetailsUIStateMapper instances to Dagger, building each one from the
 * ResourceManager that the held provider returns.
 */
package io.dalledor.android.feature.user.mints.details.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class WalletMintsDetailsUIStateMapper_Factory implements Factory<WalletMintsDetailsUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public WalletMintsDetailsUIStateMapper_Factory(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public WalletMintsDetailsUIStateMapper get() {
    // Unscoped: each call asks the provider again and returns a new mapper.
    return newInstance(resourceManagerProvider.get());
  }

  public static WalletMintsDetailsUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new WalletMintsDetailsUIStateMapper_Factory(resourceManagerProvider);
  }

  /**
   * Builds a mapper from a ResourceManager already in hand, with no provider lookup.
   */
  public static WalletMintsDetailsUIStateMapper newInstance(
      ResourceManager resourceManager) {
    return new WalletMintsDetailsUIStateMapper(resourceManager);
  }
}
