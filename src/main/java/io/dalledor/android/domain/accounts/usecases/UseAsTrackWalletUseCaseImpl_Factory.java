package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

/**
 * Supplies UseAsTrackWalletUseCaseImpl objects to Dagger. On each get() call it resolves an
 * AccountRepository from the stored provider and builds the use case with it.
 */
public final class UseAsTrackWalletUseCaseImpl_Factory implements Factory<UseAsTrackWalletUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UseAsTrackWalletUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UseAsTrackWalletUseCaseImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static UseAsTrackWalletUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    // create only wraps the provider. No repository is requested until get() is called.
    return new UseAsTrackWalletUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static UseAsTrackWalletUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new UseAsTrackWalletUseCaseImpl(accountRepository);
  }
}
