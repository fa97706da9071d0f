/*
 * Provides TokenDetailsUIStateMapper to Dagger. A resource-manager provider is stored at
 * construction and resolved on each get, which builds a new mapper around the resource manager.
 */
package io.dalledor.android.feature.token.details.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class TokenDetailsUIStateMapper_Factory implements Factory<TokenDetailsUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public TokenDetailsUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TokenDetailsUIStateMapper get() {
    // The provider is queried on every call rather than once, so each mapper gets whatever that
    // provider's scope yields at that moment.
    return newInstance(resourceManagerProvider.get());
  }

  public static TokenDetailsUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new TokenDetailsUIStateMapper_Factory(resourceManagerProvider);
  }

  public static TokenDetailsUIStateMapper newInstance(ResourceManager resourceManager) {
    return new TokenDetailsUIStateMapper(resourceManager);
  }
}
