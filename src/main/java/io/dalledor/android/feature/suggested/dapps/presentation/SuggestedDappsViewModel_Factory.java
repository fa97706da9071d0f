/*
 * Builds SuggestedDappsViewModel instances from seven Providers. Five dependencies are resolved at
 * once, while the two bookmark interactors are handed over as Lazy wrappers. create() or the
 * constructor only store the Providers; get() resolves them and passes everything to newInstance,
 * which calls the view model constructor.
 */
package io.dalledor.android.feature.suggested.dapps.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor;
import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor;
import io.dalledor.android.core.domain.useCase.GetSuggestedDappsUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class SuggestedDappsViewModel_Factory implements Factory<SuggestedDappsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<GetSuggestedDappsUseCase> getSuggestedDappsUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Not resolved in get(); it is wrapped in a Lazy, so the interactor is created only when the
   * view model first asks for it.
   */
  private final Provider<GetAllBookmarksInteractor> getAllBookmarksInteractorProvider;

  /**
   * Handled like the bookmarks-list provider: wrapped in a Lazy and not resolved until the view
   * model needs it.
   */
  private final Provider<BrowserBookmarkInteractor> bookmarkInteractorProvider;

  public SuggestedDappsViewModel_Factory(Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<GetSuggestedDappsUseCase> getSuggestedDappsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetAllBookmarksInteractor> getAllBookmarksInteractorProvider,
      Provider<BrowserBookmarkInteractor> bookmarkInteractorProvider) {
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.getSuggestedDappsUseCaseProvider = getSuggestedDappsUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.getAllBookmarksInteractorProvider = getAllBookmarksInteractorProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
  }

  /**
   * Returns a new view model on each call. The Router, screens, use case, error handler and
   * resource manager are taken from their Providers right away. DoubleCheck.lazy makes each
   * interactor wrapper call its Provider once, on its first get(), and then return that same
   * object. Because new wrappers are built on each call, two view models from two get() calls do
   * not share a cached interactor unless the Provider itself is scoped.
   */
  @Override
  public SuggestedDappsViewModel get() {
    return newInstance(routerProvider.get(), appScreensProvider.get(), getSuggestedDappsUseCaseProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), DoubleCheck.lazy(getAllBookmarksInteractorProvider), DoubleCheck.lazy(bookmarkInteractorProvider));
  }

  /**
   * Only stores the seven Providers; nothing is resolved until get().
   */
  public static SuggestedDappsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<GetSuggestedDappsUseCase> getSuggestedDappsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetAllBookmarksInteractor> getAllBookmarksInteractorProvider,
      Provider<BrowserBookmarkInteractor> bookmarkInteractorProvider) {
    return new SuggestedDappsViewModel_Factory(routerProvider, appScreensProvider, getSuggestedDappsUseCaseProvider, errorHandlerProvider, resourceManagerProvider, getAllBookmarksInteractorProvider, bookmarkInteractorProvider);
  }

  /**
   * Takes values that are already resolved, so callers can skip the Providers. The arguments must
   * keep the order of SuggestedDappsViewModel's constructor: router, screens, use case, error
   * handler, resource manager, then the two Lazy interactors.
   */
  public static SuggestedDappsViewModel newInstance(Router router, AppScreens appScreens,
      GetSuggestedDappsUseCase getSuggestedDappsUseCase, ErrorHandler errorHandler,
      ResourceManager resourceManager,
      Lazy<GetAllBookmarksInteractor> getAllBookmarksInteractor,
      Lazy<BrowserBookmarkInteractor> bookmarkInteractor) {
    return new SuggestedDappsViewModel(router, appScreens, getSuggestedDappsUseCase, errorHandler, resourceManager, getAllBookmarksInteractor, bookmarkInteractor);
  }
}
