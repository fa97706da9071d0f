/*
 * Creates AccountTokenListSettingsMapper for Dagger, taking a ResourceManager from the stored
 * provider on each call.
 */
package io.dalledor.android.feature.account.token.list.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class AccountTokenListSettingsMapper_Factory implements Factory<AccountTokenListSettingsMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public AccountTokenListSettingsMapper_Factory(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public AccountTokenListSettingsMapper get() {
    // Each get call builds a new mapper. Keeping a single shared instance depends on whatever
    // scoping wraps this factory.
    return newInstance(resourceManagerProvider.get());
  }

  public static AccountTokenListSettingsMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new AccountTokenListSettingsMapper_Factory(resourceManagerProvider);
  }

  /**
   * Lets callers build the mapper from a ResourceManager they already hold, without going through
   * a provider.
   */
  public static AccountTokenListSettingsMapper newInstance(ResourceManager resourceManager) {
    return new AccountTokenListSettingsMapper(resourceManager);
  }
}
