/*
 * Supplies UpdateWalletMetaUseCase objects to Dagger: each get call takes a WalletMetaRepository
 * from the stored provider and hands it to newInstance, which invokes the use case constructor
 * directly.
 */
package io.dalledor.android.core.domain.useCase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.WalletMetaRepository;

import javax.inject.Provider;

public final class UpdateWalletMetaUseCase_Factory implements Factory<UpdateWalletMetaUseCase> {
  private final Provider<WalletMetaRepository> walletMetaRepositoryProvider;

  public UpdateWalletMetaUseCase_Factory(
      Provider<WalletMetaRepository> walletMetaRepositoryProvider) {
    this.walletMetaRepositoryProvider = walletMetaRepositoryProvider;
  }

  @Override
  public UpdateWalletMetaUseCase get() {
    return newInstance(walletMetaRepositoryProvider.get());
  }

  public static UpdateWalletMetaUseCase_Factory create(
      Provider<WalletMetaRepository> walletMetaRepositoryProvider) {
    return new UpdateWalletMetaUseCase_Factory(walletMetaRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without a provider; it
   * adds no checks of its own.
   */
  public static UpdateWalletMetaUseCase newInstance(
      WalletMetaRepository walletMetaRepository) {
    return new UpdateWalletMetaUseCase(walletMetaRepository);
  }
}
