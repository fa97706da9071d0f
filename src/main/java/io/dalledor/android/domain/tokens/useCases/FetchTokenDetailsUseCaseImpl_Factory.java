/*
 * Dagger factory that constructs FetchTokenDetailsUseCaseImpl from a TokensRepository and an
 * AccountRepository. Both are held as Providers and only resolved on get(). get() passes them
 * through newInstance to the constructor in that order, and each call yields a distinct use case.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.data.tokens.TokensRepository;

import javax.inject.Provider;

public final class FetchTokenDetailsUseCaseImpl_Factory implements Factory<FetchTokenDetailsUseCaseImpl> {
  /**
   * Stored unresolved so the factory can be built before the repository exists.
   */
  private final Provider<TokensRepository> tokensRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public FetchTokenDetailsUseCaseImpl_Factory(Provider<TokensRepository> tokensRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.tokensRepositoryProvider = tokensRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FetchTokenDetailsUseCaseImpl get() {
    // Tokens repository is resolved first, then the account repository, matching the constructor
    // order.
    return newInstance(tokensRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static FetchTokenDetailsUseCaseImpl_Factory create(
      Provider<TokensRepository> tokensRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // A new factory for each call, since it captures the two given providers.
    return new FetchTokenDetailsUseCaseImpl_Factory(tokensRepositoryProvider, accountRepositoryProvider);
  }

  public static FetchTokenDetailsUseCaseImpl newInstance(TokensRepository tokensRepository,
      AccountRepository accountRepository) {
    // Direct construction path for callers that already hold both repositories.
    return new FetchTokenDetailsUseCaseImpl(tokensRepository, accountRepository);
  }
}
