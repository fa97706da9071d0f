/*
 * Builds GetAssetWithHighestBalanceUseCaseImpl from three dependencies: a ChainsRepository, the
 * use case for the address position with the highest balance, and the use case for the asset with
 * balance. Both use cases are typed by their TradeUseCases interfaces rather than by concrete
 * classes. get() resolves all three providers in a fixed order and forwards them to newInstance(),
 * which maps them one to one onto the constructor.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAssetWithHighestBalanceUseCaseImpl_Factory implements Factory<GetAssetWithHighestBalanceUseCaseImpl> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  // This is held as the interface type, so the use case receives whichever binding the graph
  // supplies for it.
  private final Provider<TradeUseCases.GetAddressPositionWithHighestBalanceUseCase> getAddressPositionWithHighestBalanceUseCaseProvider;

  private final Provider<TradeUseCases.GetAssetWithBalanceUseCase> getAssetWithBalanceUseCaseProvider;

  public GetAssetWithHighestBalanceUseCaseImpl_Factory(
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<TradeUseCases.GetAddressPositionWithHighestBalanceUseCase> getAddressPositionWithHighestBalanceUseCaseProvider,
      Provider<TradeUseCases.GetAssetWithBalanceUseCase> getAssetWithBalanceUseCaseProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
    this.getAddressPositionWithHighestBalanceUseCaseProvider = getAddressPositionWithHighestBalanceUseCaseProvider;
    this.getAssetWithBalanceUseCaseProvider = getAssetWithBalanceUseCaseProvider;
  }

  @Override
  public GetAssetWithHighestBalanceUseCaseImpl get() {
    // The providers are queried from left to right: chains repository, then address-position use
    // case, then asset-with-balance use case. If any provider throws, construction stops before
    // the constructor runs.
    return newInstance(chainsRepositoryProvider.get(), getAddressPositionWithHighestBalanceUseCaseProvider.get(), getAssetWithBalanceUseCaseProvider.get());
  }

  public static GetAssetWithHighestBalanceUseCaseImpl_Factory create(
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<TradeUseCases.GetAddressPositionWithHighestBalanceUseCase> getAddressPositionWithHighestBalanceUseCaseProvider,
      Provider<TradeUseCases.GetAssetWithBalanceUseCase> getAssetWithBalanceUseCaseProvider) {
    return new GetAssetWithHighestBalanceUseCaseImpl_Factory(chainsRepositoryProvider, getAddressPositionWithHighestBalanceUseCaseProvider, getAssetWithBalanceUseCaseProvider);
  }

  // Takes instances that are already resolved, so it can build the use case without any providers.
  public static GetAssetWithHighestBalanceUseCaseImpl newInstance(
      ChainsRepository chainsRepository,
      TradeUseCases.GetAddressPositionWithHighestBalanceUseCase getAddressPositionWithHighestBalanceUseCase,
      TradeUseCases.GetAssetWithBalanceUseCase getAssetWithBalanceUseCase) {
    return new GetAssetWithHighestBalanceUseCaseImpl(chainsRepository, getAddressPositionWithHighestBalanceUseCase, getAssetWithBalanceUseCase);
  }
}
