/*
 * Builds SearchUseCaseImpl for Dagger. It stores a ZpiRepository provider, asks it for a
 * repository on each get(), and passes the result through newInstance to the constructor.
 */
package io.dalledor.android.domain.search.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

public final class SearchUseCaseImpl_Factory implements Factory<SearchUseCaseImpl> {
  private final Provider<ZpiRepository> zpiRepositoryProvider;

  public SearchUseCaseImpl_Factory(Provider<ZpiRepository> zpiRepositoryProvider) {
    this.zpiRepositoryProvider = zpiRepositoryProvider;
  }

  @Override
  public SearchUseCaseImpl get() {
    // A new use case is returned on every call, built around whatever repository the provider
    // gives back at that time.
    return newInstance(zpiRepositoryProvider.get());
  }

  public static SearchUseCaseImpl_Factory create(Provider<ZpiRepository> zpiRepositoryProvider) {
    return new SearchUseCaseImpl_Factory(zpiRepositoryProvider);
  }

  public static SearchUseCaseImpl newInstance(ZpiRepository zpiRepository) {
    return new SearchUseCaseImpl(zpiRepository);
  }
}
