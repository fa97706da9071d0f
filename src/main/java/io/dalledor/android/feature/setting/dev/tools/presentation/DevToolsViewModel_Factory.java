/*
 * Builds DevToolsViewModel instances for Dagger from nine dependency providers. The constructor
 * and the static create method both just store the providers, and nothing is resolved until get is
 * called. get then asks each provider for a value in a fixed order and hands all nine to
 * newInstance, the only place that calls the view model's constructor. The argument order there
 * must match that constructor's parameter list whenever a dependency is added, removed or moved.
 */
package io.dalledor.android.feature.setting.dev.tools.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase;
import io.dalledor.android.domain.history.useCase.HistoryUseCases;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.feature.setting.dev.tools.mapper.DevToolsUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class DevToolsViewModel_Factory implements Factory<DevToolsViewModel> {
  /**
   * Each field holds a Provider rather than the value itself, so dependencies are looked up at
   * every get call. They can differ between calls when their bindings are unscoped.
   */
  private final Provider<DevToolsUIStateMapper> mapperProvider;

  /**
   * Despite the field's name, this provider supplies a SettingsUseCasesProvider object, which
   * newInstance receives as settingUseCase.
   */
  private final Provider<SettingsUseCasesProvider> settingUseCaseProvider;

  private final Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<HistoryUseCases> historyUseCasesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DevToolsViewModel_Factory(Provider<DevToolsUIStateMapper> mapperProvider,
      Provider<SettingsUseCasesProvider> settingUseCaseProvider,
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider,
      Provider<Router> routerProvider, Provider<AppScreens> appScreensProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<HistoryUseCases> historyUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.settingUseCaseProvider = settingUseCaseProvider;
    this.getAllAvailableChainsUseCaseProvider = getAllAvailableChainsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.historyUseCasesProvider = historyUseCasesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Providers are called left to right. If one throws, the exception propagates, later providers
   * are not asked, and no view model is created. Every successful call builds a new view model
   * because nothing is stored.
   */
  @Override
  public DevToolsViewModel get() {
    return newInstance(mapperProvider.get(), settingUseCaseProvider.get(), getAllAvailableChainsUseCaseProvider.get(), routerProvider.get(), appScreensProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), historyUseCasesProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Has the same effect as calling the public constructor, which it only wraps.
   */
  public static DevToolsViewModel_Factory create(Provider<DevToolsUIStateMapper> mapperProvider,
      Provider<SettingsUseCasesProvider> settingUseCaseProvider,
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider,
      Provider<Router> routerProvider, Provider<AppScreens> appScreensProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<HistoryUseCases> historyUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DevToolsViewModel_Factory(mapperProvider, settingUseCaseProvider, getAllAvailableChainsUseCaseProvider, routerProvider, appScreensProvider, resourceManagerProvider, errorHandlerProvider, historyUseCasesProvider, analyticsManagerProvider);
  }

  /**
   * Accepts already-resolved objects and bypasses the providers entirely. All nine arguments are
   * forwarded unchanged and in the same order to the view model's constructor, with no null checks
   * here.
   */
  public static DevToolsViewModel newInstance(DevToolsUIStateMapper mapper,
      SettingsUseCasesProvider settingUseCase,
      GetAllAvailableChainsUseCase getAllAvailableChainsUseCase, Router router,
      AppScreens appScreens, ResourceManager resourceManager, ErrorHandler errorHandler,
      HistoryUseCases historyUseCases, AnalyticsManager analyticsManager) {
    return new DevToolsViewModel(mapper, settingUseCase, getAllAvailableChainsUseCase, router, appScreens, resourceManager, errorHandler, historyUseCases, analyticsManager);
  }
}
