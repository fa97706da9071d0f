/*
 * Supplies DalledorDnaListMapper objects to Dagger, either from a stored ResourceManager provider
 * via get or directly from an already resolved ResourceManager via newInstance.
 */
package io.dalledor.android.ui.dalledorDnaList.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class DalledorDnaListMapper_Factory implements Factory<DalledorDnaListMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public DalledorDnaListMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public DalledorDnaListMapper get() {
    // Each call asks the provider again and builds a new mapper, so whether mappers share one
    // ResourceManager depends on the provider's scope.
    return newInstance(resourceManagerProvider.get());
  }

  public static DalledorDnaListMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new DalledorDnaListMapper_Factory(resourceManagerProvider);
  }

  public static DalledorDnaListMapper newInstance(ResourceManager resourceManager) {
    return new DalledorDnaListMapper(resourceManager);
  }
}
