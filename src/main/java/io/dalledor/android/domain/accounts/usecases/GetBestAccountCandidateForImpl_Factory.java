/*
 * Builds GetBestAccountCandidateForImpl for Dagger, but hands it Lazy wrappers in place of
 * resolved dependencies. get() wraps each provider with DoubleCheck.lazy. As a result, neither
 * AccountsUseCases dependency is created until the built object first calls get() on that Lazy,
 * and the same value is reused after that.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBestAccountCandidateForImpl_Factory implements Factory<GetBestAccountCandidateForImpl> {
  /**
   * Never called directly in this class; it is only wrapped into a Lazy inside get().
   */
  private final Provider<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase> getEligibleAccountsForDappConnectionUseCaseProvider;

  private final Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getConnectedAccountsProvider;

  public GetBestAccountCandidateForImpl_Factory(
      Provider<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase> getEligibleAccountsForDappConnectionUseCaseProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getConnectedAccountsProvider) {
    this.getEligibleAccountsForDappConnectionUseCaseProvider = getEligibleAccountsForDappConnectionUseCaseProvider;
    this.getConnectedAccountsProvider = getConnectedAccountsProvider;
  }

  @Override
  public GetBestAccountCandidateForImpl get() {
    // Neither provider is invoked here. Each Lazy calls its provider at most once, on its first
    // get(), and returns the same value on later calls.
    return newInstance(DoubleCheck.lazy(getEligibleAccountsForDappConnectionUseCaseProvider), DoubleCheck.lazy(getConnectedAccountsProvider));
  }

  public static GetBestAccountCandidateForImpl_Factory create(
      Provider<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase> getEligibleAccountsForDappConnectionUseCaseProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getConnectedAccountsProvider) {
    return new GetBestAccountCandidateForImpl_Factory(getEligibleAccountsForDappConnectionUseCaseProvider, getConnectedAccountsProvider);
  }

  /**
   * Takes Lazy handles rather than instances, so direct callers control when each dependency is
   * resolved.
   */
  public static GetBestAccountCandidateForImpl newInstance(
      Lazy<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase> getEligibleAccountsForDappConnectionUseCase,
      Lazy<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getConnectedAccounts) {
    return new GetBestAccountCandidateForImpl(getEligibleAccountsForDappConnectionUseCase, getConnectedAccounts);
  }
}
