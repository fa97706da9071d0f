/*
 * Builds DeleteAccountInteractor instances for the dependency graph from five providers: the
 * account and push repositories, a WalletConnect client manager, and two use cases. create() wraps
 * the providers in a factory. get() resolves every provider and passes the results to
 * newInstance(), which calls the interactor's constructor directly. No instance is retained, so
 * each get() yields a new interactor.
 */
package io.dalledor.android.domain.accounts.interactor;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.PushRepository;
import io.dalledor.android.core.domain.useCase.DropConnectedAddressUseCase;
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager;

import javax.inject.Provider;

public final class DeleteAccountInteractor_Factory implements Factory<DeleteAccountInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<WalletConnectClientManager> walletConnectClientManagerProvider;

  private final Provider<DropConnectedAddressUseCase> dropConnectedAddressUseCaseProvider;

  private final Provider<DeleteAccountAndWalletUseCase> deleteAccountAndWalletUseCaseProvider;

  public DeleteAccountInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<WalletConnectClientManager> walletConnectClientManagerProvider,
      Provider<DropConnectedAddressUseCase> dropConnectedAddressUseCaseProvider,
      Provider<DeleteAccountAndWalletUseCase> deleteAccountAndWalletUseCaseProvider) {
    // The providers are only stored here, and none is asked for a value until get() runs, so
    // building the factory does not create any of the dependencies.
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.walletConnectClientManagerProvider = walletConnectClientManagerProvider;
    this.dropConnectedAddressUseCaseProvider = dropConnectedAddressUseCaseProvider;
    this.deleteAccountAndWalletUseCaseProvider = deleteAccountAndWalletUseCaseProvider;
  }

  @Override
  public DeleteAccountInteractor get() {
    // Each get() resolves all five providers left to right, even if the interactor uses only some
    // of them at first, then delegates construction to newInstance.
    return newInstance(accountRepositoryProvider.get(), pushRepositoryProvider.get(), walletConnectClientManagerProvider.get(), dropConnectedAddressUseCaseProvider.get(), deleteAccountAndWalletUseCaseProvider.get());
  }

  public static DeleteAccountInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<WalletConnectClientManager> walletConnectClientManagerProvider,
      Provider<DropConnectedAddressUseCase> dropConnectedAddressUseCaseProvider,
      Provider<DeleteAccountAndWalletUseCase> deleteAccountAndWalletUseCaseProvider) {
    return new DeleteAccountInteractor_Factory(accountRepositoryProvider, pushRepositoryProvider, walletConnectClientManagerProvider, dropConnectedAddressUseCaseProvider, deleteAccountAndWalletUseCaseProvider);
  }

  /**
   * Takes dependencies that are already built and applies no null check, so a null argument
   * reaches the DeleteAccountInteractor constructor unchanged.
   */
  public static DeleteAccountInteractor newInstance(AccountRepository accountRepository,
      PushRepository pushRepository, WalletConnectClientManager walletConnectClientManager,
      DropConnectedAddressUseCase dropConnectedAddressUseCase,
      DeleteAccountAndWalletUseCase deleteAccountAndWalletUseCase) {
    return new DeleteAccountInteractor(accountRepository, pushRepository, walletConnectClientManager, dropConnectedAddressUseCase, deleteAccountAndWalletUseCase);
  }
}
