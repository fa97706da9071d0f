/*
 * Supplies SendAssetUIStateMapper instances for injection. Each get() takes a ResourceManager from
 * its provider and passes it to newInstance, so every call builds a new mapper.
 */
package io.dalledor.android.feature.send.asset.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class SendAssetUIStateMapper_Factory implements Factory<SendAssetUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public SendAssetUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SendAssetUIStateMapper get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static SendAssetUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new SendAssetUIStateMapper_Factory(resourceManagerProvider);
  }

  /**
   * Builds a mapper from a ResourceManager the caller already holds; get() also goes through this
   * method.
   */
  public static SendAssetUIStateMapper newInstance(ResourceManager resourceManager) {
    return new SendAssetUIStateMapper(resourceManager);
  }
}
