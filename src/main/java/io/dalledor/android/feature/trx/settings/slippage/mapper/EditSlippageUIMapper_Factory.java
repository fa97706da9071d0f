/*
 * Hands Dagger EditSlippageUIMapper objects, each built around a ResourceManager taken from a
 * provider. get() delegates to newInstance(), which callers can also use directly with a
 * ResourceManager they already hold. create() wraps the provider.
 */
package io.dalledor.android.feature.trx.settings.slippage.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class EditSlippageUIMapper_Factory implements Factory<EditSlippageUIMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public EditSlippageUIMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static EditSlippageUIMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new EditSlippageUIMapper_Factory(resourceManagerProvider);
  }

  public static EditSlippageUIMapper newInstance(ResourceManager resourceManager) {
    return new EditSlippageUIMapper(resourceManager);
  }

  @Override
  public EditSlippageUIMapper get() {
    // A new mapper is made on every call; nothing here keeps one for reuse.
    return newInstance(resourceManagerProvider.get());
  }
}
