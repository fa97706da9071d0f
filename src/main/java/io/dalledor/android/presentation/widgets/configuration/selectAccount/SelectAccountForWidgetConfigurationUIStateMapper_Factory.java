/*
 * Supplies SelectAccountForWidgetConfigurationUIStateMapper objects, whose only dependency is a
 * ResourceManager. Each get call reads the provider and builds a new mapper through newInstance.
 * newInstance can also be used directly with a ResourceManager already in hand.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class SelectAccountForWidgetConfigurationUIStateMapper_Factory implements Factory<SelectAccountForWidgetConfigurationUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public SelectAccountForWidgetConfigurationUIStateMapper_Factory(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SelectAccountForWidgetConfigurationUIStateMapper get() {
    // The provider is read on every call, so the mapper gets whatever ResourceManager the provider
    // returns at that moment.
    return newInstance(resourceManagerProvider.get());
  }

  public static SelectAccountForWidgetConfigurationUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new SelectAccountForWidgetConfigurationUIStateMapper_Factory(resourceManagerProvider);
  }

  public static SelectAccountForWidgetConfigurationUIStateMapper newInstance(
      ResourceManager resourceManager) {
    return new SelectAccountForWidgetConfigurationUIStateMapper(resourceManager);
  }
}
