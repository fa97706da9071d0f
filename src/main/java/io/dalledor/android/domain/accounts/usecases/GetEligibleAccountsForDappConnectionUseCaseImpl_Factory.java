/*
 * Creates GetEligibleAccountsForDappConnectionUseCaseImpl for Dagger from a
 * GetMyAndProviderAccountsUseCase provider, not from a repository, so this use case is built on
 * top of another use case.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.useCase.GetMyAndProviderAccountsUseCase;

import javax.inject.Provider;

public final class GetEligibleAccountsForDappConnectionUseCaseImpl_Factory implements Factory<GetEligibleAccountsForDappConnectionUseCaseImpl> {
  /**
   * Provider for the one collaborator; it is consulted on every get() and never earlier.
   */
  private final Provider<GetMyAndProviderAccountsUseCase> getMyAndProviderAccountsUseCaseProvider;

  public GetEligibleAccountsForDappConnectionUseCaseImpl_Factory(
      Provider<GetMyAndProviderAccountsUseCase> getMyAndProviderAccountsUseCaseProvider) {
    this.getMyAndProviderAccountsUseCaseProvider = getMyAndProviderAccountsUseCaseProvider;
  }

  @Override
  public GetEligibleAccountsForDappConnectionUseCaseImpl get() {
    // Fetches the collaborator and wraps it in a new use case each time; whether the collaborator
    // is shared depends on how its binding is scoped.
    return newInstance(getMyAndProviderAccountsUseCaseProvider.get());
  }

  public static GetEligibleAccountsForDappConnectionUseCaseImpl_Factory create(
      Provider<GetMyAndProviderAccountsUseCase> getMyAndProviderAccountsUseCaseProvider) {
    return new GetEligibleAccountsForDappConnectionUseCaseImpl_Factory(getMyAndProviderAccountsUseCaseProvider);
  }

  public static GetEligibleAccountsForDappConnectionUseCaseImpl newInstance(
      GetMyAndProviderAccountsUseCase getMyAndProviderAccountsUseCase) {
    return new GetEligibleAccountsForDappConnectionUseCaseImpl(getMyAndProviderAccountsUseCase);
  }
}
