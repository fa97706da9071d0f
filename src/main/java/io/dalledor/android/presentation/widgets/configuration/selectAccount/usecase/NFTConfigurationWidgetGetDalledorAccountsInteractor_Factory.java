/*
 * Supplies NFTConfigurationWidgetGetDalledorAccountsInteractor through Dagger's Factory contract.
 * create wraps an AccountRepository provider, and get draws one repository from it. newInstance
 * calls the constructor directly, so a caller that already has a repository can skip the provider.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class NFTConfigurationWidgetGetDalledorAccountsInteractor_Factory implements Factory<NFTConfigurationWidgetGetDalledorAccountsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public NFTConfigurationWidgetGetDalledorAccountsInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public NFTConfigurationWidgetGetDalledorAccountsInteractor get() {
    // Each get builds a new interactor because the factory caches nothing, so sharing a single
    // instance needs a scoped binding around it.
    return newInstance(accountRepositoryProvider.get());
  }

  public static NFTConfigurationWidgetGetDalledorAccountsInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new NFTConfigurationWidgetGetDalledorAccountsInteractor_Factory(accountRepositoryProvider);
  }

  public static NFTConfigurationWidgetGetDalledorAccountsInteractor newInstance(
      AccountRepository accountRepository) {
    return new NFTConfigurationWidgetGetDalledorAccountsInteractor(accountRepository);
  }
}
