/*
 * Creates GetExploreSectionsUseCaseImpl objects by resolving a stored ZpiRepository provider in
 * get() and handing the repository to newInstance; create and the constructor only store the
 * provider.
 */
package io.dalledor.android.domain.explore.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

public final class GetExploreSectionsUseCaseImpl_Factory implements Factory<GetExploreSectionsUseCaseImpl> {
  private final Provider<ZpiRepository> repositoryProvider;

  public GetExploreSectionsUseCaseImpl_Factory(Provider<ZpiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExploreSectionsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetExploreSectionsUseCaseImpl_Factory create(
      Provider<ZpiRepository> repositoryProvider) {
    return new GetExploreSectionsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Makes the plain constructor call, so the same wiring works with a repository obtained outside
   * any provider.
   */
  public static GetExploreSectionsUseCaseImpl newInstance(ZpiRepository repository) {
    return new GetExploreSectionsUseCaseImpl(repository);
  }
}
