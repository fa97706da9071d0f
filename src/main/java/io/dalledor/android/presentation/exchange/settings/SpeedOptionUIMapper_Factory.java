/*
 * Builds SpeedOptionUIMapper objects by resolving the ResourceManager provider on each get() call
 * and passing it to the mapper constructor, so every call yields a new mapper.
 */
package io.dalledor.android.presentation.exchange.settings;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class SpeedOptionUIMapper_Factory implements Factory<SpeedOptionUIMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public SpeedOptionUIMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SpeedOptionUIMapper get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static SpeedOptionUIMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new SpeedOptionUIMapper_Factory(resourceManagerProvider);
  }

  /**
   * Direct construction path for a caller that already has a ResourceManager.
   */
  public static SpeedOptionUIMapper newInstance(ResourceManager resourceManager) {
    return new SpeedOptionUIMapper(resourceManager);
  }
}
