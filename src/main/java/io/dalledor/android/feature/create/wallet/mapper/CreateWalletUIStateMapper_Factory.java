/*
 * Supplies CreateWalletUIStateMapper instances for Dagger. get reads the ResourceManager provider
 * and passes the value to newInstance, which calls the mapper constructor.
 */
package io.dalledor.android.feature.create.wallet.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class CreateWalletUIStateMapper_Factory implements Factory<CreateWalletUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public CreateWalletUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CreateWalletUIStateMapper get() {
    // Builds a fresh mapper on every call and reads the provider each time; nothing is cached in
    // this class.
    return newInstance(resourceManagerProvider.get());
  }

  public static CreateWalletUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new CreateWalletUIStateMapper_Factory(resourceManagerProvider);
  }

  public static CreateWalletUIStateMapper newInstance(ResourceManager resourceManager) {
    return new CreateWalletUIStateMapper(resourceManager);
  }
}
