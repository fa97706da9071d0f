/*
 * Supplies a TokenSelectionPresenter typed for TokenSelectionMvpView. It reads five dependencies
 * from providers held since construction: the GetPayTokenInteractor, ResourceManager,
 * ErrorHandler, the MonitorAssetSocketStateAndReconnectIfNeeded use case and
 * SettingsUseCasesProvider. It hands them to selectionPresenter$app_prodRelease on
 * TokenSelectioNestednModule.INSTANCE. No dependency is wrapped in Lazy, so all five are obtained
 * before the presenter is created. The class keeps no result, so each get() call reaches the
 * module method again.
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

public final class TokenSelectioNestednModule_SelectionPresenter$app_prodReleaseFactory implements Factory<TokenSelectionPresenter<TokenSelectionMvpView>> {
  private final Provider<GetPayTokenInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Like every other field here, it is read eagerly in get(). The socket-monitoring use case must
   * therefore be available whenever a presenter is requested, not only when the presenter later
   * uses it.
   */
  private final Provider<MonitorAssetSocketStateAndReconnectIfNeeded> monitorAssetSocketStateAndReconnectIfNeededProvider;

  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  public TokenSelectioNestednModule_SelectionPresenter$app_prodReleaseFactory(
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
    // The providers are called in declared order. If any one throws, the providers after it are
    // not called and no presenter is built. Because GetPayTokenInteractor comes first, a failure
    // while building it stops the request before the other dependencies are touched.
    return selectionPresenter$app_prodRelease(interactorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), monitorAssetSocketStateAndReconnectIfNeededProvider.get(), settingsUseCasesProvider.get());
  }

  public static TokenSelectioNestednModule_SelectionPresenter$app_prodReleaseFactory create(
      Provider<GetPayTokenInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<MonitorAssetSocketStateAndReconnectIfNeeded> monitorAssetSocketStateAndReconnectIfNeededProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    // Does the same as calling the constructor, with the providers in the same order. It gives
    // callers a static way to obtain the factory.
    return new TokenSelectioNestednModule_SelectionPresenter$app_prodReleaseFactory(interactorProvider, resourceManagerProvider, errorHandlerProvider, monitorAssetSocketStateAndReconnectIfNeededProvider, settingsUseCasesProvider);
  }

  public static TokenSelectionPresenter<TokenSelectionMvpView> selectionPresenter$app_prodRelease(
      GetPayTokenInteractor interactor, ResourceManager resourceManager,
      ErrorHandler errorHandler,
      MonitorAssetSocketStateAndReconnectIfNeeded monitorAssetSocketStateAndReconnectIfNeeded,
      SettingsUseCasesProvider settingsUseCasesProvider) {
    // Callers can use this directly with dependencies they already hold, without going through
    // providers. checkNotNullFromProvides throws NullPointerException if the module returns null,
    // so the result is never null.
    return Preconditions.checkNotNullFromProvides(TokenSelectioNestednModule.INSTANCE.selectionPresenter$app_prodRelease(interactor, resourceManager, errorHandler, monitorAssetSocketStateAndReconnectIfNeeded, settingsUseCasesProvider));
  }
}
