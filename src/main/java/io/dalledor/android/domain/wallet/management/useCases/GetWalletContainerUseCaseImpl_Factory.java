/*
 * Supplies GetWalletContainerUseCaseImpl objects. Each get() fetches a WalletPrivateRepository
 * from the stored provider and wraps it in a new use case, so the factory keeps no built object
 * between calls.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class GetWalletContainerUseCaseImpl_Factory implements Factory<GetWalletContainerUseCaseImpl> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public GetWalletContainerUseCaseImpl_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  @Override
  public GetWalletContainerUseCaseImpl get() {
    return newInstance(walletPrivateRepositoryProvider.get());
  }

  public static GetWalletContainerUseCaseImpl_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new GetWalletContainerUseCaseImpl_Factory(walletPrivateRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a repository. get() relies on it, so both paths
   * build the use case the same way.
   */
  public static GetWalletContainerUseCaseImpl newInstance(
      WalletPrivateRepository walletPrivateRepository) {
    return new GetWalletContainerUseCaseImpl(walletPrivateRepository);
  }
}
