/*
 * Builds FavoriteDappsViewModel instances for Dagger. The factory holds one Provider per
 * constructor dependency. Each get() call asks all five providers for a value, in order, and hands
 * the results to newInstance, which calls the constructor. The static create is the entry point
 * that wires the providers in, and newInstance can also be called directly with values already in
 * hand.
 */
package io.dalledor.android.favorite.dapps.list.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteDappsViewModel_Factory implements Factory<FavoriteDappsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> screensProvider;

  // Despite the field name, this supplies a GetAllBookmarksInteractor, which is passed as the
  // third constructor argument.
  private final Provider<GetAllBookmarksInteractor> getBrowserBookmarksInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public FavoriteDappsViewModel_Factory(Provider<Router> routerProvider,
      Provider<AppScreens> screensProvider,
      Provider<GetAllBookmarksInteractor> getBrowserBookmarksInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.routerProvider = routerProvider;
    this.screensProvider = screensProvider;
    this.getBrowserBookmarksInteractorProvider = getBrowserBookmarksInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  // Every provider is asked for a value on each call. Whether two view models built here share a
  // dependency is therefore decided by how each provider is scoped, not by this factory.
  @Override
  public FavoriteDappsViewModel get() {
    return newInstance(routerProvider.get(), screensProvider.get(), getBrowserBookmarksInteractorProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get());
  }

  public static FavoriteDappsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<AppScreens> screensProvider,
      Provider<GetAllBookmarksInteractor> getBrowserBookmarksInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new FavoriteDappsViewModel_Factory(routerProvider, screensProvider, getBrowserBookmarksInteractorProvider, errorHandlerProvider, resourceManagerProvider);
  }

  // The argument order must match the FavoriteDappsViewModel constructor: router, screens,
  // bookmarks interactor, error handler, resource manager.
  public static FavoriteDappsViewModel newInstance(Router router, AppScreens screens,
      GetAllBookmarksInteractor getBrowserBookmarksInteractor, ErrorHandler errorHandler,
      ResourceManager resourceManager) {
    return new FavoriteDappsViewModel(router, screens, getBrowserBookmarksInteractor, errorHandler, resourceManager);
  }
}
