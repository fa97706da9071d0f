/*
 * Builds ConnectWalletViewModel objects that need both injected services and values known only at
 * call time. The seven providers are stored once. get takes four flags, a referrer and a default
 * yield list from the caller and pulls the mapper, interactor, resource manager, analytics
 * manager, error handler, router and screens from the providers. newInstance then passes all
 * thirteen values to the view model constructor in its declared order. It does not implement
 * Factory, since it cannot build a view model without the caller's values;
 * ConnectWalletViewModel_Factory_Impl adapts it to ConnectWalletViewModel.Factory.
 */
package io.dalledor.android.feature.connect.wallet.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.importing.AddWalletConnectInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.feature.connect.wallet.mapper.ConnectWalletUIStateMapper;
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import java.util.List;

import javax.inject.Provider;

public final class ConnectWalletViewModel_Factory {
  private final Provider<ConnectWalletUIStateMapper> mapperProvider;

  private final Provider<AddWalletConnectInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public ConnectWalletViewModel_Factory(Provider<ConnectWalletUIStateMapper> mapperProvider,
      Provider<AddWalletConnectInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    this.mapperProvider = mapperProvider;
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  /**
   * Each call yields a new view model. The caller's arguments are passed through unchanged,
   * including a null referrer or list.
   */
  public ConnectWalletViewModel get(boolean isWatchOnly, boolean forHowToPage,
      boolean applyOthersWallets, boolean forSolana, String referrer,
      List<WalletConnect> defaultYieldList) {
    // The argument order interleaves the two sources: the mapper first, then the six caller
    // values, then the six remaining services. The four boolean flags sit side by side, so
    // swapping two of them still compiles but silently changes the view model's behaviour.
    return newInstance(mapperProvider.get(), isWatchOnly, forHowToPage, applyOthersWallets, forSolana, referrer, defaultYieldList, interactorProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), routerProvider.get(), appScreensProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get is called.
   */
  public static ConnectWalletViewModel_Factory create(
      Provider<ConnectWalletUIStateMapper> mapperProvider,
      Provider<AddWalletConnectInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    return new ConnectWalletViewModel_Factory(mapperProvider, interactorProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider, routerProvider, appScreensProvider);
  }

  public static ConnectWalletViewModel newInstance(ConnectWalletUIStateMapper mapper,
      boolean isWatchOnly, boolean forHowToPage, boolean applyOthersWallets, boolean forSolana,
      String referrer, List<WalletConnect> defaultYieldList, AddWalletConnectInteractor interactor,
      ResourceManager resourceManager, AnalyticsManager analyticsManager,
      ErrorHandler errorHandler, Router router, AppScreens appScreens) {
    return new ConnectWalletViewModel(mapper, isWatchOnly, forHowToPage, applyOthersWallets, forSolana, referrer, defaultYieldList, interactor, resourceManager, analyticsManager, errorHandler, router, appScreens);
  }
}
