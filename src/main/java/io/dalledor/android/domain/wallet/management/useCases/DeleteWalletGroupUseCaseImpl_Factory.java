/*
 * Builds DeleteWalletGroupUseCaseImpl objects from two injected parts, a wallet private repository
 * and a DeleteAccountInteractor. Each get() resolves both providers, repository first, and returns
 * a new use case. The factory keeps only the providers, never the objects they return.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor;
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class DeleteWalletGroupUseCaseImpl_Factory implements Factory<DeleteWalletGroupUseCaseImpl> {
  private final Provider<WalletPrivateRepository> repositoryProvider;

  /**
   * Supplies the account-deletion interactor. It is resolved eagerly on every get(), in the same
   * call as the repository.
   */
  private final Provider<DeleteAccountInteractor> interactorProvider;

  public DeleteWalletGroupUseCaseImpl_Factory(
      Provider<WalletPrivateRepository> repositoryProvider,
      Provider<DeleteAccountInteractor> interactorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DeleteWalletGroupUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), interactorProvider.get());
  }

  public static DeleteWalletGroupUseCaseImpl_Factory create(
      Provider<WalletPrivateRepository> repositoryProvider,
      Provider<DeleteAccountInteractor> interactorProvider) {
    return new DeleteWalletGroupUseCaseImpl_Factory(repositoryProvider, interactorProvider);
  }

  /**
   * The parameter order, repository then interactor, must match the use case's constructor.
   */
  public static DeleteWalletGroupUseCaseImpl newInstance(WalletPrivateRepository repository,
      DeleteAccountInteractor interactor) {
    return new DeleteWalletGroupUseCaseImpl(repository, interactor);
  }
}
