/*
 * Builds DeleteWalletFromBrowserRecentListUseCaseImpl for Dagger. It keeps a
 * SearchRecentsRepository provider, resolves it on each get(), and forwards the repository through
 * newInstance to the constructor.
 */
package io.dalledor.android.domain.search.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.search.repositories.SearchRecentsRepository;

import javax.inject.Provider;

public final class DeleteWalletFromBrowserRecentListUseCaseImpl_Factory implements Factory<DeleteWalletFromBrowserRecentListUseCaseImpl> {
  private final Provider<SearchRecentsRepository> repositoryProvider;

  public DeleteWalletFromBrowserRecentListUseCaseImpl_Factory(
      Provider<SearchRecentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteWalletFromBrowserRecentListUseCaseImpl get() {
    // Every call asks the provider once and wraps the result in a new use case. Nothing is kept
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteWalletFromBrowserRecentListUseCaseImpl_Factory create(
      Provider<SearchRecentsRepository> repositoryProvider) {
    return new DeleteWalletFromBrowserRecentListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, with no provider involved, for
   * example in tests.
   */
  public static DeleteWalletFromBrowserRecentListUseCaseImpl newInstance(
      SearchRecentsRepository repository) {
    return new DeleteWalletFromBrowserRecentListUseCaseImpl(repository);
  }
}
