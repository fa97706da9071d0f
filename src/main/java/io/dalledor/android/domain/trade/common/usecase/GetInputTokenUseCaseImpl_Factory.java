/*
 * Assembles GetInputTokenUseCaseImpl from four collaborators: the chains repository, the
 * interactive repository, the selected-account use case and the default-account observer. Each
 * get() pulls one value from every provider and passes them through newInstance() in the
 * constructor's order. The factory keeps only the providers and holds no per-instance state
 * between calls.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetInputTokenUseCaseImpl_Factory implements Factory<GetInputTokenUseCaseImpl> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  // Typed as the AccountsUseCases.GetSelectedAccountUseCase interface, so any binding for that
  // interface is accepted here.
  private final Provider<AccountsUseCases.GetSelectedAccountUseCase> getSelectedAccountUseCaseProvider;

  // Supplies the ObserveDefaultAccountUseCase, which is passed last to the constructor.
  private final Provider<ObserveDefaultAccountUseCase> observeDefaultAccountProvider;

  public GetInputTokenUseCaseImpl_Factory(Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AccountsUseCases.GetSelectedAccountUseCase> getSelectedAccountUseCaseProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.getSelectedAccountUseCaseProvider = getSelectedAccountUseCaseProvider;
    this.observeDefaultAccountProvider = observeDefaultAccountProvider;
  }

  @Override
  public GetInputTokenUseCaseImpl get() {
    // The providers are resolved in this order: chains repository, interactive repository,
    // selected-account use case, then default-account observer. A failure in any provider stops
    // construction before the constructor is reached.
    return newInstance(chainsRepositoryProvider.get(), interactiveRepositoryProvider.get(), getSelectedAccountUseCaseProvider.get(), observeDefaultAccountProvider.get());
  }

  public static GetInputTokenUseCaseImpl_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AccountsUseCases.GetSelectedAccountUseCase> getSelectedAccountUseCaseProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountProvider) {
    return new GetInputTokenUseCaseImpl_Factory(chainsRepositoryProvider, interactiveRepositoryProvider, getSelectedAccountUseCaseProvider, observeDefaultAccountProvider);
  }

  // Accepts dependencies that are already resolved, so the use case can be built without any
  // provider.
  public static GetInputTokenUseCaseImpl newInstance(ChainsRepository chainsRepository,
      InteractiveRepository interactiveRepository,
      AccountsUseCases.GetSelectedAccountUseCase getSelectedAccountUseCase,
      ObserveDefaultAccountUseCase observeDefaultAccountUseCase) {
    return new GetInputTokenUseCaseImpl(chainsRepository, interactiveRepository, getSelectedAccountUseCase, observeDefaultAccountUseCase);
  }
}
