/*
 * Builds SelectNFTForWidgetViewModel instances that need both values given at creation time and
 * injected services. The five providers hold the services. get takes the wallet address, widget id
 * and router from the caller, draws one instance from each provider, and passes all eight
 * arguments to newInstance, which calls the constructor. It implements no Factory interface,
 * because get needs arguments; SelectNFTForWidgetViewModel_Factory_Impl adapts it to the view
 * model's Factory type.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor;
import io.dalledor.android.core.domain.interactor.WidgetNFTInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class SelectNFTForWidgetViewModel_Factory {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetAddressNFTAssetsInteractor> interactorProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<WidgetNFTInteractor> widgetNFTInteractorProvider;

  public SelectNFTForWidgetViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetAddressNFTAssetsInteractor> interactorProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<WidgetNFTInteractor> widgetNFTInteractorProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.networkProvider = networkProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.widgetNFTInteractorProvider = widgetNFTInteractorProvider;
  }

  /**
   * Each call draws fresh values from all five providers, so two view models share a service only
   * if that service's binding is scoped. address, appWidgetId and router are passed through
   * unchanged as the first three constructor arguments.
   */
  public SelectNFTForWidgetViewModel get(String address, int appWidgetId, Router router) {
    return newInstance(address, appWidgetId, router, errorHandlerProvider.get(), interactorProvider.get(), networkProvider.get(), resourceManagerProvider.get(), widgetNFTInteractorProvider.get());
  }

  public static SelectNFTForWidgetViewModel_Factory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetAddressNFTAssetsInteractor> interactorProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<WidgetNFTInteractor> widgetNFTInteractorProvider) {
    return new SelectNFTForWidgetViewModel_Factory(errorHandlerProvider, interactorProvider, networkProvider, resourceManagerProvider, widgetNFTInteractorProvider);
  }

  /**
   * The first parameter is named walletAddress here while get calls it address; both feed the same
   * first constructor argument. The services follow in the same order as the fields.
   */
  public static SelectNFTForWidgetViewModel newInstance(String walletAddress, int appWidgetId,
      Router router, ErrorHandler errorHandler, GetAddressNFTAssetsInteractor interactor,
      NetworkConnectivityProvider network, ResourceManager resourceManager,
      WidgetNFTInteractor widgetNFTInteractor) {
    return new SelectNFTForWidgetViewModel(walletAddress, appWidgetId, router, errorHandler, interactor, network, resourceManager, widgetNFTInteractor);
  }
}
