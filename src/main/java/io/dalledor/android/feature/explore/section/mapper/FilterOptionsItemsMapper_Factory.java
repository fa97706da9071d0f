/*
 * Supplies FilterOptionsItemsMapper instances from a ResourceManager provider, building a new
 * mapper each time get is called, with no caching in this class.
 */
package io.dalledor.android.feature.explore.section.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class FilterOptionsItemsMapper_Factory implements Factory<FilterOptionsItemsMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public FilterOptionsItemsMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public FilterOptionsItemsMapper get() {
    // The ResourceManager comes from the provider at call time, so its sharing follows the
    // provider's scope.
    return newInstance(resourceManagerProvider.get());
  }

  public static FilterOptionsItemsMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new FilterOptionsItemsMapper_Factory(resourceManagerProvider);
  }

  /**
   * Builds from an already available ResourceManager.
   */
  public static FilterOptionsItemsMapper newInstance(ResourceManager resourceManager) {
    return new FilterOptionsItemsMapper(resourceManager);
  }
}
