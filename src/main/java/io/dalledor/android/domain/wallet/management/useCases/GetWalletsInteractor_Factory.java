/*
 * Builds GetWalletsInteractor objects from an AccountRepository provider, resolving the repository
 * anew on each get() and returning a new interactor each time.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetWalletsInteractor_Factory implements Factory<GetWalletsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetWalletsInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetWalletsInteractor get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetWalletsInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetWalletsInteractor_Factory(accountRepositoryProvider);
  }

  /**
   * Direct construction used by get(). A caller that already has an AccountRepository can skip the
   * provider.
   */
  public static GetWalletsInteractor newInstance(AccountRepository accountRepository) {
    return new GetWalletsInteractor(accountRepository);
  }
}
