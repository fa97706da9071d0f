/*
 * Supplies ObserveCustomNonceUseCaseImpl built from a SettingsUseCasesProvider and a
 * GetTransactionNonceUseCase. get() resolves the settings provider first and the nonce use case
 * second. It then forwards both to newInstance(), which calls the constructor in that order.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveCustomNonceUseCaseImpl_Factory implements Factory<ObserveCustomNonceUseCaseImpl> {
  // Supplies the whole SettingsUseCasesProvider aggregate, which is passed to the use case as one
  // object rather than as a single settings use case.
  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  // This dependency is resolved eagerly on every get(), unlike the Lazy-wrapped dependencies in
  // the transfer-info and selected-chain factories.
  private final Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider;

  public ObserveCustomNonceUseCaseImpl_Factory(
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider) {
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.getTransactionNonceUseCaseProvider = getTransactionNonceUseCaseProvider;
  }

  @Override
  public ObserveCustomNonceUseCaseImpl get() {
    return newInstance(settingsUseCasesProvider.get(), getTransactionNonceUseCaseProvider.get());
  }

  public static ObserveCustomNonceUseCaseImpl_Factory create(
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider) {
    return new ObserveCustomNonceUseCaseImpl_Factory(settingsUseCasesProvider, getTransactionNonceUseCaseProvider);
  }

  // Builds the use case directly from resolved dependencies.
  public static ObserveCustomNonceUseCaseImpl newInstance(
      SettingsUseCasesProvider settingsUseCasesProvider,
      GetTransactionNonceUseCase getTransactionNonceUseCase) {
    return new ObserveCustomNonceUseCaseImpl(settingsUseCasesProvider, getTransactionNonceUseCase);
  }
}
