/*
 * Creates AppearanceUIStateMapper objects on demand. It keeps one ResourceManager provider and, on
 * each get, resolves it and passes the result to newInstance, which calls the mapper's constructor
 * directly.
 */
package io.dalledor.android.feature.settings.appearance.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class AppearanceUIStateMapper_Factory implements Factory<AppearanceUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public AppearanceUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public AppearanceUIStateMapper get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static AppearanceUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new AppearanceUIStateMapper_Factory(resourceManagerProvider);
  }

  /**
   * Takes a ready ResourceManager, so a mapper can be built without a provider. A null argument is
   * passed on unchecked.
   */
  public static AppearanceUIStateMapper newInstance(ResourceManager resourceManager) {
    return new AppearanceUIStateMapper(resourceManager);
  }
}
