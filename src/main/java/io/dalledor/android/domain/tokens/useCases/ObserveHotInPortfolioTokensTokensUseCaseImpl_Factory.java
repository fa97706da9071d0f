/*
 * Dagger factory that builds ObserveHotInPortfolioTokensTokensUseCaseImpl from an
 * AccountRepository and a RemoteConfigSource, the same pair the hot-token count use case takes.
 * Both are wrapped in Providers and resolved only when get() runs, and newInstance then passes
 * them to the constructor. Every get() produces a new use case.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.data.remote.config.RemoteConfigSource;

import javax.inject.Provider;

public final class ObserveHotInPortfolioTokensTokensUseCaseImpl_Factory implements Factory<ObserveHotInPortfolioTokensTokensUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Deferred like the account repository provider, so remote config is only requested when a use
   * case is built.
   */
  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  public ObserveHotInPortfolioTokensTokensUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
  }

  @Override
  public ObserveHotInPortfolioTokensTokensUseCaseImpl get() {
    // Resolves both providers in constructor order, account repository then remote config, and
    // builds a new instance each time.
    return newInstance(accountRepositoryProvider.get(), remoteConfigSourceProvider.get());
  }

  public static ObserveHotInPortfolioTokensTokensUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    // A fresh factory for each call, capturing the two given providers.
    return new ObserveHotInPortfolioTokensTokensUseCaseImpl_Factory(accountRepositoryProvider, remoteConfigSourceProvider);
  }

  public static ObserveHotInPortfolioTokensTokensUseCaseImpl newInstance(
      AccountRepository accountRepository, RemoteConfigSource remoteConfigSource) {
    // Direct construction for callers that already hold both dependencies.
    return new ObserveHotInPortfolioTokensTokensUseCaseImpl(accountRepository, remoteConfigSource);
  }
}
