/*
 * Supplies NotificationCenterUIStateMapper instances to Dagger, each built from a ResourceManager
 * taken from the provider.
 */
package io.dalledor.android.feature.notification.center.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class NotificationCenterUIStateMapper_Factory implements Factory<NotificationCenterUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public NotificationCenterUIStateMapper_Factory(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public NotificationCenterUIStateMapper get() {
    // Reads the provider and constructs a new mapper on every call, so this factory itself never
    // shares one instance.
    return newInstance(resourceManagerProvider.get());
  }

  public static NotificationCenterUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new NotificationCenterUIStateMapper_Factory(resourceManagerProvider);
  }

  /**
   * Lets a caller that already holds a ResourceManager build a mapper without going through a
   * provider.
   */
  public static NotificationCenterUIStateMapper newInstance(ResourceManager resourceManager) {
    return new NotificationCenterUIStateMapper(resourceManager);
  }
}
