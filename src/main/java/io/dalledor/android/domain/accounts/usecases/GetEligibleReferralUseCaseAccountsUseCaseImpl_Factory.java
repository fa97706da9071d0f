/*
 * Dagger factory that produces GetEligibleReferralUseCaseAccountsUseCaseImpl objects, each
 * constructed around an AccountRepository obtained from the stored provider.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetEligibleReferralUseCaseAccountsUseCaseImpl_Factory implements Factory<GetEligibleReferralUseCaseAccountsUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetEligibleReferralUseCaseAccountsUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetEligibleReferralUseCaseAccountsUseCaseImpl get() {
    // Calls the provider on every request, so each returned use case is a distinct object.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetEligibleReferralUseCaseAccountsUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetEligibleReferralUseCaseAccountsUseCaseImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Static construction path that both get() and callers outside Dagger can use with an existing
   * repository.
   */
  public static GetEligibleReferralUseCaseAccountsUseCaseImpl newInstance(
      AccountRepository accountRepository) {
    return new GetEligibleReferralUseCaseAccountsUseCaseImpl(accountRepository);
  }
}
