/*
 * Dagger factory that creates GetDefaultAddressNameUseCaseImpl objects around an AccountRepository
 * drawn from its provider.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetDefaultAddressNameUseCaseImpl_Factory implements Factory<GetDefaultAddressNameUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetDefaultAddressNameUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetDefaultAddressNameUseCaseImpl get() {
    // Resolution happens here, on each call, so any exception the provider throws comes out of
    // get() and not out of the factory's construction.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetDefaultAddressNameUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetDefaultAddressNameUseCaseImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Skips the provider entirely, leaving the caller to choose the repository instance.
   */
  public static GetDefaultAddressNameUseCaseImpl newInstance(AccountRepository accountRepository) {
    return new GetDefaultAddressNameUseCaseImpl(accountRepository);
  }
}
