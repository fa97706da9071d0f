package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class SetDefaultContainerIdUseCaseImpl_Factory implements Factory<SetDefaultContainerIdUseCaseImpl> {
  private final Provider<WalletPrivateRepository> walletPrivateRepositoryProvider;

  public SetDefaultContainerIdUseCaseImpl_Factory(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    this.walletPrivateRepositoryProvider = walletPrivateRepositoryProvider;
  }

  @Override
  public SetDefaultContainerIdUseCaseImpl get() {
    // The repository is fetched eagerly on each call, and each call constructs a new use case.
    // Whether the same repository comes back each time depends on the provider's binding, not on
    // this factory.
    return newInstance(walletPrivateRepositoryProvider.get());
  }

  public static SetDefaultContainerIdUseCaseImpl_Factory create(
      Provider<WalletPrivateRepository> walletPrivateRepositoryProvider) {
    return new SetDefaultContainerIdUseCaseImpl_Factory(walletPrivateRepositoryProvider);
  }

  public static SetDefaultContainerIdUseCaseImpl newInstance(
      WalletPrivateRepository walletPrivateRepository) {
    // Takes the repository directly, so a caller can build the use case without any provider.
    return new SetDefaultContainerIdUseCaseImpl(walletPrivateRepository);
  }
}
