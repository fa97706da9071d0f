/*
 * Builds SelectAccountForWidgetConfigurationViewModel objects from a mix of caller arguments and
 * provider-supplied dependencies. The widget id, router and widget type come from the caller of
 * get. The mapper, account interactor, PasscodeTimerManager and WidgetScreens come from the four
 * providers held here. Because get takes parameters, this class implements no Factory interface.
 * The _Impl class adapts it to the view model's own Factory interface.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.PasscodeTimerManager;
import io.dalledor.android.feature.android.widgets.WidgetType;
import io.dalledor.android.navigation.WidgetScreens;
import io.dalledor.android.presentation.widgets.configuration.selectAccount.SelectAccountForWidgetConfigurationUIStateMapper;
import io.dalledor.android.presentation.widgets.configuration.selectAccount.usecase.ConfigurationWidgetGetDalledorAccountsInteractor;

import javax.inject.Provider;

public final class SelectAccountForWidgetConfigurationViewModel_Factory {
  private final Provider<SelectAccountForWidgetConfigurationUIStateMapper> mapperProvider;

  private final Provider<ConfigurationWidgetGetDalledorAccountsInteractor> interactorProvider;

  private final Provider<PasscodeTimerManager> passwordManagerProvider;

  private final Provider<WidgetScreens> appScreensProvider;

  public SelectAccountForWidgetConfigurationViewModel_Factory(
      Provider<SelectAccountForWidgetConfigurationUIStateMapper> mapperProvider,
      Provider<ConfigurationWidgetGetDalledorAccountsInteractor> interactorProvider,
      Provider<PasscodeTimerManager> passwordManagerProvider,
      Provider<WidgetScreens> appScreensProvider) {
    this.mapperProvider = mapperProvider;
    this.interactorProvider = interactorProvider;
    this.passwordManagerProvider = passwordManagerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  /**
   * Caller values are passed through unchanged, and each provider is read once. For example,
   * get(7, router, type) builds a view model for widget id 7 with fresh provider outputs.
   */
  public SelectAccountForWidgetConfigurationViewModel get(int widgetId, Router router,
      WidgetType widgetType) {
    return newInstance(widgetId, router, widgetType, mapperProvider.get(), interactorProvider.get(), passwordManagerProvider.get(), appScreensProvider.get());
  }

  public static SelectAccountForWidgetConfigurationViewModel_Factory create(
      Provider<SelectAccountForWidgetConfigurationUIStateMapper> mapperProvider,
      Provider<ConfigurationWidgetGetDalledorAccountsInteractor> interactorProvider,
      Provider<PasscodeTimerManager> passwordManagerProvider,
      Provider<WidgetScreens> appScreensProvider) {
    return new SelectAccountForWidgetConfigurationViewModel_Factory(mapperProvider, interactorProvider, passwordManagerProvider, appScreensProvider);
  }

  /**
   * The seven arguments follow the view-model constructor: the three caller values first, then the
   * four dependencies in field order.
   */
  public static SelectAccountForWidgetConfigurationViewModel newInstance(int widgetId, Router router,
      WidgetType widgetType, SelectAccountForWidgetConfigurationUIStateMapper mapper,
      ConfigurationWidgetGetDalledorAccountsInteractor interactor,
      PasscodeTimerManager passwordManager, WidgetScreens appScreens) {
    return new SelectAccountForWidgetConfigurationViewModel(widgetId, router, widgetType, mapper, interactor, passwordManager, appScreens);
  }
}
