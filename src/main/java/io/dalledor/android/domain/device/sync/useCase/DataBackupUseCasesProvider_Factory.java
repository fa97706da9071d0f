/*
 * Creates DataBackupUseCasesProvider, a holder of thirteen backup use cases, without building any
 * of them up front. The factory keeps one provider per use case. get() wraps every provider in
 * DoubleCheck.lazy and passes the thirteen Lazy handles to the constructor. Each use case is
 * therefore constructed the first time the holder calls get() on its handle, and that handle
 * reuses it from then on. create and the constructor only store providers, and newInstance takes
 * ready Lazy values, so no dependency is touched until get() runs and a Lazy is dereferenced.
 */
package io.dalledor.android.domain.device.sync.useCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBackupUseCasesProvider_Factory implements Factory<DataBackupUseCasesProvider> {
  /**
   * The thirteen fields follow the parameter order of the DataBackupUseCasesProvider constructor;
   * get() passes them positionally, and because every parameter type differs, a wrong order fails
   * to compile rather than silently swapping use cases.
   */
  private final Provider<GetBrowserBookmarksUseCase> _getBrowserBookmarksUseCaseProvider;

  private final Provider<GetFavouriteTokensUseCase> _getFavouriteTokensUseCaseProvider;

  private final Provider<GetWidgetBrowserBookmarksUseCase> _getWidgetBrowserBookmarksUseCaseProvider;

  private final Provider<IsDataBackupFeatureOnUseCase> _isDataBackupFeatureOnUseCaseProvider;

  private final Provider<IsDataBackupPromoWasShownUseCase> _isDataBackupPromoShownUseCaseProvider;

  private final Provider<SetDataBackupPromoShownUseCase> _setDataBackupPromoShownUseCaseProvider;

  private final Provider<StopDataBackupUseCase> _stopDataBackupUseCaseProvider;

  private final Provider<RestoreDataBackupUseCase> _restoreDataBackupUseCaseProvider;

  private final Provider<GetLastDataBackupTimeUseCase> _getLastDataBackupTimeUseCaseProvider;

  private final Provider<InvalidateDataBackupUseCase> _invalidateDataBackupUseCaseProvider;

  private final Provider<StorePendingDataBackupUseCase> _storePendingDataBackupUseCaseProvider;

  private final Provider<HasPendingDataBackupDataUseCase> _hasPendingDataBackupUseCaseProvider;

  private final Provider<EnableDataBackupFeatureUseCase> _enableDataBackupFeatureUseCaseProvider;

  /**
   * Stores the providers without calling them, so constructing the factory builds none of the
   * thirteen bindings; a null provider is not rejected here.
   */
  public DataBackupUseCasesProvider_Factory(
      Provider<GetBrowserBookmarksUseCase> _getBrowserBookmarksUseCaseProvider,
      Provider<GetFavouriteTokensUseCase> _getFavouriteTokensUseCaseProvider,
      Provider<GetWidgetBrowserBookmarksUseCase> _getWidgetBrowserBookmarksUseCaseProvider,
      Provider<IsDataBackupFeatureOnUseCase> _isDataBackupFeatureOnUseCaseProvider,
      Provider<IsDataBackupPromoWasShownUseCase> _isDataBackupPromoShownUseCaseProvider,
      Provider<SetDataBackupPromoShownUseCase> _setDataBackupPromoShownUseCaseProvider,
      Provider<StopDataBackupUseCase> _stopDataBackupUseCaseProvider,
      Provider<RestoreDataBackupUseCase> _restoreDataBackupUseCaseProvider,
      Provider<GetLastDataBackupTimeUseCase> _getLastDataBackupTimeUseCaseProvider,
      Provider<InvalidateDataBackupUseCase> _invalidateDataBackupUseCaseProvider,
      Provider<StorePendingDataBackupUseCase> _storePendingDataBackupUseCaseProvider,
      Provider<HasPendingDataBackupDataUseCase> _hasPendingDataBackupUseCaseProvider,
      Provider<EnableDataBackupFeatureUseCase> _enableDataBackupFeatureUseCaseProvider) {
    this._getBrowserBookmarksUseCaseProvider = _getBrowserBookmarksUseCaseProvider;
    this._getFavouriteTokensUseCaseProvider = _getFavouriteTokensUseCaseProvider;
    this._getWidgetBrowserBookmarksUseCaseProvider = _getWidgetBrowserBookmarksUseCaseProvider;
    this._isDataBackupFeatureOnUseCaseProvider = _isDataBackupFeatureOnUseCaseProvider;
    this._isDataBackupPromoShownUseCaseProvider = _isDataBackupPromoShownUseCaseProvider;
    this._setDataBackupPromoShownUseCaseProvider = _setDataBackupPromoShownUseCaseProvider;
    this._stopDataBackupUseCaseProvider = _stopDataBackupUseCaseProvider;
    this._restoreDataBackupUseCaseProvider = _restoreDataBackupUseCaseProvider;
    this._getLastDataBackupTimeUseCaseProvider = _getLastDataBackupTimeUseCaseProvider;
    this._invalidateDataBackupUseCaseProvider = _invalidateDataBackupUseCaseProvider;
    this._storePendingDataBackupUseCaseProvider = _storePendingDataBackupUseCaseProvider;
    this._hasPendingDataBackupUseCaseProvider = _hasPendingDataBackupUseCaseProvider;
    this._enableDataBackupFeatureUseCaseProvider = _enableDataBackupFeatureUseCaseProvider;
  }

  /**
   * Every call creates a new DataBackupUseCasesProvider with thirteen new Lazy wrappers; the cache
   * lives in each wrapper, so holders from two calls do not share constructed use cases unless the
   * underlying provider itself returns a shared instance.
   */
  @Override
  public DataBackupUseCasesProvider get() {
    // Example: if the holder only ever calls get() on the feature-on handle, just
    // IsDataBackupFeatureOnUseCase is built and the other twelve providers are never invoked.
    // DoubleCheck synchronizes the first get(), so concurrent first calls on one handle still
    // yield a single instance.
    return newInstance(DoubleCheck.lazy(_getBrowserBookmarksUseCaseProvider), DoubleCheck.lazy(_getFavouriteTokensUseCaseProvider), DoubleCheck.lazy(_getWidgetBrowserBookmarksUseCaseProvider), DoubleCheck.lazy(_isDataBackupFeatureOnUseCaseProvider), DoubleCheck.lazy(_isDataBackupPromoShownUseCaseProvider), DoubleCheck.lazy(_setDataBackupPromoShownUseCaseProvider), DoubleCheck.lazy(_stopDataBackupUseCaseProvider), DoubleCheck.lazy(_restoreDataBackupUseCaseProvider), DoubleCheck.lazy(_getLastDataBackupTimeUseCaseProvider), DoubleCheck.lazy(_invalidateDataBackupUseCaseProvider), DoubleCheck.lazy(_storePendingDataBackupUseCaseProvider), DoubleCheck.lazy(_hasPendingDataBackupUseCaseProvider), DoubleCheck.lazy(_enableDataBackupFeatureUseCaseProvider));
  }

  /**
   * Same effect as the constructor, exposed as a static method taking the providers in the same
   * order.
   */
  public static DataBackupUseCasesProvider_Factory create(
      Provider<GetBrowserBookmarksUseCase> _getBrowserBookmarksUseCaseProvider,
      Provider<GetFavouriteTokensUseCase> _getFavouriteTokensUseCaseProvider,
      Provider<GetWidgetBrowserBookmarksUseCase> _getWidgetBrowserBookmarksUseCaseProvider,
      Provider<IsDataBackupFeatureOnUseCase> _isDataBackupFeatureOnUseCaseProvider,
      Provider<IsDataBackupPromoWasShownUseCase> _isDataBackupPromoShownUseCaseProvider,
      Provider<SetDataBackupPromoShownUseCase> _setDataBackupPromoShownUseCaseProvider,
      Provider<StopDataBackupUseCase> _stopDataBackupUseCaseProvider,
      Provider<RestoreDataBackupUseCase> _restoreDataBackupUseCaseProvider,
      Provider<GetLastDataBackupTimeUseCase> _getLastDataBackupTimeUseCaseProvider,
      Provider<InvalidateDataBackupUseCase> _invalidateDataBackupUseCaseProvider,
      Provider<StorePendingDataBackupUseCase> _storePendingDataBackupUseCaseProvider,
      Provider<HasPendingDataBackupDataUseCase> _hasPendingDataBackupUseCaseProvider,
      Provider<EnableDataBackupFeatureUseCase> _enableDataBackupFeatureUseCaseProvider) {
    return new DataBackupUseCasesProvider_Factory(_getBrowserBookmarksUseCaseProvider, _getFavouriteTokensUseCaseProvider, _getWidgetBrowserBookmarksUseCaseProvider, _isDataBackupFeatureOnUseCaseProvider, _isDataBackupPromoShownUseCaseProvider, _setDataBackupPromoShownUseCaseProvider, _stopDataBackupUseCaseProvider, _restoreDataBackupUseCaseProvider, _getLastDataBackupTimeUseCaseProvider, _invalidateDataBackupUseCaseProvider, _storePendingDataBackupUseCaseProvider, _hasPendingDataBackupUseCaseProvider, _enableDataBackupFeatureUseCaseProvider);
  }

  /**
   * Accepts Lazy values directly, so a caller can supply its own handles; it only forwards them,
   * in order, to the constructor.
   */
  public static DataBackupUseCasesProvider newInstance(
      Lazy<GetBrowserBookmarksUseCase> _getBrowserBookmarksUseCase,
      Lazy<GetFavouriteTokensUseCase> _getFavouriteTokensUseCase,
      Lazy<GetWidgetBrowserBookmarksUseCase> _getWidgetBrowserBookmarksUseCase,
      Lazy<IsDataBackupFeatureOnUseCase> _isDataBackupFeatureOnUseCase,
      Lazy<IsDataBackupPromoWasShownUseCase> _isDataBackupPromoShownUseCase,
      Lazy<SetDataBackupPromoShownUseCase> _setDataBackupPromoShownUseCase,
      Lazy<StopDataBackupUseCase> _stopDataBackupUseCase,
      Lazy<RestoreDataBackupUseCase> _restoreDataBackupUseCase,
      Lazy<GetLastDataBackupTimeUseCase> _getLastDataBackupTimeUseCase,
      Lazy<InvalidateDataBackupUseCase> _invalidateDataBackupUseCase,
      Lazy<StorePendingDataBackupUseCase> _storePendingDataBackupUseCase,
      Lazy<HasPendingDataBackupDataUseCase> _hasPendingDataBackupUseCase,
      Lazy<EnableDataBackupFeatureUseCase> _enableDataBackupFeatureUseCase) {
    return new DataBackupUseCasesProvider(_getBrowserBookmarksUseCase, _getFavouriteTokensUseCase, _getWidgetBrowserBookmarksUseCase, _isDataBackupFeatureOnUseCase, _isDataBackupPromoShownUseCase, _setDataBackupPromoShownUseCase, _stopDataBackupUseCase, _restoreDataBackupUseCase, _getLastDataBackupTimeUseCase, _invalidateDataBackupUseCase, _storePendingDataBackupUseCase, _hasPendingDataBackupUseCase, _enableDataBackupFeatureUseCase);
  }
}
