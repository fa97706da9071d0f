/*
 * Supplies ObserveMnemonicWalletsUseCase objects, each built from an AccountRepository that the
 * stored provider returns when get() is called. The factory keeps no resolved repository or use
 * case.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ObserveMnemonicWalletsUseCase_Factory implements Factory<ObserveMnemonicWalletsUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ObserveMnemonicWalletsUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ObserveMnemonicWalletsUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Same as the constructor. It only stores the provider and resolves nothing until get().
   */
  public static ObserveMnemonicWalletsUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ObserveMnemonicWalletsUseCase_Factory(accountRepositoryProvider);
  }

  public static ObserveMnemonicWalletsUseCase newInstance(AccountRepository accountRepository) {
    return new ObserveMnemonicWalletsUseCase(accountRepository);
  }
}
