/*
 * Supplies ExploreSectionUIStateMapper instances built from a ResourceManager provider; get builds
 * a new mapper on every call, and this class caches nothing.
 */
package io.dalledor.android.feature.explore.section.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class ExploreSectionUIStateMapper_Factory implements Factory<ExploreSectionUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public ExploreSectionUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ExploreSectionUIStateMapper get() {
    // The provider is asked on each call, so whether mappers share one ResourceManager depends on
    // that provider's scope.
    return newInstance(resourceManagerProvider.get());
  }

  public static ExploreSectionUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new ExploreSectionUIStateMapper_Factory(resourceManagerProvider);
  }

  /**
   * Builds from a ready ResourceManager, skipping the provider.
   */
  public static ExploreSectionUIStateMapper newInstance(ResourceManager resourceManager) {
    return new ExploreSectionUIStateMapper(resourceManager);
  }
}
