/*
 * Dagger factory for SendTransactionUIStateMapper, whose only dependency is a ResourceManager read
 * from a provider.
 */
package io.dalledor.android.feature.send.transaction.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class SendTransactionUIStateMapper_Factory implements Factory<SendTransactionUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public SendTransactionUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SendTransactionUIStateMapper get() {
    // Each get constructs a new mapper; the provider alone decides whether the ResourceManager
    // behind it is shared.
    return newInstance(resourceManagerProvider.get());
  }

  public static SendTransactionUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new SendTransactionUIStateMapper_Factory(resourceManagerProvider);
  }

  /**
   * Static entry point for callers that already hold a ResourceManager and need no provider.
   */
  public static SendTransactionUIStateMapper newInstance(ResourceManager resourceManager) {
    return new SendTransactionUIStateMapper(resourceManager);
  }
}
