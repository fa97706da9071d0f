/*
 * Supplies ZpiRepositoryImpl instances for Dagger: get() takes a ZpiService from the held provider
 * and passes it to newInstance, which calls the constructor, so every call to get() builds a new
 * repository.
 */
package io.dalledor.android.data.zpi.repository;

import dagger.internal.Factory;

import io.dalledor.android.data.zpi.net.ZpiService;

import javax.inject.Provider;

public final class ZpiRepositoryImpl_Factory implements Factory<ZpiRepositoryImpl> {
  private final Provider<ZpiService> apiProvider;

  public ZpiRepositoryImpl_Factory(Provider<ZpiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ZpiRepositoryImpl get() {
    // The provider is read on each call rather than when the factory is constructed.
    return newInstance(apiProvider.get());
  }

  public static ZpiRepositoryImpl_Factory create(Provider<ZpiService> apiProvider) {
    return new ZpiRepositoryImpl_Factory(apiProvider);
  }

  public static ZpiRepositoryImpl newInstance(ZpiService api) {
    return new ZpiRepositoryImpl(api);
  }
}
