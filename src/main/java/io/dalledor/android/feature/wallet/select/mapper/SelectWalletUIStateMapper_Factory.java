/*
 * Supplies SelectWalletUIStateMapper objects, each built around a ResourceManager taken from the
 * stored provider.
 */
package io.dalledor.android.feature.wallet.select.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class SelectWalletUIStateMapper_Factory implements Factory<SelectWalletUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public SelectWalletUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SelectWalletUIStateMapper get() {
    // Each call builds a new mapper and caches nothing, so whether mappers are reused depends on
    // how callers scope this factory.
    return newInstance(resourceManagerProvider.get());
  }

  public static SelectWalletUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new SelectWalletUIStateMapper_Factory(resourceManagerProvider);
  }

  /**
   * newInstance bypasses the provider, so callers that already hold a ResourceManager can build a
   * mapper directly.
   */
  public static SelectWalletUIStateMapper newInstance(ResourceManager resourceManager) {
    return new SelectWalletUIStateMapper(resourceManager);
  }
}
