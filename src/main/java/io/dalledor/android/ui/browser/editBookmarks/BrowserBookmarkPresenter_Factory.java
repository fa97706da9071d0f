/*
 * Builds BrowserBookmarkPresenter instances for Dagger from six providers: two bookmark
 * interactors, a Cicerone Router, analytics, resources and an error handler. The constructor and
 * create only store the providers. get() pulls one value from each provider and hands them to
 * newInstance, which calls the presenter constructor in the same argument order. The view type V
 * is carried through generically, so one factory class serves any BrowserEditBookmarkMvpView
 * subtype.
 */
package io.dalledor.android.ui.browser.editBookmarks;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor;
import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Holds no state beyond its providers, so the same factory can answer repeated get() calls.
 */
public final class BrowserBookmarkPresenter_Factory<V extends BrowserEditBookmarkMvpView> implements Factory<BrowserBookmarkPresenter<V>> {
  private final Provider<BrowserBookmarkInteractor> interactorProvider;

  private final Provider<GetAllBookmarksInteractor> getAllBookmarksInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public BrowserBookmarkPresenter_Factory(Provider<BrowserBookmarkInteractor> interactorProvider,
      Provider<GetAllBookmarksInteractor> getAllBookmarksInteractorProvider,
      Provider<Router> routerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.interactorProvider = interactorProvider;
    this.getAllBookmarksInteractorProvider = getAllBookmarksInteractorProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BrowserBookmarkPresenter<V> get() {
    // Arguments are fetched in constructor order, and because newInstance always uses new, every
    // call returns a distinct presenter.
    return newInstance(interactorProvider.get(), getAllBookmarksInteractorProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Mirrors the constructor; V is inferred at the call site from the type the result is assigned
   * to.
   */
  public static <V extends BrowserEditBookmarkMvpView> BrowserBookmarkPresenter_Factory<V> create(
      Provider<BrowserBookmarkInteractor> interactorProvider,
      Provider<GetAllBookmarksInteractor> getAllBookmarksInteractorProvider,
      Provider<Router> routerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BrowserBookmarkPresenter_Factory<V>(interactorProvider, getAllBookmarksInteractorProvider, routerProvider, analyticsManagerProvider, resourceManagerProvider, errorHandlerProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, so callers that already hold the objects
   * can build a presenter without wrapping them.
   */
  public static <V extends BrowserEditBookmarkMvpView> BrowserBookmarkPresenter<V> newInstance(
      BrowserBookmarkInteractor interactor,
      GetAllBookmarksInteractor getAllBookmarksInteractor, Router router,
      AnalyticsManager analyticsManager, ResourceManager resourceManager,
      ErrorHandler errorHandler) {
    return new BrowserBookmarkPresenter<V>(interactor, getAllBookmarksInteractor, router, analyticsManager, resourceManager, errorHandler);
  }
}
