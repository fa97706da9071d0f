/*
 * Dagger factory for GetTokenAddressPositionWithBiggestBalanceUseCaseImpl, which needs only an
 * AccountRepository. The repository is resolved from its Provider on each get(), and every call
 * builds a new use case.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetTokenAddressPositionWithBiggestBalanceUseCaseImpl_Factory implements Factory<GetTokenAddressPositionWithBiggestBalanceUseCaseImpl> {
  /**
   * Kept as a Provider so the repository is not requested until a use case is built.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetTokenAddressPositionWithBiggestBalanceUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetTokenAddressPositionWithBiggestBalanceUseCaseImpl get() {
    // Resolves the provider at call time and delegates to newInstance for the constructor call.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetTokenAddressPositionWithBiggestBalanceUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    // Each call returns a new factory wrapping the given provider.
    return new GetTokenAddressPositionWithBiggestBalanceUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static GetTokenAddressPositionWithBiggestBalanceUseCaseImpl newInstance(
      AccountRepository accountRepository) {
    return new GetTokenAddressPositionWithBiggestBalanceUseCaseImpl(accountRepository);
  }
}
