/*
 * Builds GetTransferInfoUseCaseImpl with a gas-limit estimator that is resolved lazily and an
 * InteractiveRepository that is resolved eagerly. On each get(), the estimator provider is wrapped
 * in a Dagger Lazy instead of being invoked. The estimator is therefore only created when the use
 * case first calls get() on it.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.EstimateGasLimitUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTransferInfoUseCaseImpl_Factory implements Factory<GetTransferInfoUseCaseImpl> {
  private final Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public GetTransferInfoUseCaseImpl_Factory(
      Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.estimateGasLimitUseCaseProvider = estimateGasLimitUseCaseProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public GetTransferInfoUseCaseImpl get() {
    // DoubleCheck.lazy memoizes the result: the first Lazy.get() calls the provider once, and
    // later calls return the same object. Each factory get() makes a new Lazy, so separate use
    // cases do not share the memoized estimator.
    return newInstance(DoubleCheck.lazy(estimateGasLimitUseCaseProvider), interactiveRepositoryProvider.get());
  }

  public static GetTransferInfoUseCaseImpl_Factory create(
      Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new GetTransferInfoUseCaseImpl_Factory(estimateGasLimitUseCaseProvider, interactiveRepositoryProvider);
  }

  public static GetTransferInfoUseCaseImpl newInstance(
      Lazy<EstimateGasLimitUseCase> estimateGasLimit,
      InteractiveRepository interactiveRepository) {
    return new GetTransferInfoUseCaseImpl(estimateGasLimit, interactiveRepository);
  }
}
