/*
 * Builds TokenSelectionPresenter instances for Dagger from five providers: the pay token
 * interactor, error handler, resource manager, asset socket monitor and settings use cases. get
 * resolves every provider when it is called and passes the values to newInstance, which calls the
 * presenter constructor in that same order. create wraps the providers without calling them.
 * newInstance builds a presenter directly from ready values with no providers involved. The view
 * type V is only carried through as a type argument; no view is supplied here.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.exchange.settings.GetPayTokenInteractor;
import io.dalledor.android.core.domain.useCase.MonitorAssetSocketStateAndReconnectIfNeeded;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Generic over the view type, so one factory class serves any TokenSelectionMvpView subtype; the
 * caller of create fixes V.
 */
public final class TokenSelectionPresenter_Factory<V extends TokenSelectionMvpView> implements Factory<TokenSelectionPresenter<V>> {
  private final Provider<GetPayTokenInteractor> interactorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MonitorAssetSocketStateAndReconnectIfNeeded> monitorAssetSocketStateAndReconnectIfNeededProvider;

  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  public TokenSelectionPresenter_Factory(Provider<GetPayTokenInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<MonitorAssetSocketStateAndReconnectIfNeeded> monitorAssetSocketStateAndReconnectIfNeededProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.monitorAssetSocketStateAndReconnectIfNeededProvider = monitorAssetSocketStateAndReconnectIfNeededProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
  }

  @Override
  public TokenSelectionPresenter<V> get() {
    // Each get call asks all five providers in turn and returns a new presenter, so no caching
    // happens in this class. Any sharing of the injected values depends on how those providers are
    // bound.
    return newInstance(interactorProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), monitorAssetSocketStateAndReconnectIfNeededProvider.get(), settingsUseCasesProvider.get());
  }

  /**
   * Returns a factory typed for the inferred V. The providers are stored as given and not called,
   * so nothing is resolved until get runs.
   */
  public static <V extends TokenSelectionMvpView> TokenSelectionPresenter_Factory<V> create(
      Provider<GetPayTokenInteractor> interactorProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MonitorAssetSocketStateAndReconnectIfNeeded> monitorAssetSocketStateAndReconnectIfNeededProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    return new TokenSelectionPresenter_Factory<>(interactorProvider, errorHandlerProvider, resourceManagerProvider, monitorAssetSocketStateAndReconnectIfNeededProvider, settingsUseCasesProvider);
  }

  public static <V extends TokenSelectionMvpView> TokenSelectionPresenter<V> newInstance(
      GetPayTokenInteractor interactor, ErrorHandler errorHandler, ResourceManager resourceManager,
      MonitorAssetSocketStateAndReconnectIfNeeded monitorAssetSocketStateAndReconnectIfNeeded,
      SettingsUseCasesProvider settingsUseCasesProvider) {
    // Argument order must match the presenter constructor: interactor, error handler, resource
    // manager, socket monitor, then settings use cases.
    return new TokenSelectionPresenter<>(interactor, errorHandler, resourceManager, monitorAssetSocketStateAndReconnectIfNeeded, settingsUseCasesProvider);
  }
}
