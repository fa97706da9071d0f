/*
 * Assembles SelectedChainEventsUseCaseImpl from four dependencies: an InteractiveRepository, the
 * selected-account use case, the gas-price fetch-and-save use case and the last-used-chain setter.
 * The first three are resolved eagerly on each get(). The setter's provider is wrapped in a Dagger
 * Lazy, so the setter is created only when the use case first asks for it. newInstance() passes
 * all four to the constructor by position, and create() only wraps the four providers.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;

import javax.inject.Provider;

/**
 * Along with the raw-type warnings, this silences the Kotlin internal-visibility inspections,
 * which apply when Java code touches Kotlin declarations marked internal.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedChainEventsUseCaseImpl_Factory implements Factory<SelectedChainEventsUseCaseImpl> {
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  // Typed as the GetSelectedAccountUseCase interface from AccountsUseCases, so the constructor
  // receives whatever binding backs it.
  private final Provider<AccountsUseCases.GetSelectedAccountUseCase> getSelectedAccountUseCaseImplProvider;

  private final Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider;

  // Unlike the other three providers, this one is never called directly in get(); it is only
  // handed to DoubleCheck.lazy.
  private final Provider<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransactingProvider;

  public SelectedChainEventsUseCaseImpl_Factory(
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AccountsUseCases.GetSelectedAccountUseCase> getSelectedAccountUseCaseImplProvider,
      Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider,
      Provider<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransactingProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.getSelectedAccountUseCaseImplProvider = getSelectedAccountUseCaseImplProvider;
    this.fetchAndSaveChainGasPricesUseCaseProvider = fetchAndSaveChainGasPricesUseCaseProvider;
    this.setLastUsedChainForTransactingProvider = setLastUsedChainForTransactingProvider;
  }

  @Override
  public SelectedChainEventsUseCaseImpl get() {
    // The arguments go in this order: repository, selected account, gas-price use case, then the
    // lazy setter. The first three providers run immediately, and a failure there stops
    // construction. A failure in the setter's provider can only surface later, on the first
    // Lazy.get().
    return newInstance(interactiveRepositoryProvider.get(), getSelectedAccountUseCaseImplProvider.get(), fetchAndSaveChainGasPricesUseCaseProvider.get(), DoubleCheck.lazy(setLastUsedChainForTransactingProvider));
  }

  public static SelectedChainEventsUseCaseImpl_Factory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AccountsUseCases.GetSelectedAccountUseCase> getSelectedAccountUseCaseImplProvider,
      Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider,
      Provider<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransactingProvider) {
    return new SelectedChainEventsUseCaseImpl_Factory(interactiveRepositoryProvider, getSelectedAccountUseCaseImplProvider, fetchAndSaveChainGasPricesUseCaseProvider, setLastUsedChainForTransactingProvider);
  }

  public static SelectedChainEventsUseCaseImpl newInstance(
      InteractiveRepository interactiveRepository,
      AccountsUseCases.GetSelectedAccountUseCase getSelectedAccountUseCase,
      FetchAndSaveChainGasPricesUseCase fetchAndSaveChainGasPricesUseCase,
      Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransacting) {
    return new SelectedChainEventsUseCaseImpl(interactiveRepository, getSelectedAccountUseCase, fetchAndSaveChainGasPricesUseCase, setLastUsedChainForTransacting);
  }
}
