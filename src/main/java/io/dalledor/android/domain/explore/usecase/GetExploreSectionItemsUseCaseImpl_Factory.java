/*
 * Supplies GetExploreSectionItemsUseCaseImpl objects: the factory keeps one ZpiRepository
 * provider, and get() resolves it and passes the repository to newInstance.
 */
package io.dalledor.android.domain.explore.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

public final class GetExploreSectionItemsUseCaseImpl_Factory implements Factory<GetExploreSectionItemsUseCaseImpl> {
  private final Provider<ZpiRepository> repositoryProvider;

  public GetExploreSectionItemsUseCaseImpl_Factory(Provider<ZpiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExploreSectionItemsUseCaseImpl get() {
    // A new use case object is built on every call; whether the repository is shared depends on
    // the provider, because this class caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static GetExploreSectionItemsUseCaseImpl_Factory create(
      Provider<ZpiRepository> repositoryProvider) {
    return new GetExploreSectionItemsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetExploreSectionItemsUseCaseImpl newInstance(ZpiRepository repository) {
    return new GetExploreSectionItemsUseCaseImpl(repository);
  }
}
