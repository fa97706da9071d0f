/*
 * Dagger factory that assembles GasUseCases, a holder of ten gas and fee use cases, without
 * building any of them up front. Each provider is wrapped by DoubleCheck.lazy, so a dependency is
 * constructed only when the GasUseCases instance first asks its Lazy for it. After that first
 * request, the same object is returned for that instance. The constructor and create store the ten
 * providers; get() wraps them and passes the Lazy values to newInstance. newInstance forwards them
 * to the GasUseCases constructor in the declared parameter order.
 */
package io.dalledor.android.domain.gas.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase;

import javax.inject.Provider;

public final class GasUseCases_Factory implements Factory<GasUseCases> {
  /**
   * Ten providers are held, one per constructor argument of GasUseCases. They stay in the same
   * order across the fields, the constructor, create and newInstance, and that order must match
   * the GasUseCases constructor.
   */
  private final Provider<GasUseCases.GetGasPriceLevels> getGasPriceLevelsUseCaseProvider;

  private final Provider<GasUseCases.ObserveSelectedGasPriceUseCase> observeSelectedGasPriceUseCaseProvider;

  private final Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider;

  private final Provider<GasUseCases.ObserveGasPriceUseCase> observeGasPriceUseCaseProvider;

  private final Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceUseCaseProvider;

  private final Provider<GasUseCases.ObserveDefaultNetworkEntityUseCase> observeDefaultNetworkEntityUseCaseProvider;

  private final Provider<GasUseCases.GetNetworkFeeDataForCustomNetwork> getNetworkFeeDataForCustomNetworkProvider;

  private final Provider<GasUseCases.ObserveNetworkFeeUseCase> observeNetworkFeeUseCaseProvider;

  private final Provider<GasUseCases.GetSolanaNetworkFeeUseCase> getSolanaNetworkFeeUseCaseProvider;

  private final Provider<GasUseCases.FetchSolanaFeeUseCase> _fetchSolanaFeeUseCaseProvider;

  /**
   * Only stores the providers; none is invoked here, so building the factory creates no use case.
   */
  public GasUseCases_Factory(
      Provider<GasUseCases.GetGasPriceLevels> getGasPriceLevelsUseCaseProvider,
      Provider<GasUseCases.ObserveSelectedGasPriceUseCase> observeSelectedGasPriceUseCaseProvider,
      Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider,
      Provider<GasUseCases.ObserveGasPriceUseCase> observeGasPriceUseCaseProvider,
      Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceUseCaseProvider,
      Provider<GasUseCases.ObserveDefaultNetworkEntityUseCase> observeDefaultNetworkEntityUseCaseProvider,
      Provider<GasUseCases.GetNetworkFeeDataForCustomNetwork> getNetworkFeeDataForCustomNetworkProvider,
      Provider<GasUseCases.ObserveNetworkFeeUseCase> observeNetworkFeeUseCaseProvider,
      Provider<GasUseCases.GetSolanaNetworkFeeUseCase> getSolanaNetworkFeeUseCaseProvider,
      Provider<GasUseCases.FetchSolanaFeeUseCase> _fetchSolanaFeeUseCaseProvider) {
    this.getGasPriceLevelsUseCaseProvider = getGasPriceLevelsUseCaseProvider;
    this.observeSelectedGasPriceUseCaseProvider = observeSelectedGasPriceUseCaseProvider;
    this.fetchAndSaveChainGasPricesUseCaseProvider = fetchAndSaveChainGasPricesUseCaseProvider;
    this.observeGasPriceUseCaseProvider = observeGasPriceUseCaseProvider;
    this.fetchRemoteGasPriceUseCaseProvider = fetchRemoteGasPriceUseCaseProvider;
    this.observeDefaultNetworkEntityUseCaseProvider = observeDefaultNetworkEntityUseCaseProvider;
    this.getNetworkFeeDataForCustomNetworkProvider = getNetworkFeeDataForCustomNetworkProvider;
    this.observeNetworkFeeUseCaseProvider = observeNetworkFeeUseCaseProvider;
    this.getSolanaNetworkFeeUseCaseProvider = getSolanaNetworkFeeUseCaseProvider;
    this._fetchSolanaFeeUseCaseProvider = _fetchSolanaFeeUseCaseProvider;
  }

  @Override
  public GasUseCases get() {
    // New Lazy wrappers are made on every call, so each GasUseCases gets its own cache. A
    // dependency fetched through one instance is not reused by another instance unless its
    // provider itself returns a shared object. Because nothing is resolved here, obtaining a
    // GasUseCases is cheap, and a use case that itself needs a GasUseCases can be built later
    // without constructing everything at once.
    return newInstance(DoubleCheck.lazy(getGasPriceLevelsUseCaseProvider), DoubleCheck.lazy(observeSelectedGasPriceUseCaseProvider), DoubleCheck.lazy(fetchAndSaveChainGasPricesUseCaseProvider), DoubleCheck.lazy(observeGasPriceUseCaseProvider), DoubleCheck.lazy(fetchRemoteGasPriceUseCaseProvider), DoubleCheck.lazy(observeDefaultNetworkEntityUseCaseProvider), DoubleCheck.lazy(getNetworkFeeDataForCustomNetworkProvider), DoubleCheck.lazy(observeNetworkFeeUseCaseProvider), DoubleCheck.lazy(getSolanaNetworkFeeUseCaseProvider), DoubleCheck.lazy(_fetchSolanaFeeUseCaseProvider));
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static GasUseCases_Factory create(
      Provider<GasUseCases.GetGasPriceLevels> getGasPriceLevelsUseCaseProvider,
      Provider<GasUseCases.ObserveSelectedGasPriceUseCase> observeSelectedGasPriceUseCaseProvider,
      Provider<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCaseProvider,
      Provider<GasUseCases.ObserveGasPriceUseCase> observeGasPriceUseCaseProvider,
      Provider<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceUseCaseProvider,
      Provider<GasUseCases.ObserveDefaultNetworkEntityUseCase> observeDefaultNetworkEntityUseCaseProvider,
      Provider<GasUseCases.GetNetworkFeeDataForCustomNetwork> getNetworkFeeDataForCustomNetworkProvider,
      Provider<GasUseCases.ObserveNetworkFeeUseCase> observeNetworkFeeUseCaseProvider,
      Provider<GasUseCases.GetSolanaNetworkFeeUseCase> getSolanaNetworkFeeUseCaseProvider,
      Provider<GasUseCases.FetchSolanaFeeUseCase> _fetchSolanaFeeUseCaseProvider) {
    return new GasUseCases_Factory(getGasPriceLevelsUseCaseProvider, observeSelectedGasPriceUseCaseProvider, fetchAndSaveChainGasPricesUseCaseProvider, observeGasPriceUseCaseProvider, fetchRemoteGasPriceUseCaseProvider, observeDefaultNetworkEntityUseCaseProvider, getNetworkFeeDataForCustomNetworkProvider, observeNetworkFeeUseCaseProvider, getSolanaNetworkFeeUseCaseProvider, _fetchSolanaFeeUseCaseProvider);
  }

  /**
   * Accepts Lazy values rather than providers, so a caller can supply already-built or pre-cached
   * dependencies. Each Lazy is passed through untouched.
   */
  public static GasUseCases newInstance(
      Lazy<GasUseCases.GetGasPriceLevels> getGasPriceLevelsUseCase,
      Lazy<GasUseCases.ObserveSelectedGasPriceUseCase> observeSelectedGasPriceUseCase,
      Lazy<FetchAndSaveChainGasPricesUseCase> fetchAndSaveChainGasPricesUseCase,
      Lazy<GasUseCases.ObserveGasPriceUseCase> observeGasPriceUseCase,
      Lazy<GasUseCases.FetchRemoteGasPriceUseCase> fetchRemoteGasPriceUseCase,
      Lazy<GasUseCases.ObserveDefaultNetworkEntityUseCase> observeDefaultNetworkEntityUseCase,
      Lazy<GasUseCases.GetNetworkFeeDataForCustomNetwork> getNetworkFeeDataForCustomNetwork,
      Lazy<GasUseCases.ObserveNetworkFeeUseCase> observeNetworkFeeUseCase,
      Lazy<GasUseCases.GetSolanaNetworkFeeUseCase> getSolanaNetworkFeeUseCase,
      Lazy<GasUseCases.FetchSolanaFeeUseCase> _fetchSolanaFeeUseCase) {
    // The argument order here is the only link between each Lazy and its slot in GasUseCases. The
    // types are distinct, so a reordering would fail to compile rather than silently swap
    // dependencies.
    return new GasUseCases(getGasPriceLevelsUseCase, observeSelectedGasPriceUseCase, fetchAndSaveChainGasPricesUseCase, observeGasPriceUseCase, fetchRemoteGasPriceUseCase, observeDefaultNetworkEntityUseCase, getNetworkFeeDataForCustomNetwork, observeNetworkFeeUseCase, getSolanaNetworkFeeUseCase, _fetchSolanaFeeUseCase);
  }
}
