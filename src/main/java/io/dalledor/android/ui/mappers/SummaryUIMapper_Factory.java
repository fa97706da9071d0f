/*
 * Supplies SummaryUIMapper objects: create stores a ResourceManager provider, and each get() reads
 * that provider and hands the result to newInstance, whose constructor call makes every get()
 * return a new mapper.
 */
package io.dalledor.android.ui.mappers;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummaryUIMapper_Factory implements Factory<SummaryUIMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public SummaryUIMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SummaryUIMapper get() {
    // The resource manager is fetched here, when a mapper is requested, not when the factory is
    // built.
    return newInstance(resourceManagerProvider.get());
  }

  public static SummaryUIMapper_Factory create(Provider<ResourceManager> resourceManagerProvider) {
    return new SummaryUIMapper_Factory(resourceManagerProvider);
  }

  public static SummaryUIMapper newInstance(ResourceManager resourceManager) {
    return new SummaryUIMapper(resourceManager);
  }
}
