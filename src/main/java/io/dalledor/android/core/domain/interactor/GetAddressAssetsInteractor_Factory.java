/*
 * Supplies GetAddressAssetsInteractor objects to Dagger from a provider of AccountRepository.
 * get() takes the repository at call time and passes it to newInstance, which constructs a new
 * interactor on each call.
 */
package io.dalledor.android.core.domain.interactor;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetAddressAssetsInteractor_Factory implements Factory<GetAddressAssetsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetAddressAssetsInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetAddressAssetsInteractor get() {
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * create() and the constructor only store the provider, so building the factory requests no
   * repository.
   */
  public static GetAddressAssetsInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetAddressAssetsInteractor_Factory(accountRepositoryProvider);
  }

  public static GetAddressAssetsInteractor newInstance(AccountRepository accountRepository) {
    return new GetAddressAssetsInteractor(accountRepository);
  }
}
