/*
 * Supplies DevToolsUIStateMapper instances to Dagger. It holds a ResourceManager provider, and
 * each get call pulls a ResourceManager from it and passes it to newInstance, which runs the
 * mapper's constructor.
 */
package io.dalledor.android.feature.setting.dev.tools.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class DevToolsUIStateMapper_Factory implements Factory<DevToolsUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public DevToolsUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public DevToolsUIStateMapper get() {
    // No caching happens here, so each call constructs a separate mapper.
    return newInstance(resourceManagerProvider.get());
  }

  public static DevToolsUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new DevToolsUIStateMapper_Factory(resourceManagerProvider);
  }

  public static DevToolsUIStateMapper newInstance(ResourceManager resourceManager) {
    return new DevToolsUIStateMapper(resourceManager);
  }
}
