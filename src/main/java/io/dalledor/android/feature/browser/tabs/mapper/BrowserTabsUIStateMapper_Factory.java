/*
 * Supplies BrowserTabsUIStateMapper instances by passing the single resource manager from its
 * provider into the mapper constructor. create() wraps the provider, and get() delegates to
 * newInstance().
 */
package io.dalledor.android.feature.browser.tabs.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class BrowserTabsUIStateMapper_Factory implements Factory<BrowserTabsUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public BrowserTabsUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public BrowserTabsUIStateMapper get() {
    // Each call builds a new mapper and resolves the resource manager at that moment.
    return newInstance(resourceManagerProvider.get());
  }

  public static BrowserTabsUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new BrowserTabsUIStateMapper_Factory(resourceManagerProvider);
  }

  public static BrowserTabsUIStateMapper newInstance(ResourceManager resourceManager) {
    return new BrowserTabsUIStateMapper(resourceManager);
  }
}
