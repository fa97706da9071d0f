/*
 * Dagger factory that builds GetHotInPortfolioTokensCountUseCaseImpl from an AccountRepository and
 * a RemoteConfigSource. Both stay behind Providers until get() resolves them, and then newInstance
 * passes them to the constructor. Each get() yields a new use case.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.data.remote.config.RemoteConfigSource;

import javax.inject.Provider;

public final class GetHotInPortfolioTokensCountUseCaseImpl_Factory implements Factory<GetHotInPortfolioTokensCountUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Resolved together with the account repository only when get() runs.
   */
  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  public GetHotInPortfolioTokensCountUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
  }

  @Override
  public GetHotInPortfolioTokensCountUseCaseImpl get() {
    // Account repository first, remote config second; this order must match newInstance and the
    // constructor.
    return newInstance(accountRepositoryProvider.get(), remoteConfigSourceProvider.get());
  }

  public static GetHotInPortfolioTokensCountUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    // Returns a new factory capturing both providers for each call.
    return new GetHotInPortfolioTokensCountUseCaseImpl_Factory(accountRepositoryProvider, remoteConfigSourceProvider);
  }

  public static GetHotInPortfolioTokensCountUseCaseImpl newInstance(
      AccountRepository accountRepository, RemoteConfigSource remoteConfigSource) {
    // Direct construction, bypassing the providers, for callers that already have both objects.
    return new GetHotInPortfolioTokensCountUseCaseImpl(accountRepository, remoteConfigSource);
  }
}
