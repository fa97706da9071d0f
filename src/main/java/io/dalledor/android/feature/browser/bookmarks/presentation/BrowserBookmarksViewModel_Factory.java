/*
 * Builds BrowserBookmarksViewModel instances for Dagger from seven providers held in fields. The
 * constructor and create only store the providers and resolve nothing. Each get call resolves
 * every provider at that moment and hands the values to newInstance, which calls the view model
 * constructor in a fixed argument order. Whether two view models share a dependency therefore
 * depends on how that dependency is scoped, not on this factory.
 */
package io.dalledor.android.feature.browser.bookmarks.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor;
import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.core.widgets.UpdateDappWidgetUseCase;
import io.dalledor.android.navigation.DAppBrowserScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so dependencies are looked up only when a view model is
 * requested, not when the factory is built.
 */
public final class BrowserBookmarksViewModel_Factory implements Factory<BrowserBookmarksViewModel> {
  private final Provider<GetAllBookmarksInteractor> getAllBookmarksInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<DAppBrowserScreens> dAppBrowserScreensProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<UpdateDappWidgetUseCase> updateDappWidgetUseCaseProvider;

  private final Provider<BrowserBookmarkInteractor> browserBookmarkInteractorProvider;

  public BrowserBookmarksViewModel_Factory(
      Provider<GetAllBookmarksInteractor> getAllBookmarksInteractorProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<DAppBrowserScreens> dAppBrowserScreensProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UpdateDappWidgetUseCase> updateDappWidgetUseCaseProvider,
      Provider<BrowserBookmarkInteractor> browserBookmarkInteractorProvider) {
    this.getAllBookmarksInteractorProvider = getAllBookmarksInteractorProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dAppBrowserScreensProvider = dAppBrowserScreensProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.updateDappWidgetUseCaseProvider = updateDappWidgetUseCaseProvider;
    this.browserBookmarkInteractorProvider = browserBookmarkInteractorProvider;
  }

  @Override
  public BrowserBookmarksViewModel get() {
    // Every call resolves all seven providers afresh and returns a new view model. Unscoped
    // dependencies are recreated per call, while scoped ones come back shared. Providers are asked
    // in argument order, so if one throws, the later ones are never asked.
    return newInstance(getAllBookmarksInteractorProvider.get(), routerProvider.get(), errorHandlerProvider.get(), dAppBrowserScreensProvider.get(), resourceManagerProvider.get(), updateDappWidgetUseCaseProvider.get(), browserBookmarkInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor that does the same wiring and resolves nothing yet.
   */
  public static BrowserBookmarksViewModel_Factory create(
      Provider<GetAllBookmarksInteractor> getAllBookmarksInteractorProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<DAppBrowserScreens> dAppBrowserScreensProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UpdateDappWidgetUseCase> updateDappWidgetUseCaseProvider,
      Provider<BrowserBookmarkInteractor> browserBookmarkInteractorProvider) {
    return new BrowserBookmarksViewModel_Factory(getAllBookmarksInteractorProvider, routerProvider, errorHandlerProvider, dAppBrowserScreensProvider, resourceManagerProvider, updateDappWidgetUseCaseProvider, browserBookmarkInteractorProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing providers. The argument
   * order must match the BrowserBookmarksViewModel constructor.
   */
  public static BrowserBookmarksViewModel newInstance(
      GetAllBookmarksInteractor getAllBookmarksInteractor, Router router,
      ErrorHandler errorHandler, DAppBrowserScreens dAppBrowserScreens,
      ResourceManager resourceManager, UpdateDappWidgetUseCase updateDappWidgetUseCase,
      BrowserBookmarkInteractor browserBookmarkInteractor) {
    return new BrowserBookmarksViewModel(getAllBookmarksInteractor, router, errorHandler, dAppBrowserScreens, resourceManager, updateDappWidgetUseCase, browserBookmarkInteractor);
  }
}
