/*
 * Creates HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl objects for Dagger, passing each
 * one an AccountRepository resolved from the stored provider in get().
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl_Factory implements Factory<HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl> {
  /**
   * Not invoked by the constructor or create(), so no repository is requested until the first
   * get().
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl get() {
    // Builds a new use case on every call; callers that need one shared instance must rely on
    // component scoping outside this class.
    return newInstance(accountRepositoryProvider.get());
  }

  public static HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl newInstance(
      AccountRepository accountRepository) {
    return new HasAccountsThatNeedToRestoreAccessAfterSyncUseCaseImpl(accountRepository);
  }
}
