/*
 * Builds SendTransactionInteractor objects for Dagger from one javax.inject.Provider per
 * constructor dependency, resolving them only when get() is called. create() wraps the five
 * providers without touching them. get() pulls a value from each provider and hands the values to
 * newInstance(). newInstance() calls the constructor directly, so callers that already hold the
 * dependencies can skip the providers. Nothing is cached here, so every get() builds a new
 * interactor.
 */
package io.dalledor.android.domain.send.transaction;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.HistoryRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory;
import io.dalledor.android.core.domain.useCase.SendTransactionHashUseCase;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it as a Provider of SendTransactionInteractor.
 * The five provider fields are final and set once, so one factory can serve any number of get()
 * calls.
 */
public final class SendTransactionInteractor_Factory implements Factory<SendTransactionInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WalletAdapterFactory> walletAdapterFactoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<SendTransactionHashUseCase> sendTransactionHashUseCaseProvider;

  public SendTransactionInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<WalletAdapterFactory> walletAdapterFactoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SendTransactionHashUseCase> sendTransactionHashUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.walletAdapterFactoryProvider = walletAdapterFactoryProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.sendTransactionHashUseCaseProvider = sendTransactionHashUseCaseProvider;
  }

  @Override
  public SendTransactionInteractor get() {
    // Every provider is asked for its value on every call, in the constructor's parameter order. A
    // null provider passed in at construction only fails here, with a NullPointerException.
    return newInstance(accountRepositoryProvider.get(), walletAdapterFactoryProvider.get(), interactiveRepositoryProvider.get(), historyRepositoryProvider.get(), sendTransactionHashUseCaseProvider.get());
  }

  public static SendTransactionInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WalletAdapterFactory> walletAdapterFactoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SendTransactionHashUseCase> sendTransactionHashUseCaseProvider) {
    return new SendTransactionInteractor_Factory(accountRepositoryProvider, walletAdapterFactoryProvider, interactiveRepositoryProvider, historyRepositoryProvider, sendTransactionHashUseCaseProvider);
  }

  public static SendTransactionInteractor newInstance(AccountRepository accountRepository,
      WalletAdapterFactory walletAdapterFactory, InteractiveRepository interactiveRepository,
      HistoryRepository historyRepository, SendTransactionHashUseCase sendTransactionHashUseCase) {
    // Passes the arguments straight through, with no null checks of its own.
    return new SendTransactionInteractor(accountRepository, walletAdapterFactory, interactiveRepository, historyRepository, sendTransactionHashUseCase);
  }
}
