/*
 * Builds ChainUseCaseProvider for Dagger and hands it twelve chain use cases, each wrapped as a
 * Dagger Lazy rather than built up front. The factory keeps one Provider per use case. On each get
 * it wraps every provider with DoubleCheck.lazy and passes the wrappers, in a fixed order, to
 * newInstance, which calls the ChainUseCaseProvider constructor. A use case is therefore created
 * only when the ChainUseCaseProvider first asks its Lazy for it. The argument order of the
 * constructor, create, get and newInstance must match the ChainUseCaseProvider constructor.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChainUseCaseProvider_Factory implements Factory<ChainUseCaseProvider> {
  /**
   * Each of the twelve provider fields below has its own type argument. A swapped assignment or
   * argument therefore fails to compile instead of quietly wiring one use case into another's
   * slot.
   */
  private final Provider<ChainUseCaseProvider.ConnectChainUseCase> connectChainUseCaseProvider;

  private final Provider<ChainUseCaseProvider.ObserveOverviewChainUseCase> observeOverviewChainUseCaseProvider;

  private final Provider<ChainUseCaseProvider.SelectOverviewChainUseCase> selectOverviewChainUseCaseProvider;

  private final Provider<ChainUseCaseProvider.SearchChainUseCase> searchChainUseCaseProvider;

  private final Provider<ChainUseCaseProvider.TogglePinStateForListUseCase> togglePinStateForListUseCaseProvider;

  private final Provider<ChainUseCaseProvider.ObserveAllChainsUseCase> observeAllChainsUseCaseProvider;

  private final Provider<ChainUseCaseProvider.GetChainsByFilterUseCase> getChainsByFilterUseCaseProvider;

  private final Provider<ChainUseCaseProvider.IsChainAvailableUseCase> isChainAvailableUseCaseProvider;

  private final Provider<ChainUseCaseProvider.FetchChainBalanceUseCase> fetchChainBalanceUseCaseProvider;

  private final Provider<ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase> getLastUsedChainForTransactingUseCaseProvider;

  private final Provider<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransactingUseCaseProvider;

  /**
   * Unlike its siblings, this type name has no UseCase suffix, and it is used here exactly as
   * declared in ChainUseCaseProvider.
   */
  private final Provider<ChainUseCaseProvider.GetChainCountByNamespace> getChainCountByNamespaceProvider;

  /**
   * Only stores the providers and never calls them, so wiring this factory builds none of the
   * twelve use cases.
   */
  public ChainUseCaseProvider_Factory(
      Provider<ChainUseCaseProvider.ConnectChainUseCase> connectChainUseCaseProvider,
      Provider<ChainUseCaseProvider.ObserveOverviewChainUseCase> observeOverviewChainUseCaseProvider,
      Provider<ChainUseCaseProvider.SelectOverviewChainUseCase> selectOverviewChainUseCaseProvider,
      Provider<ChainUseCaseProvider.SearchChainUseCase> searchChainUseCaseProvider,
      Provider<ChainUseCaseProvider.TogglePinStateForListUseCase> togglePinStateForListUseCaseProvider,
      Provider<ChainUseCaseProvider.ObserveAllChainsUseCase> observeAllChainsUseCaseProvider,
      Provider<ChainUseCaseProvider.GetChainsByFilterUseCase> getChainsByFilterUseCaseProvider,
      Provider<ChainUseCaseProvider.IsChainAvailableUseCase> isChainAvailableUseCaseProvider,
      Provider<ChainUseCaseProvider.FetchChainBalanceUseCase> fetchChainBalanceUseCaseProvider,
      Provider<ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase> getLastUsedChainForTransactingUseCaseProvider,
      Provider<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransactingUseCaseProvider,
      Provider<ChainUseCaseProvider.GetChainCountByNamespace> getChainCountByNamespaceProvider) {
    this.connectChainUseCaseProvider = connectChainUseCaseProvider;
    this.observeOverviewChainUseCaseProvider = observeOverviewChainUseCaseProvider;
    this.selectOverviewChainUseCaseProvider = selectOverviewChainUseCaseProvider;
    this.searchChainUseCaseProvider = searchChainUseCaseProvider;
    this.togglePinStateForListUseCaseProvider = togglePinStateForListUseCaseProvider;
    this.observeAllChainsUseCaseProvider = observeAllChainsUseCaseProvider;
    this.getChainsByFilterUseCaseProvider = getChainsByFilterUseCaseProvider;
    this.isChainAvailableUseCaseProvider = isChainAvailableUseCaseProvider;
    this.fetchChainBalanceUseCaseProvider = fetchChainBalanceUseCaseProvider;
    this.getLastUsedChainForTransactingUseCaseProvider = getLastUsedChainForTransactingUseCaseProvider;
    this.setLastUsedChainForTransactingUseCaseProvider = setLastUsedChainForTransactingUseCaseProvider;
    this.getChainCountByNamespaceProvider = getChainCountByNamespaceProvider;
  }

  @Override
  public ChainUseCaseProvider get() {
    // DoubleCheck.lazy makes each Lazy call its provider at most once, on its first get, then
    // return that cached value, with locking so two threads racing on the first get still see one
    // instance. New wrappers are made on every call here. Two ChainUseCaseProvider objects from
    // two get calls therefore keep separate caches, unless the underlying provider itself returns
    // a shared instance. For example, if a ChainUseCaseProvider only ever reads its connect use
    // case, one of the twelve providers is called and the other eleven stay untouched.
    return newInstance(DoubleCheck.lazy(connectChainUseCaseProvider), DoubleCheck.lazy(observeOverviewChainUseCaseProvider), DoubleCheck.lazy(selectOverviewChainUseCaseProvider), DoubleCheck.lazy(searchChainUseCaseProvider), DoubleCheck.lazy(togglePinStateForListUseCaseProvider), DoubleCheck.lazy(observeAllChainsUseCaseProvider), DoubleCheck.lazy(getChainsByFilterUseCaseProvider), DoubleCheck.lazy(isChainAvailableUseCaseProvider), DoubleCheck.lazy(fetchChainBalanceUseCaseProvider), DoubleCheck.lazy(getLastUsedChainForTransactingUseCaseProvider), DoubleCheck.lazy(setLastUsedChainForTransactingUseCaseProvider), DoubleCheck.lazy(getChainCountByNamespaceProvider));
  }

  /**
   * Static entry point that only forwards the twelve providers to the constructor. It does no
   * wrapping or lookup, so nothing is built yet.
   */
  public static ChainUseCaseProvider_Factory create(
      Provider<ChainUseCaseProvider.ConnectChainUseCase> connectChainUseCaseProvider,
      Provider<ChainUseCaseProvider.ObserveOverviewChainUseCase> observeOverviewChainUseCaseProvider,
      Provider<ChainUseCaseProvider.SelectOverviewChainUseCase> selectOverviewChainUseCaseProvider,
      Provider<ChainUseCaseProvider.SearchChainUseCase> searchChainUseCaseProvider,
      Provider<ChainUseCaseProvider.TogglePinStateForListUseCase> togglePinStateForListUseCaseProvider,
      Provider<ChainUseCaseProvider.ObserveAllChainsUseCase> observeAllChainsUseCaseProvider,
      Provider<ChainUseCaseProvider.GetChainsByFilterUseCase> getChainsByFilterUseCaseProvider,
      Provider<ChainUseCaseProvider.IsChainAvailableUseCase> isChainAvailableUseCaseProvider,
      Provider<ChainUseCaseProvider.FetchChainBalanceUseCase> fetchChainBalanceUseCaseProvider,
      Provider<ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase> getLastUsedChainForTransactingUseCaseProvider,
      Provider<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransactingUseCaseProvider,
      Provider<ChainUseCaseProvider.GetChainCountByNamespace> getChainCountByNamespaceProvider) {
    return new ChainUseCaseProvider_Factory(connectChainUseCaseProvider, observeOverviewChainUseCaseProvider, selectOverviewChainUseCaseProvider, searchChainUseCaseProvider, togglePinStateForListUseCaseProvider, observeAllChainsUseCaseProvider, getChainsByFilterUseCaseProvider, isChainAvailableUseCaseProvider, fetchChainBalanceUseCaseProvider, getLastUsedChainForTransactingUseCaseProvider, setLastUsedChainForTransactingUseCaseProvider, getChainCountByNamespaceProvider);
  }

  /**
   * Takes ready-made Lazy values and passes them on unchanged, so a caller can supply its own
   * wrappers, for instance ones that share a cache across several ChainUseCaseProvider objects.
   */
  public static ChainUseCaseProvider newInstance(
      Lazy<ChainUseCaseProvider.ConnectChainUseCase> connectChainUseCase,
      Lazy<ChainUseCaseProvider.ObserveOverviewChainUseCase> observeOverviewChainUseCase,
      Lazy<ChainUseCaseProvider.SelectOverviewChainUseCase> selectOverviewChainUseCase,
      Lazy<ChainUseCaseProvider.SearchChainUseCase> searchChainUseCase,
      Lazy<ChainUseCaseProvider.TogglePinStateForListUseCase> togglePinStateForListUseCase,
      Lazy<ChainUseCaseProvider.ObserveAllChainsUseCase> observeAllChainsUseCase,
      Lazy<ChainUseCaseProvider.GetChainsByFilterUseCase> getChainsByFilterUseCase,
      Lazy<ChainUseCaseProvider.IsChainAvailableUseCase> isChainAvailableUseCase,
      Lazy<ChainUseCaseProvider.FetchChainBalanceUseCase> fetchChainBalanceUseCase,
      Lazy<ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase> getLastUsedChainForTransactingUseCase,
      Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase> setLastUsedChainForTransactingUseCase,
      Lazy<ChainUseCaseProvider.GetChainCountByNamespace> getChainCountByNamespace) {
    return new ChainUseCaseProvider(connectChainUseCase, observeOverviewChainUseCase, selectOverviewChainUseCase, searchChainUseCase, togglePinStateForListUseCase, observeAllChainsUseCase, getChainsByFilterUseCase, isChainAvailableUseCase, fetchChainBalanceUseCase, getLastUsedChainForTransactingUseCase, setLastUsedChainForTransactingUseCase, getChainCountByNamespace);
  }
}
