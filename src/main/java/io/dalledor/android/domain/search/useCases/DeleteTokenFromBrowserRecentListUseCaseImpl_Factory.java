/*
 * Builds DeleteTokenFromBrowserRecentListUseCaseImpl for Dagger. The stored
 * SearchRecentsRepository provider is asked on every get(), and its repository is passed through
 * newInstance into the use case constructor.
 */
package io.dalledor.android.domain.search.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.search.repositories.SearchRecentsRepository;

import javax.inject.Provider;

public final class DeleteTokenFromBrowserRecentListUseCaseImpl_Factory implements Factory<DeleteTokenFromBrowserRecentListUseCaseImpl> {
  private final Provider<SearchRecentsRepository> repositoryProvider;

  public DeleteTokenFromBrowserRecentListUseCaseImpl_Factory(
      Provider<SearchRecentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteTokenFromBrowserRecentListUseCaseImpl get() {
    // The repository is fetched at call time, so the factory itself can be created before any
    // repository exists. Each call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteTokenFromBrowserRecentListUseCaseImpl_Factory create(
      Provider<SearchRecentsRepository> repositoryProvider) {
    return new DeleteTokenFromBrowserRecentListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes a repository directly instead of a provider, which helps when building the use case by
   * hand.
   */
  public static DeleteTokenFromBrowserRecentListUseCaseImpl newInstance(
      SearchRecentsRepository repository) {
    return new DeleteTokenFromBrowserRecentListUseCaseImpl(repository);
  }
}
