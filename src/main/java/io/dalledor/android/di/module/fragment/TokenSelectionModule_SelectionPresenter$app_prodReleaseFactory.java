/*
 * Creates a TokenSelectionPresenter for TokenSelectionMvpView by getting a value from each of its
 * five providers and passing those values to selectionPresenter$app_prodRelease on
 * TokenSelectionModule.INSTANCE. The dependencies are the GetPayTokenInteractor, ResourceManager,
 * ErrorHandler, MonitorAssetSocketStateAndReconnectIfNeeded and SettingsUseCasesProvider. All of
 * them are resolved eagerly, since none is wrapped in Lazy. The providers are set once at
 * construction, and the class holds no presenter between calls.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.exchange.settings.GetPayTokenInteractor;
import io.dalledor.android.core.domain.useCase.MonitorAssetSocketStateAndReconnectIfNeeded;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionMvpView;
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionPresenter;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class TokenSelectionModule_SelectionPresenter$app_prodReleaseFactory implements Factory<TokenSelectionPresenter<TokenSelectionMvpView>> {
  private final Provider<GetPayTokenInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Resolved in get() together with the rest. Any failure in obtaining the socket-monitoring use
   * case therefore prevents the presenter from being created at all.
   */
  private final Provider<MonitorAssetSocketStateAndReconnectIfNeeded> monitorAssetSocketStateAndReconnectIfNeededProvider;

  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  public TokenSelectionModule_SelectionPresenter$app_prodReleaseFactory(
      Provider<GetPayTokenInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MonitorAssetSocketStateAndReconnectIfNeeded> monitorAssetSocketStateAndReconnectIfNeededProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.monitorAssetSocketStateAndReconnectIfNeededProvider = monitorAssetSocketStateAndReconnectIfNeededProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
  }

  @Override
  public TokenSelectionPresenter<TokenSelectionMvpView> get() {
    // The order of evaluation follows the argument list. The interactor provider is called first
    // and the settings provider last. An exception from any one of them means the remaining
    // providers are not called.
    return selectionPresenter$app_prodRelease(interactorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), monitorAssetSocketStateAndReconnectIfNeededProvider.get(), settingsUseCasesProvider.get());
  }

  public static TokenSelectionModule_SelectionPresenter$app_prodReleaseFactory create(
      Provider<GetPayTokenInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MonitorAssetSocketStateAndReconnectIfNeeded> monitorAssetSocketStateAndReconnectIfNeededProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    // Does the same as the constructor, with the providers in the same order, returned through a
    // static method.
    return new TokenSelectionModule_SelectionPresenter$app_prodReleaseFactory(interactorProvider, resourceManagerProvider, errorHandlerProvider, monitorAssetSocketStateAndReconnectIfNeededProvider, settingsUseCasesProvider);
  }

  public static TokenSelectionPresenter<TokenSelectionMvpView> selectionPresenter$app_prodRelease(
      GetPayTokenInteractor interactor, ResourceManager resourceManager,
      ErrorHandler errorHandler,
      MonitorAssetSocketStateAndReconnectIfNeeded monitorAssetSocketStateAndReconnectIfNeeded,
      SettingsUseCasesProvider settingsUseCasesProvider) {
    // Callers can use this with dependencies they already hold, without providers.
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // result is never null.
    return Preconditions.checkNotNullFromProvides(TokenSelectionModule.INSTANCE.selectionPresenter$app_prodRelease(interactor, resourceManager, errorHandler, monitorAssetSocketStateAndReconnectIfNeeded, settingsUseCasesProvider));
  }
}
