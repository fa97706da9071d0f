/*
 * Builds LegacyAssetListPresenter objects for Dagger from seven dependencies. The constructor
 * stores the seven providers. Each get() call asks every provider for a value and passes the
 * values, in a fixed order, to newInstance, which calls the presenter constructor. The factory
 * holds no presenter, so each get() returns a new one. The type parameter V only sets the view
 * type of the result; no V value is touched here.
 */
package io.dalledor.android.presentation.explore;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.GetAssetsInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.feature.flags.ExperimentsRepository;
import io.dalledor.android.ui.explore.assets.list.LegacyAssetListMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class LegacyAssetListPresenter_Factory<V extends LegacyAssetListMvpView> implements Factory<LegacyAssetListPresenter<V>> {
  /**
   * Providers are stored rather than resolved values, so each get() asks for dependencies at call
   * time; whether a provider returns the same object each time depends on how it was bound, not on
   * this class.
   */
  private final Provider<GetAssetsInteractor> interactorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  /**
   * The providers are stored as given, with no checks; a null provider only fails when get() calls
   * it.
   */
  public LegacyAssetListPresenter_Factory(Provider<GetAssetsInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Router> mainRouterProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.networkProvider = networkProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public LegacyAssetListPresenter<V> get() {
    // Providers are called left to right in this order, so one that throws stops creation before
    // the later ones are asked. The argument order must match newInstance, which takes interactor,
    // error handler, analytics, resources, router, network, experiments.
    return newInstance(interactorProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), resourceManagerProvider.get(), mainRouterProvider.get(), networkProvider.get(), experimentsRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; each call returns a separate factory
   * over the same seven providers.
   */
  public static <V extends LegacyAssetListMvpView> LegacyAssetListPresenter_Factory<V> create(
      Provider<GetAssetsInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Router> mainRouterProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new LegacyAssetListPresenter_Factory<V>(interactorProvider, errorHandlerProvider, analyticsManagerProvider, resourceManagerProvider, mainRouterProvider, networkProvider, experimentsRepositoryProvider);
  }

  /**
   * Skips the providers and passes already-resolved values straight to the presenter constructor,
   * for example when wiring by hand in a test; the argument order is positional and must match
   * that constructor.
   */
  public static <V extends LegacyAssetListMvpView> LegacyAssetListPresenter<V> newInstance(
      GetAssetsInteractor interactor, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, ResourceManager resourceManager, Router mainRouter,
      NetworkConnectivityProvider networkProvider,
      ExperimentsRepository experimentsRepository) {
    return new LegacyAssetListPresenter<V>(interactor, errorHandler, analyticsManager, resourceManager, mainRouter, networkProvider, experimentsRepository);
  }
}
