package io.dalledor.android.domain.wallet.management.useCases.backup;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class ManualBackUpExistUseCase_Factory implements Factory<ManualBackUpExistUseCase> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public ManualBackUpExistUseCase_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  @Override
  public ManualBackUpExistUseCase get() {
    // The repository is resolved eagerly on each call, and a new use case is built every time.
    // This factory keeps no instance between calls.
    return newInstance(walletPrivateRepositoryProvider.get());
  }

  public static ManualBackUpExistUseCase_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new ManualBackUpExistUseCase_Factory(walletPrivateRepositoryProvider);
  }

  public static ManualBackUpExistUseCase newInstance(
      WalletPrivateRepository walletPrivateRepository) {
    // Accepts the repository itself, so a caller can skip the provider.
    return new ManualBackUpExistUseCase(walletPrivateRepository);
  }
}
