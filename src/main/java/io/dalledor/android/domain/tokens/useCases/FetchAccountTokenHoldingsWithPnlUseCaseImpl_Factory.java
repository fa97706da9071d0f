/*
 * Dagger factory that assembles FetchAccountTokenHoldingsWithPnlUseCaseImpl from a
 * TokensRepository and an AccountsUseCases. Both stay wrapped in Providers until get() runs. get()
 * then resolves them and passes them to newInstance, which forwards them to the constructor in the
 * same order.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.tokens.TokensRepository;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;

import javax.inject.Provider;

public final class FetchAccountTokenHoldingsWithPnlUseCaseImpl_Factory implements Factory<FetchAccountTokenHoldingsWithPnlUseCaseImpl> {
  private final Provider<TokensRepository> tokensRepositoryProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  public FetchAccountTokenHoldingsWithPnlUseCaseImpl_Factory(
      Provider<TokensRepository> tokensRepositoryProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    this.tokensRepositoryProvider = tokensRepositoryProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
  }

  @Override
  public FetchAccountTokenHoldingsWithPnlUseCaseImpl get() {
    // Each call resolves both providers again and builds a separate use case; whether the
    // dependencies themselves are shared depends on how their providers are bound.
    return newInstance(tokensRepositoryProvider.get(), accountsUseCasesProvider.get());
  }

  public static FetchAccountTokenHoldingsWithPnlUseCaseImpl_Factory create(
      Provider<TokensRepository> tokensRepositoryProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    // A new factory for each call, holding the two given providers.
    return new FetchAccountTokenHoldingsWithPnlUseCaseImpl_Factory(tokensRepositoryProvider, accountsUseCasesProvider);
  }

  public static FetchAccountTokenHoldingsWithPnlUseCaseImpl newInstance(
      TokensRepository tokensRepository, AccountsUseCases accountsUseCases) {
    // Argument order must match the constructor: tokens repository first, then account use cases.
    return new FetchAccountTokenHoldingsWithPnlUseCaseImpl(tokensRepository, accountsUseCases);
  }
}
