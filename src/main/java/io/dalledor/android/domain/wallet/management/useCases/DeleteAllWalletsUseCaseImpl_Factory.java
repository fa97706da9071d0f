/*
 * Creates DeleteAllWalletsUseCaseImpl objects on demand. Each get() asks the stored provider for a
 * WalletPrivateRepository and passes it to the use case's constructor, giving a new use case per
 * call.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class DeleteAllWalletsUseCaseImpl_Factory implements Factory<DeleteAllWalletsUseCaseImpl> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public DeleteAllWalletsUseCaseImpl_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  @Override
  public DeleteAllWalletsUseCaseImpl get() {
    return newInstance(walletPrivateRepositoryProvider.get());
  }

  /**
   * create and the public constructor do the same thing. Neither touches the provider, so building
   * the factory never triggers creation of the repository.
   */
  public static DeleteAllWalletsUseCaseImpl_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new DeleteAllWalletsUseCaseImpl_Factory(walletPrivateRepositoryProvider);
  }

  public static DeleteAllWalletsUseCaseImpl newInstance(
      WalletPrivateRepository walletPrivateRepository) {
    return new DeleteAllWalletsUseCaseImpl(walletPrivateRepository);
  }
}
