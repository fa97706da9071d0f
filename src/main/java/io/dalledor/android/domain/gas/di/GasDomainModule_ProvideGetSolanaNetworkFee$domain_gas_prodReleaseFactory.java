/*
 * Builds GasUseCases.GetSolanaNetworkFeeUseCase from an ObserveAddressNativeAssetUseCase and a
 * FetchSolanaFeeUseCase through GasDomainModule. The two inputs are handled differently. The
 * native-asset use case is resolved at once in get(). The fee use case is wrapped in a Lazy, so it
 * is built only when the resulting use case first asks for it. The static provide method rejects a
 * null result from the module.
 */
package io.dalledor.android.domain.gas.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase;
import io.dalledor.android.domain.gas.usecase.GasUseCases;

import javax.inject.Provider;

public final class GasDomainModule_ProvideGetSolanaNetworkFee$domain_gas_prodReleaseFactory implements Factory<GasUseCases.GetSolanaNetworkFeeUseCase> {
  private final GasDomainModule module;

  private final Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider;

  /**
   * Kept as a Provider so get() can wrap it in a Lazy instead of resolving it immediately.
   */
  private final Provider<GasUseCases.FetchSolanaFeeUseCase> fetchSolanaFeeUseCaseProvider;

  public GasDomainModule_ProvideGetSolanaNetworkFee$domain_gas_prodReleaseFactory(
      GasDomainModule module,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider,
      Provider<GasUseCases.FetchSolanaFeeUseCase> fetchSolanaFeeUseCaseProvider) {
    this.module = module;
    this.observeNativeAssetUseCaseProvider = observeNativeAssetUseCaseProvider;
    this.fetchSolanaFeeUseCaseProvider = fetchSolanaFeeUseCaseProvider;
  }

  @Override
  public GasUseCases.GetSolanaNetworkFeeUseCase get() {
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and returns that
    // same instance afterwards. Each call here creates a new Lazy, so that single instance is per
    // built use case, not shared across calls.
    return provideGetSolanaNetworkFee$domain_gas_prodRelease(module, observeNativeAssetUseCaseProvider.get(), DoubleCheck.lazy(fetchSolanaFeeUseCaseProvider));
  }

  public static GasDomainModule_ProvideGetSolanaNetworkFee$domain_gas_prodReleaseFactory create(
      GasDomainModule module,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider,
      Provider<GasUseCases.FetchSolanaFeeUseCase> fetchSolanaFeeUseCaseProvider) {
    return new GasDomainModule_ProvideGetSolanaNetworkFee$domain_gas_prodReleaseFactory(module, observeNativeAssetUseCaseProvider, fetchSolanaFeeUseCaseProvider);
  }

  public static GasUseCases.GetSolanaNetworkFeeUseCase provideGetSolanaNetworkFee$domain_gas_prodRelease(
      GasDomainModule instance,
      ObserveAddressNativeAssetUseCase observeAddressNativeAssetUseCase,
      Lazy<GasUseCases.FetchSolanaFeeUseCase> fetchSolanaFeeUseCase) {
    // The module receives the Lazy itself, not a resolved fee use case. A null result from the
    // module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSolanaNetworkFee$domain_gas_prodRelease(observeAddressNativeAssetUseCase, fetchSolanaFeeUseCase));
  }
}
