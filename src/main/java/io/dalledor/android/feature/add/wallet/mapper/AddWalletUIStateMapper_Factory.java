/*
 * Builds AddWalletUIStateMapper instances from two providers. On each call, get reads a
 * ResourceManager and the Application and passes them through newInstance to the constructor, so
 * every call yields a new mapper; the providers decide whether the dependencies themselves are
 * shared.
 */
package io.dalledor.android.feature.add.wallet.mapper;

import android.app.Application;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class AddWalletUIStateMapper_Factory implements Factory<AddWalletUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Application> applicationProvider;

  public AddWalletUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<Application> applicationProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddWalletUIStateMapper get() {
    return newInstance(resourceManagerProvider.get(), applicationProvider.get());
  }

  public static AddWalletUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<Application> applicationProvider) {
    return new AddWalletUIStateMapper_Factory(resourceManagerProvider, applicationProvider);
  }

  /**
   * Static creation path for callers that already hold both dependencies. The arguments pass
   * straight through in the constructor's order, unchecked.
   */
  public static AddWalletUIStateMapper newInstance(ResourceManager resourceManager,
      Application application) {
    return new AddWalletUIStateMapper(resourceManager, application);
  }
}
