/*
 * Produces GetPayPositionUseCaseImpl from a transfer-info use case and an InteractiveRepository.
 * Each get() fetches both from their providers and passes them to the constructor through
 * newInstance(). The transfer-info dependency is requested through the
 * TradeUseCases.GetTransferInfoUseCase interface, so this use case depends on whatever binding
 * backs that interface.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPayPositionUseCaseImpl_Factory implements Factory<GetPayPositionUseCaseImpl> {
  private final Provider<TradeUseCases.GetTransferInfoUseCase> getTransferInfoProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public GetPayPositionUseCaseImpl_Factory(
      Provider<TradeUseCases.GetTransferInfoUseCase> getTransferInfoProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.getTransferInfoProvider = getTransferInfoProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public GetPayPositionUseCaseImpl get() {
    // The transfer-info provider is resolved before the repository provider, which matches the
    // constructor's parameter order.
    return newInstance(getTransferInfoProvider.get(), interactiveRepositoryProvider.get());
  }

  public static GetPayPositionUseCaseImpl_Factory create(
      Provider<TradeUseCases.GetTransferInfoUseCase> getTransferInfoProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new GetPayPositionUseCaseImpl_Factory(getTransferInfoProvider, interactiveRepositoryProvider);
  }

  // Builds the use case directly from resolved dependencies and bypasses the providers.
  public static GetPayPositionUseCaseImpl newInstance(
      TradeUseCases.GetTransferInfoUseCase getTransferInfoUseCase,
      InteractiveRepository interactiveRepository) {
    return new GetPayPositionUseCaseImpl(getTransferInfoUseCase, interactiveRepository);
  }
}
