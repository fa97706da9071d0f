/*
 * Dagger factory for GetSolanaNetworkFeeUseCaseImpl. The native asset observer is resolved
 * immediately, while the Solana fee fetcher is wrapped in a DoubleCheck Lazy and passed on
 * unresolved. The fee fetcher is therefore constructed only when the use case first calls get() on
 * that Lazy, and it is reused for that instance afterwards.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase;

import javax.inject.Provider;

public final class GetSolanaNetworkFeeUseCaseImpl_Factory implements Factory<GetSolanaNetworkFeeUseCaseImpl> {
  private final Provider<ObserveAddressNativeAssetUseCase> observeNativePayAssetProvider;

  private final Provider<GasUseCases.FetchSolanaFeeUseCase> fetchSolanaFeeUseCaseProvider;

  public GetSolanaNetworkFeeUseCaseImpl_Factory(
      Provider<ObserveAddressNativeAssetUseCase> observeNativePayAssetProvider,
      Provider<GasUseCases.FetchSolanaFeeUseCase> fetchSolanaFeeUseCaseProvider) {
    this.observeNativePayAssetProvider = observeNativePayAssetProvider;
    this.fetchSolanaFeeUseCaseProvider = fetchSolanaFeeUseCaseProvider;
  }

  @Override
  public GetSolanaNetworkFeeUseCaseImpl get() {
    // A new Lazy is created for each built object, so the cached fee fetcher is per instance. The
    // native asset observer is fetched from its provider on every call.
    return newInstance(observeNativePayAssetProvider.get(), DoubleCheck.lazy(fetchSolanaFeeUseCaseProvider));
  }

  public static GetSolanaNetworkFeeUseCaseImpl_Factory create(
      Provider<ObserveAddressNativeAssetUseCase> observeNativePayAssetProvider,
      Provider<GasUseCases.FetchSolanaFeeUseCase> fetchSolanaFeeUseCaseProvider) {
    return new GetSolanaNetworkFeeUseCaseImpl_Factory(observeNativePayAssetProvider, fetchSolanaFeeUseCaseProvider);
  }

  /**
   * The second parameter is a Lazy, not a plain instance, so callers constructing directly must
   * also defer or pre-wrap the fee fetcher.
   */
  public static GetSolanaNetworkFeeUseCaseImpl newInstance(
      ObserveAddressNativeAssetUseCase observeNativePayAsset,
      Lazy<GasUseCases.FetchSolanaFeeUseCase> fetchSolanaFeeUseCase) {
    return new GetSolanaNetworkFeeUseCaseImpl(observeNativePayAsset, fetchSolanaFeeUseCase);
  }
}
