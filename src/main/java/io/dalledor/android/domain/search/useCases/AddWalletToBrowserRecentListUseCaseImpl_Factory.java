/*
 * Builds AddWalletToBrowserRecentListUseCaseImpl for Dagger. It holds a SearchRecentsRepository
 * provider, reads it once per get(), and hands the repository through newInstance to the
 * constructor.
 */
package io.dalledor.android.domain.search.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.search.repositories.SearchRecentsRepository;

import javax.inject.Provider;

public final class AddWalletToBrowserRecentListUseCaseImpl_Factory implements Factory<AddWalletToBrowserRecentListUseCaseImpl> {
  private final Provider<SearchRecentsRepository> repositoryProvider;

  public AddWalletToBrowserRecentListUseCaseImpl_Factory(
      Provider<SearchRecentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddWalletToBrowserRecentListUseCaseImpl get() {
    // This factory does not cache anything. Each call asks the provider again and returns a new
    // use case around whatever repository it gives back.
    return newInstance(repositoryProvider.get());
  }

  public static AddWalletToBrowserRecentListUseCaseImpl_Factory create(
      Provider<SearchRecentsRepository> repositoryProvider) {
    return new AddWalletToBrowserRecentListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider and takes an existing repository, which suits tests.
   */
  public static AddWalletToBrowserRecentListUseCaseImpl newInstance(
      SearchRecentsRepository repository) {
    return new AddWalletToBrowserRecentListUseCaseImpl(repository);
  }
}
