/*
 * Builds the TradeUseCases aggregate, which bundles fifteen trade use cases, from fifteen
 * providers. Unlike the single-dependency factories beside it, get() resolves no use case: it
 * wraps each provider with DoubleCheck.lazy and passes the resulting Lazy handles to newInstance.
 * A use case is therefore only created the first time TradeUseCases calls get() on its handle, and
 * that handle then keeps returning it. The constructor, create and newInstance all take the
 * fifteen values in one fixed order, which must match the TradeUseCases constructor.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeUseCases_Factory implements Factory<TradeUseCases> {
  /**
   * Providers are kept unresolved and only become Lazy handles inside get(), so holding this
   * factory builds no use case until a TradeUseCases is requested.
   */
  private final Provider<TradeUseCases.GetTransferInfoUseCase> _getTransferInfoUseCaseProvider;

  private final Provider<TradeUseCases.GetPayPositionUseCase> _getPayPositionUseCaseProvider;

  private final Provider<TradeUseCases.SetSelectedTokenToExchangeUseCase>
      _setSelectedTokenToExchangeUseCaseProvider;

  private final Provider<TradeUseCases.SelectedChainEventsUseCase> _selectedChainEventsUseCaseProvider;

  private final Provider<TradeUseCases.SetDefaultNftUseCase> _setDefaultNftUseCaseProvider;

  private final Provider<TradeUseCases.GetInputTokenUseCase> _getInputTokenUseCaseProvider;

  private final Provider<TradeUseCases.GetAssetWithHighestBalanceUseCase>
      _getAssetWithHighestBalanceUseCaseProvider;

  private final Provider<TradeUseCases.GetAddressPositionWithHighestBalanceUseCase>
      _getAddressPositionWithHighestBalanceUseCaseProvider;

  private final Provider<TradeUseCases.IsAssetExistOnSelectedChainUseCase>
      _isAssetExistOnSelectedChainUseCaseProvider;

  /**
   * Named for a send-error use case but typed SendTradeErrorUseCase; it reaches newInstance as
   * _sendTradeErrorUseCase purely by its position in the argument list.
   */
  private final Provider<TradeUseCases.SendTradeErrorUseCase> _sendErrorUseCaseProvider;

  private final Provider<TradeUseCases.GetAssetWithBalanceUseCase> _getAssetWithBalanceUseCaseProvider;

  private final Provider<TradeUseCases.GetMaxBalanceUseCase> _getMaxBalanceUseCaseProvider;

  private final Provider<TradeUseCases.ObserveCustomNonceUseCase> _observeCustomNonceUseCaseProvider;

  /**
   * Holds a GetTransferSolanaUseCase provider despite the Info in its name; it lines up with
   * _getTransferSolanaUseCase in newInstance by position alone.
   */
  private final Provider<TradeUseCases.GetTransferSolanaUseCase> _getTransferSolanaInfoUseCaseProvider;

  /**
   * Typed by the general TransactionStatusCheckerUseCase rather than a Solana or EVM checker;
   * which implementation arrives here is decided by whatever supplies this provider.
   */
  private final Provider<TradeUseCases.TransactionStatusCheckerUseCase> _transactionStatusCheckerProvider;

  /**
   * Stores the fifteen providers as given; a null provider is not rejected here and only fails
   * once get() tries to wrap it.
   */
  public TradeUseCases_Factory(
      Provider<TradeUseCases.GetTransferInfoUseCase> _getTransferInfoUseCaseProvider,
      Provider<TradeUseCases.GetPayPositionUseCase> _getPayPositionUseCaseProvider,
      Provider<TradeUseCases.SetSelectedTokenToExchangeUseCase> _setSelectedTokenToExchangeUseCaseProvider,
      Provider<TradeUseCases.SelectedChainEventsUseCase> _selectedChainEventsUseCaseProvider,
      Provider<TradeUseCases.SetDefaultNftUseCase> _setDefaultNftUseCaseProvider,
      Provider<TradeUseCases.GetInputTokenUseCase> _getInputTokenUseCaseProvider,
      Provider<TradeUseCases.GetAssetWithHighestBalanceUseCase> _getAssetWithHighestBalanceUseCaseProvider,
      Provider<TradeUseCases.GetAddressPositionWithHighestBalanceUseCase>
          _getAddressPositionWithHighestBalanceUseCaseProvider,
      Provider<TradeUseCases.IsAssetExistOnSelectedChainUseCase> _isAssetExistOnSelectedChainUseCaseProvider,
      Provider<TradeUseCases.SendTradeErrorUseCase> _sendErrorUseCaseProvider,
      Provider<TradeUseCases.GetAssetWithBalanceUseCase> _getAssetWithBalanceUseCaseProvider,
      Provider<TradeUseCases.GetMaxBalanceUseCase> _getMaxBalanceUseCaseProvider,
      Provider<TradeUseCases.ObserveCustomNonceUseCase> _observeCustomNonceUseCaseProvider,
      Provider<TradeUseCases.GetTransferSolanaUseCase> _getTransferSolanaInfoUseCaseProvider,
      Provider<TradeUseCases.TransactionStatusCheckerUseCase> _transactionStatusCheckerProvider) {
    // Assignment order mirrors the parameter list; every parameter has a distinct generic type, so
    // a caller passing providers in the wrong slots fails to compile rather than silently swapping
    // use cases.
    this._getTransferInfoUseCaseProvider = _getTransferInfoUseCaseProvider;
    this._getPayPositionUseCaseProvider = _getPayPositionUseCaseProvider;
    this._setSelectedTokenToExchangeUseCaseProvider = _setSelectedTokenToExchangeUseCaseProvider;
    this._selectedChainEventsUseCaseProvider = _selectedChainEventsUseCaseProvider;
    this._setDefaultNftUseCaseProvider = _setDefaultNftUseCaseProvider;
    this._getInputTokenUseCaseProvider = _getInputTokenUseCaseProvider;
    this._getAssetWithHighestBalanceUseCaseProvider = _getAssetWithHighestBalanceUseCaseProvider;
    this._getAddressPositionWithHighestBalanceUseCaseProvider = _getAddressPositionWithHighestBalanceUseCaseProvider;
    this._isAssetExistOnSelectedChainUseCaseProvider = _isAssetExistOnSelectedChainUseCaseProvider;
    this._sendErrorUseCaseProvider = _sendErrorUseCaseProvider;
    this._getAssetWithBalanceUseCaseProvider = _getAssetWithBalanceUseCaseProvider;
    this._getMaxBalanceUseCaseProvider = _getMaxBalanceUseCaseProvider;
    this._observeCustomNonceUseCaseProvider = _observeCustomNonceUseCaseProvider;
    this._getTransferSolanaInfoUseCaseProvider = _getTransferSolanaInfoUseCaseProvider;
    this._transactionStatusCheckerProvider = _transactionStatusCheckerProvider;
  }

  /**
   * Each call creates fresh DoubleCheck wrappers, so caching is per returned TradeUseCases: the
   * first get() on a handle asks its provider once, later calls return that same object, and
   * double-checked locking keeps concurrent first calls to one object. A second TradeUseCases from
   * this factory starts with empty handles and asks the providers again. No use case is
   * constructed during this call, so a failing dependency surfaces on first use, not here.
   */
  @Override
  public TradeUseCases get() {
    return newInstance(
        DoubleCheck.lazy(_getTransferInfoUseCaseProvider),
        DoubleCheck.lazy(_getPayPositionUseCaseProvider),
        DoubleCheck.lazy(_setSelectedTokenToExchangeUseCaseProvider),
        DoubleCheck.lazy(_selectedChainEventsUseCaseProvider),
        DoubleCheck.lazy(_setDefaultNftUseCaseProvider),
        DoubleCheck.lazy(_getInputTokenUseCaseProvider),
        DoubleCheck.lazy(_getAssetWithHighestBalanceUseCaseProvider),
        DoubleCheck.lazy(_getAddressPositionWithHighestBalanceUseCaseProvider),
        DoubleCheck.lazy(_isAssetExistOnSelectedChainUseCaseProvider),
        DoubleCheck.lazy(_sendErrorUseCaseProvider),
        DoubleCheck.lazy(_getAssetWithBalanceUseCaseProvider),
        DoubleCheck.lazy(_getMaxBalanceUseCaseProvider),
        DoubleCheck.lazy(_observeCustomNonceUseCaseProvider),
        DoubleCheck.lazy(_getTransferSolanaInfoUseCaseProvider),
        DoubleCheck.lazy(_transactionStatusCheckerProvider));
  }

  /**
   * Static twin of the constructor, taking the same fifteen providers in the same order; it adds
   * no validation or wrapping of its own.
   */
  public static TradeUseCases_Factory create(
      Provider<TradeUseCases.GetTransferInfoUseCase> _getTransferInfoUseCaseProvider,
      Provider<TradeUseCases.GetPayPositionUseCase> _getPayPositionUseCaseProvider,
      Provider<TradeUseCases.SetSelectedTokenToExchangeUseCase> _setSelectedTokenToExchangeUseCaseProvider,
      Provider<TradeUseCases.SelectedChainEventsUseCase> _selectedChainEventsUseCaseProvider,
      Provider<TradeUseCases.SetDefaultNftUseCase> _setDefaultNftUseCaseProvider,
      Provider<TradeUseCases.GetInputTokenUseCase> _getInputTokenUseCaseProvider,
      Provider<TradeUseCases.GetAssetWithHighestBalanceUseCase> _getAssetWithHighestBalanceUseCaseProvider,
      Provider<TradeUseCases.GetAddressPositionWithHighestBalanceUseCase>
          _getAddressPositionWithHighestBalanceUseCaseProvider,
      Provider<TradeUseCases.IsAssetExistOnSelectedChainUseCase> _isAssetExistOnSelectedChainUseCaseProvider,
      Provider<TradeUseCases.SendTradeErrorUseCase> _sendErrorUseCaseProvider,
      Provider<TradeUseCases.GetAssetWithBalanceUseCase> _getAssetWithBalanceUseCaseProvider,
      Provider<TradeUseCases.GetMaxBalanceUseCase> _getMaxBalanceUseCaseProvider,
      Provider<TradeUseCases.ObserveCustomNonceUseCase> _observeCustomNonceUseCaseProvider,
      Provider<TradeUseCases.GetTransferSolanaUseCase> _getTransferSolanaInfoUseCaseProvider,
      Provider<TradeUseCases.TransactionStatusCheckerUseCase> _transactionStatusCheckerProvider) {
    return new TradeUseCases_Factory(
        _getTransferInfoUseCaseProvider,
        _getPayPositionUseCaseProvider,
        _setSelectedTokenToExchangeUseCaseProvider,
        _selectedChainEventsUseCaseProvider,
        _setDefaultNftUseCaseProvider,
        _getInputTokenUseCaseProvider,
        _getAssetWithHighestBalanceUseCaseProvider,
        _getAddressPositionWithHighestBalanceUseCaseProvider,
        _isAssetExistOnSelectedChainUseCaseProvider,
        _sendErrorUseCaseProvider,
        _getAssetWithBalanceUseCaseProvider,
        _getMaxBalanceUseCaseProvider,
        _observeCustomNonceUseCaseProvider,
        _getTransferSolanaInfoUseCaseProvider,
        _transactionStatusCheckerProvider);
  }

  /**
   * Accepts ready Lazy handles instead of providers, so a caller can supply its own, for example
   * handles that already hold instances; get() routes through here so both paths share one
   * construction call. Parameter names differ from the field names for the send-error and
   * Solana-transfer entries, but arguments are matched by position only.
   */
  public static TradeUseCases newInstance(
      Lazy<TradeUseCases.GetTransferInfoUseCase> _getTransferInfoUseCase,
      Lazy<TradeUseCases.GetPayPositionUseCase> _getPayPositionUseCase,
      Lazy<TradeUseCases.SetSelectedTokenToExchangeUseCase> _setSelectedTokenToExchangeUseCase,
      Lazy<TradeUseCases.SelectedChainEventsUseCase> _selectedChainEventsUseCase,
      Lazy<TradeUseCases.SetDefaultNftUseCase> _setDefaultNftUseCase,
      Lazy<TradeUseCases.GetInputTokenUseCase> _getInputTokenUseCase,
      Lazy<TradeUseCases.GetAssetWithHighestBalanceUseCase> _getAssetWithHighestBalanceUseCase,
      Lazy<TradeUseCases.GetAddressPositionWithHighestBalanceUseCase>
          _getAddressPositionWithHighestBalanceUseCase,
      Lazy<TradeUseCases.IsAssetExistOnSelectedChainUseCase> _isAssetExistOnSelectedChainUseCase,
      Lazy<TradeUseCases.SendTradeErrorUseCase> _sendTradeErrorUseCase,
      Lazy<TradeUseCases.GetAssetWithBalanceUseCase> _getAssetWithBalanceUseCase,
      Lazy<TradeUseCases.GetMaxBalanceUseCase> _getMaxBalanceUseCase,
      Lazy<TradeUseCases.ObserveCustomNonceUseCase> _observeCustomNonceUseCase,
      Lazy<TradeUseCases.GetTransferSolanaUseCase> _getTransferSolanaUseCase,
      Lazy<TradeUseCases.TransactionStatusCheckerUseCase> _transactionStatusCheckerUseCase) {
    // The handles are passed straight through, so whether and when each use case is actually built
    // is left to TradeUseCases.
    return new TradeUseCases(
        _getTransferInfoUseCase,
        _getPayPositionUseCase,
        _setSelectedTokenToExchangeUseCase,
        _selectedChainEventsUseCase,
        _setDefaultNftUseCase,
        _getInputTokenUseCase,
        _getAssetWithHighestBalanceUseCase,
        _getAddressPositionWithHighestBalanceUseCase,
        _isAssetExistOnSelectedChainUseCase,
        _sendTradeErrorUseCase,
        _getAssetWithBalanceUseCase,
        _getMaxBalanceUseCase,
        _observeCustomNonceUseCase,
        _getTransferSolanaUseCase,
        _transactionStatusCheckerUseCase);
  }
}
