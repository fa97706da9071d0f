/*
 * Builds a TokensUseCases holder that receives seventeen token use cases as Lazy handles instead
 * of ready objects. The factory keeps one Provider per use case and, on each get(), wraps every
 * provider with DoubleCheck.lazy before passing them to newInstance. No provider is called while
 * the holder is being built. Each use case is resolved on the first Lazy.get() of its handle, and
 * that handle then returns the same object on later reads. The constructor, create, newInstance
 * and the TokensUseCases constructor all take the seventeen dependencies in one shared positional
 * order.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the final provider references set in the constructor, so one factory can be asked
 * many times and keeps no per-call state between the holders it produces.
 */
public final class TokensUseCases_Factory implements Factory<TokensUseCases> {
  /**
   * The providers are stored unresolved. Neither the constructor nor get() calls Provider.get() on
   * them, so building the factory creates none of the use cases.
   */
  private final Provider<TokensUseCases.FetchTokenDetailsUseCase> _fetchTokenDetailsUseCaseProvider;

  private final Provider<TokensUseCases.GetAppPositionsFromMemoryUseCase> _getAppPositionsFromMemoryUseCaseProvider;

  private final Provider<TokensUseCases.StoreAppPositionsInMemoryUseCase> _storeAppPositionsInMemoryUseCaseProvider;

  private final Provider<TokensUseCases.IsTokenAddedToFavouritesUseCase> _isTokenAddedToFavouritesUseCaseProvider;

  private final Provider<TokensUseCases.FetchTokenFullInfoUseCase> _fetchTokenFullInfoUseCaseProvider;

  private final Provider<TokensUseCases.FetchTokenChartUseCase> _fetchTokenChartUseCaseProvider;

  private final Provider<TokensUseCases.FetchAccountTokenHoldingsWithPnlUseCase> _fetchAccountTokenHoldingsWithPnlUseCaseProvider;

  /**
   * The eighth slot is typed FetchAccountsTokenHoldingsUseCase, and that type, not the field name,
   * decides which binding feeds it.
   */
  private final Provider<TokensUseCases.FetchAccountsTokenHoldingsUseCase> _fetchAllAccountsTokenHoldingsUseCaseProvider;

  private final Provider<TokensUseCases.ToggleTokenFavoriteStateUseCase> _toggleTokenFavoriteStateUseCaseProvider;

  private final Provider<TokensUseCases.GetTokenAddressPositionWithBiggestBalanceUseCase> _getTokenAddressPositionWithBiggestBalanceUseCaseProvider;

  private final Provider<TokensUseCases.ObserveTokenUseCase> _observeTokenUseCaseProvider;

  private final Provider<TokensUseCases.ObserveTokenChartUseCase> _observeTokenChartUseCaseProvider;

  private final Provider<TokensUseCases.ObserveHotInPortfolioTokensUseCase> _observeHotInPortfolioTokensUseCaseProvider;

  private final Provider<TokensUseCases.GetHotInPortfolioTokensCountUseCase> _getHotInPortfolioTokensCountUseCaseProvider;

  private final Provider<TokensUseCases.FetchAccountPositionsUseCase> _fetchAccountPositionsUseCaseProvider;

  private final Provider<TokensUseCases.TrackTokenDetailsScreenUseCase> _trackTokenDetailsScreenUseCaseProvider;

  /**
   * This is the last of seventeen provider fields. Each field sits at the same position as its
   * parameter in the constructor, create and newInstance.
   */
  private final Provider<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> _fetchAllLegacyAddressPositionsUseCaseProvider;

  /**
   * The constructor only copies references and checks nothing for null, so a bad provider is not
   * noticed until get() or a later Lazy read uses it.
   */
  public TokensUseCases_Factory(
      Provider<TokensUseCases.FetchTokenDetailsUseCase> _fetchTokenDetailsUseCaseProvider,
      Provider<TokensUseCases.GetAppPositionsFromMemoryUseCase> _getAppPositionsFromMemoryUseCaseProvider,
      Provider<TokensUseCases.StoreAppPositionsInMemoryUseCase> _storeAppPositionsInMemoryUseCaseProvider,
      Provider<TokensUseCases.IsTokenAddedToFavouritesUseCase> _isTokenAddedToFavouritesUseCaseProvider,
      Provider<TokensUseCases.FetchTokenFullInfoUseCase> _fetchTokenFullInfoUseCaseProvider,
      Provider<TokensUseCases.FetchTokenChartUseCase> _fetchTokenChartUseCaseProvider,
      Provider<TokensUseCases.FetchAccountTokenHoldingsWithPnlUseCase> _fetchAccountTokenHoldingsWithPnlUseCaseProvider,
      Provider<TokensUseCases.FetchAccountsTokenHoldingsUseCase> _fetchAllAccountsTokenHoldingsUseCaseProvider,
      Provider<TokensUseCases.ToggleTokenFavoriteStateUseCase> _toggleTokenFavoriteStateUseCaseProvider,
      Provider<TokensUseCases.GetTokenAddressPositionWithBiggestBalanceUseCase> _getTokenAddressPositionWithBiggestBalanceUseCaseProvider,
      Provider<TokensUseCases.ObserveTokenUseCase> _observeTokenUseCaseProvider,
      Provider<TokensUseCases.ObserveTokenChartUseCase> _observeTokenChartUseCaseProvider,
      Provider<TokensUseCases.ObserveHotInPortfolioTokensUseCase> _observeHotInPortfolioTokensUseCaseProvider,
      Provider<TokensUseCases.GetHotInPortfolioTokensCountUseCase> _getHotInPortfolioTokensCountUseCaseProvider,
      Provider<TokensUseCases.FetchAccountPositionsUseCase> _fetchAccountPositionsUseCaseProvider,
      Provider<TokensUseCases.TrackTokenDetailsScreenUseCase> _trackTokenDetailsScreenUseCaseProvider,
      Provider<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> _fetchAllLegacyAddressPositionsUseCaseProvider) {
    this._fetchTokenDetailsUseCaseProvider = _fetchTokenDetailsUseCaseProvider;
    this._getAppPositionsFromMemoryUseCaseProvider = _getAppPositionsFromMemoryUseCaseProvider;
    this._storeAppPositionsInMemoryUseCaseProvider = _storeAppPositionsInMemoryUseCaseProvider;
    this._isTokenAddedToFavouritesUseCaseProvider = _isTokenAddedToFavouritesUseCaseProvider;
    this._fetchTokenFullInfoUseCaseProvider = _fetchTokenFullInfoUseCaseProvider;
    this._fetchTokenChartUseCaseProvider = _fetchTokenChartUseCaseProvider;
    this._fetchAccountTokenHoldingsWithPnlUseCaseProvider = _fetchAccountTokenHoldingsWithPnlUseCaseProvider;
    this._fetchAllAccountsTokenHoldingsUseCaseProvider = _fetchAllAccountsTokenHoldingsUseCaseProvider;
    this._toggleTokenFavoriteStateUseCaseProvider = _toggleTokenFavoriteStateUseCaseProvider;
    this._getTokenAddressPositionWithBiggestBalanceUseCaseProvider = _getTokenAddressPositionWithBiggestBalanceUseCaseProvider;
    this._observeTokenUseCaseProvider = _observeTokenUseCaseProvider;
    this._observeTokenChartUseCaseProvider = _observeTokenChartUseCaseProvider;
    this._observeHotInPortfolioTokensUseCaseProvider = _observeHotInPortfolioTokensUseCaseProvider;
    this._getHotInPortfolioTokensCountUseCaseProvider = _getHotInPortfolioTokensCountUseCaseProvider;
    this._fetchAccountPositionsUseCaseProvider = _fetchAccountPositionsUseCaseProvider;
    this._trackTokenDetailsScreenUseCaseProvider = _trackTokenDetailsScreenUseCaseProvider;
    this._fetchAllLegacyAddressPositionsUseCaseProvider = _fetchAllLegacyAddressPositionsUseCaseProvider;
  }

  /**
   * Each call creates seventeen new DoubleCheck wrappers, so caching applies per holder. For
   * example, if ObserveTokenUseCase has an unscoped binding, two holders from two get() calls each
   * call that provider once on first read and end up with two separate instances. Repeated reads
   * within one holder return the same instance. DoubleCheck keeps the first result behind a
   * synchronized check, so concurrent first reads still get a single value.
   */
  @Override
  public TokensUseCases get() {
    // Arguments are passed in the same order as the newInstance parameters. All seventeen types
    // differ, so swapping two of them fails type checking instead of silently mixing dependencies.
    return newInstance(DoubleCheck.lazy(_fetchTokenDetailsUseCaseProvider), DoubleCheck.lazy(_getAppPositionsFromMemoryUseCaseProvider), DoubleCheck.lazy(_storeAppPositionsInMemoryUseCaseProvider), DoubleCheck.lazy(_isTokenAddedToFavouritesUseCaseProvider), DoubleCheck.lazy(_fetchTokenFullInfoUseCaseProvider), DoubleCheck.lazy(_fetchTokenChartUseCaseProvider), DoubleCheck.lazy(_fetchAccountTokenHoldingsWithPnlUseCaseProvider), DoubleCheck.lazy(_fetchAllAccountsTokenHoldingsUseCaseProvider), DoubleCheck.lazy(_toggleTokenFavoriteStateUseCaseProvider), DoubleCheck.lazy(_getTokenAddressPositionWithBiggestBalanceUseCaseProvider), DoubleCheck.lazy(_observeTokenUseCaseProvider), DoubleCheck.lazy(_observeTokenChartUseCaseProvider), DoubleCheck.lazy(_observeHotInPortfolioTokensUseCaseProvider), DoubleCheck.lazy(_getHotInPortfolioTokensCountUseCaseProvider), DoubleCheck.lazy(_fetchAccountPositionsUseCaseProvider), DoubleCheck.lazy(_trackTokenDetailsScreenUseCaseProvider), DoubleCheck.lazy(_fetchAllLegacyAddressPositionsUseCaseProvider));
  }

  /**
   * This static entry point takes the providers in the constructor's order and returns a new
   * factory on every call, with no reuse across calls.
   */
  public static TokensUseCases_Factory create(
      Provider<TokensUseCases.FetchTokenDetailsUseCase> _fetchTokenDetailsUseCaseProvider,
      Provider<TokensUseCases.GetAppPositionsFromMemoryUseCase> _getAppPositionsFromMemoryUseCaseProvider,
      Provider<TokensUseCases.StoreAppPositionsInMemoryUseCase> _storeAppPositionsInMemoryUseCaseProvider,
      Provider<TokensUseCases.IsTokenAddedToFavouritesUseCase> _isTokenAddedToFavouritesUseCaseProvider,
      Provider<TokensUseCases.FetchTokenFullInfoUseCase> _fetchTokenFullInfoUseCaseProvider,
      Provider<TokensUseCases.FetchTokenChartUseCase> _fetchTokenChartUseCaseProvider,
      Provider<TokensUseCases.FetchAccountTokenHoldingsWithPnlUseCase> _fetchAccountTokenHoldingsWithPnlUseCaseProvider,
      Provider<TokensUseCases.FetchAccountsTokenHoldingsUseCase> _fetchAllAccountsTokenHoldingsUseCaseProvider,
      Provider<TokensUseCases.ToggleTokenFavoriteStateUseCase> _toggleTokenFavoriteStateUseCaseProvider,
      Provider<TokensUseCases.GetTokenAddressPositionWithBiggestBalanceUseCase> _getTokenAddressPositionWithBiggestBalanceUseCaseProvider,
      Provider<TokensUseCases.ObserveTokenUseCase> _observeTokenUseCaseProvider,
      Provider<TokensUseCases.ObserveTokenChartUseCase> _observeTokenChartUseCaseProvider,
      Provider<TokensUseCases.ObserveHotInPortfolioTokensUseCase> _observeHotInPortfolioTokensUseCaseProvider,
      Provider<TokensUseCases.GetHotInPortfolioTokensCountUseCase> _getHotInPortfolioTokensCountUseCaseProvider,
      Provider<TokensUseCases.FetchAccountPositionsUseCase> _fetchAccountPositionsUseCaseProvider,
      Provider<TokensUseCases.TrackTokenDetailsScreenUseCase> _trackTokenDetailsScreenUseCaseProvider,
      Provider<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> _fetchAllLegacyAddressPositionsUseCaseProvider) {
    return new TokensUseCases_Factory(_fetchTokenDetailsUseCaseProvider, _getAppPositionsFromMemoryUseCaseProvider, _storeAppPositionsInMemoryUseCaseProvider, _isTokenAddedToFavouritesUseCaseProvider, _fetchTokenFullInfoUseCaseProvider, _fetchTokenChartUseCaseProvider, _fetchAccountTokenHoldingsWithPnlUseCaseProvider, _fetchAllAccountsTokenHoldingsUseCaseProvider, _toggleTokenFavoriteStateUseCaseProvider, _getTokenAddressPositionWithBiggestBalanceUseCaseProvider, _observeTokenUseCaseProvider, _observeTokenChartUseCaseProvider, _observeHotInPortfolioTokensUseCaseProvider, _getHotInPortfolioTokensCountUseCaseProvider, _fetchAccountPositionsUseCaseProvider, _trackTokenDetailsScreenUseCaseProvider, _fetchAllLegacyAddressPositionsUseCaseProvider);
  }

  /**
   * Takes Lazy handles directly and wraps nothing. A caller that already holds Lazy values can
   * build a holder this way, and the caching behaviour is then whatever those handles provide.
   */
  public static TokensUseCases newInstance(
      Lazy<TokensUseCases.FetchTokenDetailsUseCase> _fetchTokenDetailsUseCase,
      Lazy<TokensUseCases.GetAppPositionsFromMemoryUseCase> _getAppPositionsFromMemoryUseCase,
      Lazy<TokensUseCases.StoreAppPositionsInMemoryUseCase> _storeAppPositionsInMemoryUseCase,
      Lazy<TokensUseCases.IsTokenAddedToFavouritesUseCase> _isTokenAddedToFavouritesUseCase,
      Lazy<TokensUseCases.FetchTokenFullInfoUseCase> _fetchTokenFullInfoUseCase,
      Lazy<TokensUseCases.FetchTokenChartUseCase> _fetchTokenChartUseCase,
      Lazy<TokensUseCases.FetchAccountTokenHoldingsWithPnlUseCase> _fetchAccountTokenHoldingsWithPnlUseCase,
      Lazy<TokensUseCases.FetchAccountsTokenHoldingsUseCase> _fetchAllAccountsTokenHoldingsUseCase,
      Lazy<TokensUseCases.ToggleTokenFavoriteStateUseCase> _toggleTokenFavoriteStateUseCase,
      Lazy<TokensUseCases.GetTokenAddressPositionWithBiggestBalanceUseCase> _getTokenAddressPositionWithBiggestBalanceUseCase,
      Lazy<TokensUseCases.ObserveTokenUseCase> _observeTokenUseCase,
      Lazy<TokensUseCases.ObserveTokenChartUseCase> _observeTokenChartUseCase,
      Lazy<TokensUseCases.ObserveHotInPortfolioTokensUseCase> _observeHotInPortfolioTokensUseCase,
      Lazy<TokensUseCases.GetHotInPortfolioTokensCountUseCase> _getHotInPortfolioTokensCountUseCase,
      Lazy<TokensUseCases.FetchAccountPositionsUseCase> _fetchAccountPositionsUseCase,
      Lazy<TokensUseCases.TrackTokenDetailsScreenUseCase> _trackTokenDetailsScreenUseCase,
      Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> _fetchAllLegacyAddressPositionsUseCase) {
    // This factory never calls Lazy.get(), so any cost of building a use case is paid only when
    // the holder reads that handle.
    return new TokensUseCases(_fetchTokenDetailsUseCase, _getAppPositionsFromMemoryUseCase, _storeAppPositionsInMemoryUseCase, _isTokenAddedToFavouritesUseCase, _fetchTokenFullInfoUseCase, _fetchTokenChartUseCase, _fetchAccountTokenHoldingsWithPnlUseCase, _fetchAllAccountsTokenHoldingsUseCase, _toggleTokenFavoriteStateUseCase, _getTokenAddressPositionWithBiggestBalanceUseCase, _observeTokenUseCase, _observeTokenChartUseCase, _observeHotInPortfolioTokensUseCase, _getHotInPortfolioTokensCountUseCase, _fetchAccountPositionsUseCase, _trackTokenDetailsScreenUseCase, _fetchAllLegacyAddressPositionsUseCase);
  }
}
