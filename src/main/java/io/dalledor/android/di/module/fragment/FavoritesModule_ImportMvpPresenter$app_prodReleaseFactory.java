/*
 * Supplies the favorites-list presenter, which needs an asset interactor, resources, error
 * handling, analytics, a router, screen definitions, a network-connectivity source and an
 * experiments repository. The constructor and create() only store the eight providers. Each get()
 * pulls one value from every provider in declaration order. It forwards them to the module
 * object's method named importMvpPresenter and null-checks the result before returning it.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.GetFavoriteAssetsInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.feature.flags.ExperimentsRepository;
import io.dalledor.android.feature.favorite.tokens.list.FavoritesMvpView;
import io.dalledor.android.feature.favorite.tokens.list.FavoritesPresenter;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class FavoritesModule_ImportMvpPresenter$app_prodReleaseFactory implements Factory<FavoritesPresenter<FavoritesMvpView>> {
  private final Provider<GetFavoriteAssetsInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Router> routerProvider;

  /**
   * Holds the NetworkConnectivityProvider binding; its value goes to the module parameter named
   * provider, sixth in the argument list.
   */
  private final Provider<NetworkConnectivityProvider> providerProvider;

  private final Provider<AppScreens> screensProvider;

  /**
   * The experiments repository is the last argument. Adding a dependency means extending the
   * constructor, create(), get() and the static method together, with one order kept in all four.
   */
  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  public FavoritesModule_ImportMvpPresenter$app_prodReleaseFactory(
      Provider<GetFavoriteAssetsInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Router> routerProvider,
      Provider<NetworkConnectivityProvider> providerProvider, Provider<AppScreens> screensProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.routerProvider = routerProvider;
    this.providerProvider = providerProvider;
    this.screensProvider = screensProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public FavoritesPresenter<FavoritesMvpView> get() {
    // Eight lookups happen per call, in the order listed, and none are cached here, so repeated
    // get() calls repeat them all and call the module each time.
    return importMvpPresenter$app_prodRelease(interactorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), routerProvider.get(), providerProvider.get(), screensProvider.get(), experimentsRepositoryProvider.get());
  }

  public static FavoritesModule_ImportMvpPresenter$app_prodReleaseFactory create(
      Provider<GetFavoriteAssetsInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Router> routerProvider,
      Provider<NetworkConnectivityProvider> providerProvider, Provider<AppScreens> screensProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new FavoritesModule_ImportMvpPresenter$app_prodReleaseFactory(interactorProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, routerProvider, providerProvider, screensProvider, experimentsRepositoryProvider);
  }

  /**
   * Callable directly with ready values, which skips the providers but keeps the non-null
   * guarantee.
   */
  public static FavoritesPresenter<FavoritesMvpView> importMvpPresenter$app_prodRelease(
      GetFavoriteAssetsInteractor interactor, ResourceManager resourceManager,
      ErrorHandler errorHandler, AnalyticsManager analyticsManager, Router router,
      NetworkConnectivityProvider provider, AppScreens screens,
      ExperimentsRepository experimentsRepository) {
    // The module is reached via INSTANCE, and checkNotNullFromProvides throws NullPointerException
    // if the presenter comes back null.
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.importMvpPresenter$app_prodRelease(interactor, resourceManager, errorHandler, analyticsManager, router, provider, screens, experimentsRepository));
  }
}
