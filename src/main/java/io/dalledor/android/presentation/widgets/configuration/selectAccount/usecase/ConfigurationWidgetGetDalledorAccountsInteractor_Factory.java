/*
 * Builds ConfigurationWidgetGetDalledorAccountsInteractor for Dagger. The factory holds a Provider
 * of AccountRepository. On each get call it pulls a repository from that provider and hands it to
 * the static newInstance, which runs the interactor's constructor.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ConfigurationWidgetGetDalledorAccountsInteractor_Factory implements Factory<ConfigurationWidgetGetDalledorAccountsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ConfigurationWidgetGetDalledorAccountsInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ConfigurationWidgetGetDalledorAccountsInteractor get() {
    // The provider is called on every get, so whether repeated calls share one repository depends
    // on the provider's binding scope, not on this factory.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ConfigurationWidgetGetDalledorAccountsInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ConfigurationWidgetGetDalledorAccountsInteractor_Factory(accountRepositoryProvider);
  }

  public static ConfigurationWidgetGetDalledorAccountsInteractor newInstance(
      AccountRepository accountRepository) {
    return new ConfigurationWidgetGetDalledorAccountsInteractor(accountRepository);
  }
}
