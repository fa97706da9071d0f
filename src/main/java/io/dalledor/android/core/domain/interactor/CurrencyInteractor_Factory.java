/*
 * Supplies CurrencyInteractor objects to Dagger from an AccountRepository provider and an
 * ExploreRepository provider. get() reads both providers and passes their values to newInstance in
 * that order, which matches the constructor's parameters. create() and the constructor just store
 * the two providers.
 */
package io.dalledor.android.core.domain.interactor;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.ExploreRepository;

import javax.inject.Provider;

public final class CurrencyInteractor_Factory implements Factory<CurrencyInteractor> {
  /**
   * Despite the generic name, this supplies the AccountRepository that becomes the constructor's
   * first argument.
   */
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public CurrencyInteractor_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public CurrencyInteractor get() {
    // Both providers are queried on every call, so each call builds a new CurrencyInteractor.
    return newInstance(repositoryProvider.get(), exploreRepositoryProvider.get());
  }

  public static CurrencyInteractor_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider) {
    return new CurrencyInteractor_Factory(repositoryProvider, exploreRepositoryProvider);
  }

  public static CurrencyInteractor newInstance(AccountRepository repository,
      ExploreRepository exploreRepository) {
    return new CurrencyInteractor(repository, exploreRepository);
  }
}
