/*
 * Injects seven dependencies into the fields of an already constructed PendingTransactionWorker:
 * an AppDispatchers, three repositories (interactive, history and push), a GetChainInfoUseCase, a
 * Web3Client and a SolanaWeb3Client. The injector keeps one provider per dependency from
 * construction. injectMembers resolves each provider and hands the result to a matching static
 * setter. The static setters can also be called on their own to assign a single field and leave
 * the others untouched.
 */
package io.dalledor.android.ui.workers;

import dagger.MembersInjector;

import io.dalledor.android.core.data.repository.HistoryRepository;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.data.repository.PushRepository;
import io.dalledor.android.data.web3.Web3Client;
import io.dalledor.android.data.web3.solana.SolanaWeb3Client;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class PendingTransactionWorker_MembersInjector implements MembersInjector<PendingTransactionWorker> {
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<Web3Client> web3ClientProvider;

  private final Provider<SolanaWeb3Client> solanaWeb3ClientProvider;

  /**
   * All seven parameters have distinct provider types, so passing them in the wrong order fails to
   * compile instead of cross-wiring fields.
   */
  public PendingTransactionWorker_MembersInjector(Provider<AppDispatchers> dispatchersProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<Web3Client> web3ClientProvider,
      Provider<SolanaWeb3Client> solanaWeb3ClientProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.web3ClientProvider = web3ClientProvider;
    this.solanaWeb3ClientProvider = solanaWeb3ClientProvider;
  }

  public static MembersInjector<PendingTransactionWorker> create(
      Provider<AppDispatchers> dispatchersProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<Web3Client> web3ClientProvider,
      Provider<SolanaWeb3Client> solanaWeb3ClientProvider) {
    // Returns the injector typed only as MembersInjector, hiding the concrete class from callers.
    return new PendingTransactionWorker_MembersInjector(dispatchersProvider, interactiveRepositoryProvider, historyRepositoryProvider, pushRepositoryProvider, getChainInfoUseCaseProvider, web3ClientProvider, solanaWeb3ClientProvider);
  }

  @Override
  public void injectMembers(PendingTransactionWorker instance) {
    // Fields are set one at a time in declaration order. If a provider throws, the fields injected
    // earlier stay set and the later ones keep their previous values, so the worker is left partly
    // injected.
    injectDispatchers(instance, dispatchersProvider.get());
    injectInteractiveRepository(instance, interactiveRepositoryProvider.get());
    injectHistoryRepository(instance, historyRepositoryProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
    injectGetChainInfoUseCase(instance, getChainInfoUseCaseProvider.get());
    // Web3Client and SolanaWeb3Client are injected as separate fields, each from its own provider,
    // so the worker holds both clients at once.
    injectWeb3Client(instance, web3ClientProvider.get());
    injectSolanaWeb3Client(instance, solanaWeb3ClientProvider.get());
  }

  public static void injectDispatchers(PendingTransactionWorker instance,
      AppDispatchers dispatchers) {
    // This is a plain field write from a class in the same package, so the worker's fields must be
    // at least package-visible for it to compile.
    instance.dispatchers = dispatchers;
  }

  public static void injectInteractiveRepository(PendingTransactionWorker instance,
      InteractiveRepository interactiveRepository) {
    instance.interactiveRepository = interactiveRepository;
  }

  public static void injectHistoryRepository(PendingTransactionWorker instance,
      HistoryRepository historyRepository) {
    instance.historyRepository = historyRepository;
  }

  public static void injectPushRepository(PendingTransactionWorker instance,
      PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  public static void injectGetChainInfoUseCase(PendingTransactionWorker instance,
      GetChainInfoUseCase getChainInfoUseCase) {
    instance.getChainInfoUseCase = getChainInfoUseCase;
  }

  public static void injectWeb3Client(PendingTransactionWorker instance, Web3Client web3Client) {
    instance.web3Client = web3Client;
  }

  public static void injectSolanaWeb3Client(PendingTransactionWorker instance,
      SolanaWeb3Client solanaWeb3Client) {
    // The assignment overwrites any value already in the field. Calling injectMembers twice
    // therefore replaces every field with fresh provider results.
    instance.solanaWeb3Client = solanaWeb3Client;
  }
}
