/*
 * Builds GetEligibleAddressForDappConnectionImpl for Dagger from the
 * GetEligibleAccountsForDappConnectionUseCase interface. GetBestAccountCandidateForImpl_Factory
 * also takes that interface, but in Lazy form.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEligibleAddressForDappConnectionImpl_Factory implements Factory<GetEligibleAddressForDappConnectionImpl> {
  /**
   * Typed by the AccountsUseCases interface, so the injected object is whatever implementation the
   * component binds to it.
   */
  private final Provider<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase> getEligibleAccountsForDappConnectionUseCaseProvider;

  public GetEligibleAddressForDappConnectionImpl_Factory(
      Provider<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase> getEligibleAccountsForDappConnectionUseCaseProvider) {
    this.getEligibleAccountsForDappConnectionUseCaseProvider = getEligibleAccountsForDappConnectionUseCaseProvider;
  }

  @Override
  public GetEligibleAddressForDappConnectionImpl get() {
    // Unlike in GetBestAccountCandidateForImpl_Factory, the dependency is resolved eagerly here,
    // so it already exists when the new object is built.
    return newInstance(getEligibleAccountsForDappConnectionUseCaseProvider.get());
  }

  public static GetEligibleAddressForDappConnectionImpl_Factory create(
      Provider<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase> getEligibleAccountsForDappConnectionUseCaseProvider) {
    return new GetEligibleAddressForDappConnectionImpl_Factory(getEligibleAccountsForDappConnectionUseCaseProvider);
  }

  /**
   * Accepts the resolved interface instance and passes it straight to the constructor.
   */
  public static GetEligibleAddressForDappConnectionImpl newInstance(
      AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase getEligibleAccountsForDappConnectionUseCase) {
    return new GetEligibleAddressForDappConnectionImpl(getEligibleAccountsForDappConnectionUseCase);
  }
}
