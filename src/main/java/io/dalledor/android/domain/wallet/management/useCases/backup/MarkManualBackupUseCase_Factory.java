package io.dalledor.android.domain.wallet.management.useCases.backup;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class MarkManualBackupUseCase_Factory implements Factory<MarkManualBackupUseCase> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public MarkManualBackupUseCase_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  @Override
  public MarkManualBackupUseCase get() {
    // The repository is resolved eagerly on each call, and each call returns a newly constructed
    // use case. The factory keeps nothing between calls.
    return newInstance(walletPrivateRepositoryProvider.get());
  }

  public static MarkManualBackupUseCase_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new MarkManualBackupUseCase_Factory(walletPrivateRepositoryProvider);
  }

  public static MarkManualBackupUseCase newInstance(
      WalletPrivateRepository walletPrivateRepository) {
    // Accepts the repository itself, so a caller can skip the provider.
    return new MarkManualBackupUseCase(walletPrivateRepository);
  }
}
