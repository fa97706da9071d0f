/*
 * Supplies GetEarnCryptoConfigUseCaseImpl to Dagger from two providers, one for RemoteConfigSource
 * and one for AccountRepository. Each get() resolves both providers and passes the results to
 * newInstance, which calls the use case constructor with them in that order.
 */
package io.dalledor.android.domain.wallet.actions.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.data.remote.config.RemoteConfigSource;

import javax.inject.Provider;

public final class GetEarnCryptoConfigUseCaseImpl_Factory implements Factory<GetEarnCryptoConfigUseCaseImpl> {
  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetEarnCryptoConfigUseCaseImpl_Factory(
      Provider<RemoteConfigSource> remoteConfigSourceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetEarnCryptoConfigUseCaseImpl get() {
    // Both providers are read on every call. Whether the config source or the repository is shared
    // across use case instances is decided by those providers, not here.
    return newInstance(remoteConfigSourceProvider.get(), accountRepositoryProvider.get());
  }

  public static GetEarnCryptoConfigUseCaseImpl_Factory create(
      Provider<RemoteConfigSource> remoteConfigSourceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetEarnCryptoConfigUseCaseImpl_Factory(remoteConfigSourceProvider, accountRepositoryProvider);
  }

  /**
   * The argument order must match the use case constructor: the remote config source first, then
   * the account repository.
   */
  public static GetEarnCryptoConfigUseCaseImpl newInstance(RemoteConfigSource remoteConfigSource,
      AccountRepository accountRepository) {
    return new GetEarnCryptoConfigUseCaseImpl(remoteConfigSource, accountRepository);
  }
}
