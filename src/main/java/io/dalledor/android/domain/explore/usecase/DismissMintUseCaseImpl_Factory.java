/*
 * Builds DismissMintUseCaseImpl objects around a ZpiRepository; the stored provider is resolved on
 * each get() call and the result goes to newInstance, which invokes the constructor directly.
 */
package io.dalledor.android.domain.explore.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

public final class DismissMintUseCaseImpl_Factory implements Factory<DismissMintUseCaseImpl> {
  private final Provider<ZpiRepository> repositoryProvider;

  public DismissMintUseCaseImpl_Factory(Provider<ZpiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DismissMintUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DismissMintUseCaseImpl_Factory create(
      Provider<ZpiRepository> repositoryProvider) {
    return new DismissMintUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static DismissMintUseCaseImpl newInstance(ZpiRepository repository) {
    return new DismissMintUseCaseImpl(repository);
  }
}
