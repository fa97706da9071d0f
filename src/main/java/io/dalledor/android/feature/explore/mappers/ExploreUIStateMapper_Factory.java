/*
 * Supplies ExploreUIStateMapper instances for injection. get reads a ResourceManager from the
 * stored provider and hands it to newInstance, so each get call builds a new mapper.
 */
package io.dalledor.android.feature.explore.mappers;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class ExploreUIStateMapper_Factory implements Factory<ExploreUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public ExploreUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ExploreUIStateMapper get() {
    // The provider is read here rather than in the constructor, so the ResourceManager is resolved
    // only when a mapper is requested.
    return newInstance(resourceManagerProvider.get());
  }

  public static ExploreUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new ExploreUIStateMapper_Factory(resourceManagerProvider);
  }

  public static ExploreUIStateMapper newInstance(ResourceManager resourceManager) {
    return new ExploreUIStateMapper(resourceManager);
  }
}
