/*
 * Builds SimplifiedSummaryWidgetPresenter from six providers: tokens, socket connectivity, network
 * connectivity, summary widget preferences, UI state storage and resources. It takes the same
 * kinds of dependencies as the detailed summary factory except MakeAssetPositionUseCase, but in a
 * different order, starting with TokensInteractor. get() resolves every provider and forwards the
 * values to newInstance, which calls the presenter constructor, so each call returns a new
 * presenter.
 */
package io.dalledor.android.feature.android.widgets.presenters;

import dagger.internal.Factory;

import io.dalledor.android.core.data.net.socket.SocketConnectivityService;
import io.dalledor.android.core.domain.interactor.TokensInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.SummaryWidgetPreferencesDataStore;
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage;

import javax.inject.Provider;

public final class SimplifiedSummaryWidgetPresenter_Factory implements Factory<SimplifiedSummaryWidgetPresenter> {
  private final Provider<TokensInteractor> tokensInteractorProvider;

  private final Provider<SocketConnectivityService> socketConnectivityServiceProvider;

  /**
   * Supplies the NetworkConnectivityProvider. Here it is the third constructor argument, unlike
   * the first position it takes in the detailed summary factory.
   */
  private final Provider<NetworkConnectivityProvider> providerProvider;

  private final Provider<SummaryWidgetPreferencesDataStore> summaryWidgetPrefsProvider;

  private final Provider<SummaryWidgetUIStateStorage> storageProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Only stores the providers; none is read until get() is called.
   */
  public SimplifiedSummaryWidgetPresenter_Factory(
      Provider<TokensInteractor> tokensInteractorProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<SummaryWidgetPreferencesDataStore> summaryWidgetPrefsProvider,
      Provider<SummaryWidgetUIStateStorage> storageProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.tokensInteractorProvider = tokensInteractorProvider;
    this.socketConnectivityServiceProvider = socketConnectivityServiceProvider;
    this.providerProvider = providerProvider;
    this.summaryWidgetPrefsProvider = summaryWidgetPrefsProvider;
    this.storageProvider = storageProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SimplifiedSummaryWidgetPresenter get() {
    // Values are taken in constructor order, tokensInteractor first and resourceManager last. The
    // six parameter types are distinct, so a mismatched order does not compile.
    return newInstance(tokensInteractorProvider.get(), socketConnectivityServiceProvider.get(), providerProvider.get(), summaryWidgetPrefsProvider.get(), storageProvider.get(), resourceManagerProvider.get());
  }

  public static SimplifiedSummaryWidgetPresenter_Factory create(
      Provider<TokensInteractor> tokensInteractorProvider,
      Provider<SocketConnectivityService> socketConnectivityServiceProvider,
      Provider<NetworkConnectivityProvider> providerProvider,
      Provider<SummaryWidgetPreferencesDataStore> summaryWidgetPrefsProvider,
      Provider<SummaryWidgetUIStateStorage> storageProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SimplifiedSummaryWidgetPresenter_Factory(tokensInteractorProvider, socketConnectivityServiceProvider, providerProvider, summaryWidgetPrefsProvider, storageProvider, resourceManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies, bypassing the
   * providers.
   */
  public static SimplifiedSummaryWidgetPresenter newInstance(
      TokensInteractor tokensInteractor, SocketConnectivityService socketConnectivityService,
      NetworkConnectivityProvider provider,
      SummaryWidgetPreferencesDataStore summaryWidgetPrefs,
      SummaryWidgetUIStateStorage storage, ResourceManager resourceManager) {
    return new SimplifiedSummaryWidgetPresenter(tokensInteractor, socketConnectivityService, provider, summaryWidgetPrefs, storage, resourceManager);
  }
}
