/*
 * Creates ObserveShowBackupPromptEventsUseCaseImpl objects around a WalletPrivateRepository taken
 * from the provider at each get(). The factory holds nothing else, so each call yields a new use
 * case.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class ObserveShowBackupPromptEventsUseCaseImpl_Factory implements Factory<ObserveShowBackupPromptEventsUseCaseImpl> {
  private final Provider<WalletPrivateRepository> repositoryProvider;

  public ObserveShowBackupPromptEventsUseCaseImpl_Factory(
      Provider<WalletPrivateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveShowBackupPromptEventsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveShowBackupPromptEventsUseCaseImpl_Factory create(
      Provider<WalletPrivateRepository> repositoryProvider) {
    return new ObserveShowBackupPromptEventsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path shared with get(). Callers that already own a repository can build
   * the use case without going through the provider.
   */
  public static ObserveShowBackupPromptEventsUseCaseImpl newInstance(
      WalletPrivateRepository repository) {
    return new ObserveShowBackupPromptEventsUseCaseImpl(repository);
  }
}
