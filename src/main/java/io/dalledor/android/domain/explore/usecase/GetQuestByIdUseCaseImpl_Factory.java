/*
 * Builds GetQuestByIdUseCaseImpl objects by resolving a stored ZpiRepository provider inside get()
 * and passing that repository to newInstance, which calls the constructor.
 */
package io.dalledor.android.domain.explore.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

public final class GetQuestByIdUseCaseImpl_Factory implements Factory<GetQuestByIdUseCaseImpl> {
  private final Provider<ZpiRepository> repositoryProvider;

  public GetQuestByIdUseCaseImpl_Factory(Provider<ZpiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestByIdUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestByIdUseCaseImpl_Factory create(
      Provider<ZpiRepository> repositoryProvider) {
    return new GetQuestByIdUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so callers with a resolved repository can build the use case without creating a
   * factory.
   */
  public static GetQuestByIdUseCaseImpl newInstance(ZpiRepository repository) {
    return new GetQuestByIdUseCaseImpl(repository);
  }
}
