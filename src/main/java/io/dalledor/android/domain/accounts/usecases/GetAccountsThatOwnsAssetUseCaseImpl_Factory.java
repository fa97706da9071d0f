/*
 * Produces GetAccountsThatOwnsAssetUseCaseImpl instances for Dagger by resolving two providers in
 * get(). Both are then passed to newInstance() in the constructor's order.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

/**
 * Dagger factory for GetAccountsThatOwnsAssetUseCaseImpl, which needs both the account repository
 * and the Dalledor-or-connected accounts use case.
 */
public final class GetAccountsThatOwnsAssetUseCaseImpl_Factory implements Factory<GetAccountsThatOwnsAssetUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Typed by the AccountsUseCases interface, so the built use case receives whichever
   * implementation is bound to that interface.
   */
  private final Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getAccountUseCaseProvider;

  public GetAccountsThatOwnsAssetUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getAccountUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
  }

  @Override
  public GetAccountsThatOwnsAssetUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository is resolved before the use case.
    // Both are fetched again on every call, and a new object is returned each time.
    return newInstance(accountRepositoryProvider.get(), getAccountUseCaseProvider.get());
  }

  public static GetAccountsThatOwnsAssetUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getAccountUseCaseProvider) {
    return new GetAccountsThatOwnsAssetUseCaseImpl_Factory(accountRepositoryProvider, getAccountUseCaseProvider);
  }

  /**
   * Both arguments go straight to the constructor in the same order, and the caller must supply
   * already-resolved instances.
   */
  public static GetAccountsThatOwnsAssetUseCaseImpl newInstance(
      AccountRepository accountRepository,
      AccountsUseCases.GetDalledorOrConnectedAccountsUseCase getAccountUseCase) {
    return new GetAccountsThatOwnsAssetUseCaseImpl(accountRepository, getAccountUseCase);
  }
}
