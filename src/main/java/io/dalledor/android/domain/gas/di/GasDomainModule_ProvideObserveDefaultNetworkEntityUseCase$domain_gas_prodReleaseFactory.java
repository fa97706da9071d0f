/*
 * Supplies the ObserveDefaultNetworkEntityUseCase by passing the work of building it to
 * GasDomainModule. The factory holds the module and four providers. On each get(), it resolves
 * three of those providers at once. It passes the estimate-gas-limit provider wrapped as a Lazy,
 * so that dependency is built only when the use case first asks for it. The static create and
 * provide methods let callers build the factory, or the use case itself, without an existing
 * instance.
 */
package io.dalledor.android.domain.gas.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.EstimateGasLimitUseCase;
import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase;
import io.dalledor.android.domain.gas.usecase.GasUseCases;

import javax.inject.Provider;

public final class GasDomainModule_ProvideObserveDefaultNetworkEntityUseCase$domain_gas_prodReleaseFactory implements Factory<GasUseCases.ObserveDefaultNetworkEntityUseCase> {
  private final GasDomainModule module;

  /**
   * This stays a Provider rather than a resolved value because get() wraps it with
   * DoubleCheck.lazy. The first get() on that Lazy calls this provider, and later calls return the
   * cached result.
   */
  private final Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider;

  private final Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceUseCaseProvider;

  public GasDomainModule_ProvideObserveDefaultNetworkEntityUseCase$domain_gas_prodReleaseFactory(
      GasDomainModule module,
      Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceUseCaseProvider) {
    this.module = module;
    this.estimateGasLimitUseCaseProvider = estimateGasLimitUseCaseProvider;
    this.observeNativeAssetUseCaseProvider = observeNativeAssetUseCaseProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.fetchRemoteGasPriceUseCaseProvider = fetchRemoteGasPriceUseCaseProvider;
  }

  @Override
  public GasUseCases.ObserveDefaultNetworkEntityUseCase get() {
    // Arguments are evaluated left to right, so the Lazy is made first and then the native-asset,
    // repository and remote gas price providers are called in that order. Each get() makes a new
    // Lazy, so the cached gas-limit instance is not shared between calls.
    return provideObserveDefaultNetworkEntityUseCase$domain_gas_prodRelease(module, DoubleCheck.lazy(estimateGasLimitUseCaseProvider), observeNativeAssetUseCaseProvider.get(), interactiveRepositoryProvider.get(), fetchRemoteGasPriceUseCaseProvider.get());
  }

  public static GasDomainModule_ProvideObserveDefaultNetworkEntityUseCase$domain_gas_prodReleaseFactory create(
      GasDomainModule module,
      Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceUseCaseProvider) {
    return new GasDomainModule_ProvideObserveDefaultNetworkEntityUseCase$domain_gas_prodReleaseFactory(module, estimateGasLimitUseCaseProvider, observeNativeAssetUseCaseProvider, interactiveRepositoryProvider, fetchRemoteGasPriceUseCaseProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException
   * rather than letting null into the graph.
   */
  public static GasUseCases.ObserveDefaultNetworkEntityUseCase provideObserveDefaultNetworkEntityUseCase$domain_gas_prodRelease(
      GasDomainModule instance, Lazy<EstimateGasLimitUseCase> estimateGasLimitUseCase,
      ObserveAddressNativeAssetUseCase observeNativeAssetUseCase,
      InteractiveRepository interactiveRepository,
      GasUseCases.FetchRemoteGasPriceUseCase fetchRemoteGasPriceUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveDefaultNetworkEntityUseCase$domain_gas_prodRelease(estimateGasLimitUseCase, observeNativeAssetUseCase, interactiveRepository, fetchRemoteGasPriceUseCase));
  }
}
