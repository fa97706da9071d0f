/*
 * Supplies RestoreMintUseCaseImpl objects: the constructor and create store a ZpiRepository
 * provider, and get() resolves it and forwards the repository to newInstance.
 */
package io.dalledor.android.domain.explore.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

public final class RestoreMintUseCaseImpl_Factory implements Factory<RestoreMintUseCaseImpl> {
  private final Provider<ZpiRepository> repositoryProvider;

  public RestoreMintUseCaseImpl_Factory(Provider<ZpiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RestoreMintUseCaseImpl get() {
    // Nothing is cached here, so every call constructs a separate use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static RestoreMintUseCaseImpl_Factory create(
      Provider<ZpiRepository> repositoryProvider) {
    return new RestoreMintUseCaseImpl_Factory(repositoryProvider);
  }

  public static RestoreMintUseCaseImpl newInstance(ZpiRepository repository) {
    return new RestoreMintUseCaseImpl(repository);
  }
}
