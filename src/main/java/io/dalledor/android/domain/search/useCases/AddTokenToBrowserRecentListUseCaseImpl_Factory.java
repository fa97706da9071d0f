/*
 * Builds AddTokenToBrowserRecentListUseCaseImpl for Dagger. It keeps a SearchRecentsRepository
 * provider, asks it for a repository on every get(), and passes the result through newInstance to
 * the constructor.
 */
package io.dalledor.android.domain.search.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.search.repositories.SearchRecentsRepository;

import javax.inject.Provider;

public final class AddTokenToBrowserRecentListUseCaseImpl_Factory implements Factory<AddTokenToBrowserRecentListUseCaseImpl> {
  private final Provider<SearchRecentsRepository> repositoryProvider;

  public AddTokenToBrowserRecentListUseCaseImpl_Factory(
      Provider<SearchRecentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddTokenToBrowserRecentListUseCaseImpl get() {
    // A new use case is built on every call. The repository comes from the provider right then and
    // is not cached by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static AddTokenToBrowserRecentListUseCaseImpl_Factory create(
      Provider<SearchRecentsRepository> repositoryProvider) {
    return new AddTokenToBrowserRecentListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets a caller pass a repository directly, without a provider, for example in a test.
   */
  public static AddTokenToBrowserRecentListUseCaseImpl newInstance(
      SearchRecentsRepository repository) {
    return new AddTokenToBrowserRecentListUseCaseImpl(repository);
  }
}
