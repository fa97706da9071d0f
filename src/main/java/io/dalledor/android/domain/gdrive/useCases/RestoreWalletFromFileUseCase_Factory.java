/*
 * Builds RestoreWalletFromFileUseCase objects for Dagger from a single WalletPrivateRepository
 * obtained through a Provider. create stores the provider in a new factory, get resolves it and
 * calls newInstance, and newInstance only invokes the constructor.
 */
package io.dalledor.android.domain.gdrive.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestoreWalletFromFileUseCase_Factory implements Factory<RestoreWalletFromFileUseCase> {
  // Held unresolved until get runs.
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public RestoreWalletFromFileUseCase_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  // Nothing is cached, so every call yields a separate use case around whatever repository the
  // provider returns.
  @Override
  public RestoreWalletFromFileUseCase get() {
    return newInstance(walletPrivateRepositoryProvider.get());
  }

  public static RestoreWalletFromFileUseCase_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new RestoreWalletFromFileUseCase_Factory(walletPrivateRepositoryProvider);
  }

  public static RestoreWalletFromFileUseCase newInstance(
      WalletPrivateRepository walletPrivateRepository) {
    return new RestoreWalletFromFileUseCase(walletPrivateRepository);
  }
}
