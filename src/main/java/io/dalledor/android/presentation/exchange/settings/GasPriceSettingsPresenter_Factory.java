/*
 * Builds GasPriceSettingsPresenter instances: get() resolves the interactor, error handler and
 * mapper providers on every call and passes them to newInstance, which calls the presenter
 * constructor.
 */
package io.dalledor.android.presentation.exchange.settings;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.exchange.settings.SelectGasSpeedInteractor;
import io.dalledor.android.ui.exchange.settings.GasPriceSettingsMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class GasPriceSettingsPresenter_Factory<V extends GasPriceSettingsMvpView> implements Factory<GasPriceSettingsPresenter<V>> {
  private final Provider<SelectGasSpeedInteractor> interactorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * SpeedOptionUIMapper comes from this same package, hence no import. SpeedOptionUIMapper_Factory
   * is itself a Provider of that type and can fill this slot.
   */
  private final Provider<SpeedOptionUIMapper> mapperProvider;

  public GasPriceSettingsPresenter_Factory(Provider<SelectGasSpeedInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<SpeedOptionUIMapper> mapperProvider) {
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GasPriceSettingsPresenter<V> get() {
    // A mapper is requested for each presenter; whether it is the same object every time depends
    // only on how mapperProvider is bound.
    return newInstance(interactorProvider.get(), errorHandlerProvider.get(), mapperProvider.get());
  }

  public static <V extends GasPriceSettingsMvpView> GasPriceSettingsPresenter_Factory<V> create(
      Provider<SelectGasSpeedInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<SpeedOptionUIMapper> mapperProvider) {
    return new GasPriceSettingsPresenter_Factory<V>(interactorProvider, errorHandlerProvider, mapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three values.
   */
  public static <V extends GasPriceSettingsMvpView> GasPriceSettingsPresenter<V> newInstance(
      SelectGasSpeedInteractor interactor, ErrorHandler errorHandler,
      SpeedOptionUIMapper mapper) {
    return new GasPriceSettingsPresenter<V>(interactor, errorHandler, mapper);
  }
}
