/*
 * Builds FavoritesPresenter instances for dependency injection. The constructor stores one
 * Provider per presenter dependency, and each get() call pulls a value from every provider and
 * hands them to newInstance, which calls the presenter constructor. create is the static way to
 * wire the factory from providers, while newInstance lets callers that already hold the
 * dependencies skip providers entirely. The type parameter V only fixes which FavoritesMvpView
 * subtype the presenter is typed for; no view is supplied here.
 */
package io.dalledor.android.feature.favorite.tokens.list;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.GetFavoriteAssetsInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.feature.flags.ExperimentsRepository;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FavoritesPresenter_Factory<V extends FavoritesMvpView> implements
    Factory<FavoritesPresenter<V>> {
  /**
   * Providers are kept unresolved so that each get() resolves them anew; whether that yields a
   * fresh object or a shared one depends on how each provider is bound.
   */
  private final Provider<GetFavoriteAssetsInteractor> interactorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<AppScreens> screensProvider;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  public FavoritesPresenter_Factory(
      Provider<GetFavoriteAssetsInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Router> mainRouterProvider,
      Provider<NetworkConnectivityProvider> networkProvider, Provider<AppScreens> screensProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.networkProvider = networkProvider;
    this.screensProvider = screensProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public FavoritesPresenter<V> get() {
    // All eight providers are resolved, in declaration order, before the presenter is built, so a
    // provider that throws stops construction before any presenter exists.
    return newInstance(interactorProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), resourceManagerProvider.get(), mainRouterProvider.get(), networkProvider.get(), screensProvider.get(), experimentsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; V is inferred at the call site, so one factory instance
   * serves a single view type.
   */
  public static <V extends FavoritesMvpView> FavoritesPresenter_Factory<V> create(
      Provider<GetFavoriteAssetsInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Router> mainRouterProvider,
      Provider<NetworkConnectivityProvider> networkProvider, Provider<AppScreens> screensProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new FavoritesPresenter_Factory<V>(interactorProvider, errorHandlerProvider, analyticsManagerProvider, resourceManagerProvider, mainRouterProvider, networkProvider, screensProvider, experimentsRepositoryProvider);
  }

  /**
   * Builds the presenter from already resolved values with no provider involved; get() delegates
   * here, so both paths share one constructor call.
   */
  public static <V extends FavoritesMvpView> FavoritesPresenter<V> newInstance(
      GetFavoriteAssetsInteractor interactor, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, ResourceManager resourceManager, Router mainRouter,
      NetworkConnectivityProvider network, AppScreens screens,
      ExperimentsRepository experimentsRepository) {
    return new FavoritesPresenter<V>(interactor, errorHandler, analyticsManager, resourceManager, mainRouter, network, screens, experimentsRepository);
  }
}
