/*
 * Supplies DeleteAccountAndWalletUseCaseImpl objects, each wrapping a WalletPrivateRepository
 * obtained from the held provider. The repository is resolved on each get() call, and this factory
 * caches no object.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class DeleteAccountAndWalletUseCaseImpl_Factory implements Factory<DeleteAccountAndWalletUseCaseImpl> {
  private final Provider<WalletPrivateRepository> repositoryProvider;

  public DeleteAccountAndWalletUseCaseImpl_Factory(
      Provider<WalletPrivateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAccountAndWalletUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAccountAndWalletUseCaseImpl_Factory create(
      Provider<WalletPrivateRepository> repositoryProvider) {
    return new DeleteAccountAndWalletUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the use case here directly and skip the
   * provider. get() calls this same method.
   */
  public static DeleteAccountAndWalletUseCaseImpl newInstance(WalletPrivateRepository repository) {
    return new DeleteAccountAndWalletUseCaseImpl(repository);
  }
}
