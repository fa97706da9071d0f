/*
 * Assembles DetailedSummaryWidgetPresenter from seven providers, covering network connectivity,
 * tokens, socket connectivity, summary widget preferences, UI state storage, resources and asset
 * position building. The constructor and create() only store the providers. get() resolves all
 * seven and forwards them to newInstance, which calls the presenter constructor. Because get()
 * fetches every value again, each call yields a new presenter, and the factory itself holds
 * nothing but the final provider references.
 */
package io.dalledor.android.feature.android.widgets.presenters;

import dagger.internal.Factory;

import io.dalledor.android.core.data.net.socket.SocketConnectivityService;
import io.dalledor.android.core.domain.interactor.TokensInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.SummaryWidgetPreferencesDataStore;
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage;
import io.dalledor.android.feature.android.widgets.usecase.MakeAssetPositionUseCase;

import javax.inject.Provider;

public final class DetailedSummaryWidgetPresenter_Factory implements Factory<DetailedSummaryWidgetPresenter> {
  /**
   * Supplies the NetworkConnectivityProvider that is passed as the presenter's first constructor
   * argument, named provider in newInstance.
   */
  private final Provider<NetworkConnectivityProvider> providerProvider;

  private final Provider<TokensInteractor> tokensInteractorProvider;

  private final Provider<SocketConnectivityService> socketConnectivityServiceProvider;

  private final Provider<SummaryWidgetPreferencesDataStore> summaryWidgetPrefsProvider;

  /**
   * The gas price and simplified summary factories request this same SummaryWidgetUIStateStorage
   * type.
   */
  private final Provider<SummaryWidgetUIStateStorage> storageProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MakeAssetPositionUseCase> makeAssetPositionUseCaseProvider;

  public DetailedSummaryWidgetPresenter_Factory(
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<TokensInteractor> tokensInteractorProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<SummaryWidgetPreferencesDataStore> summaryWidgetPrefsProvider,
      Provider<SummaryWidgetUIStateStorage> storageProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MakeAssetPositionUseCase> makeAssetPositionUseCaseProvider) {
    this.providerProvider = providerProvider;
    this.tokensInteractorProvider = tokensInteractorProvider;
    this.socketConnectivityServiceProvider = socketConnectivityServiceProvider;
    this.summaryWidgetPrefsProvider = summaryWidgetPrefsProvider;
    this.storageProvider = storageProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.makeAssetPositionUseCaseProvider = makeAssetPositionUseCaseProvider;
  }

  @Override
  public DetailedSummaryWidgetPresenter get() {
    // The argument order follows the constructor, with the connectivity provider first and
    // makeAssetPositionUseCase last. Each parameter has a distinct type, so an order that does not
    // match is rejected at compile time.
    return newInstance(providerProvider.get(), tokensInteractorProvider.get(), socketConnectivityServiceProvider.get(), summaryWidgetPrefsProvider.get(), storageProvider.get(), resourceManagerProvider.get(), makeAssetPositionUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters.
   */
  public static DetailedSummaryWidgetPresenter_Factory create(
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<TokensInteractor> tokensInteractorProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<SummaryWidgetPreferencesDataStore> summaryWidgetPrefsProvider,
      Provider<SummaryWidgetUIStateStorage> storageProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MakeAssetPositionUseCase> makeAssetPositionUseCaseProvider) {
    return new DetailedSummaryWidgetPresenter_Factory(providerProvider, tokensInteractorProvider, socketConnectivityServiceProvider, summaryWidgetPrefsProvider, storageProvider, resourceManagerProvider, makeAssetPositionUseCaseProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, without touching the providers.
   */
  public static DetailedSummaryWidgetPresenter newInstance(
      NetworkConnectivityProvider provider, TokensInteractor tokensInteractor,
      SocketConnectivityService socketConnectivityService,
      SummaryWidgetPreferencesDataStore summaryWidgetPrefs,
      SummaryWidgetUIStateStorage storage, ResourceManager resourceManager,
      MakeAssetPositionUseCase makeAssetPositionUseCase) {
    return new DetailedSummaryWidgetPresenter(provider, tokensInteractor, socketConnectivityService, summaryWidgetPrefs, storage, resourceManager, makeAssetPositionUseCase);
  }
}
