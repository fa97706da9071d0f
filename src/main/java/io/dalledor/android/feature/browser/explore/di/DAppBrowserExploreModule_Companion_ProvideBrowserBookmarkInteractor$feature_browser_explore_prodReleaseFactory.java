/*
 * Builds a BrowserBookmarkInteractor on demand from a BrowserBookmarkRepository, hands
 * construction to the module companion and rejects a null result.
 */
package io.dalledor.android.feature.browser.explore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor;
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository;

import javax.inject.Provider;

public final class DAppBrowserExploreModule_Companion_ProvideBrowserBookmarkInteractor$feature_browser_explore_prodReleaseFactory implements Factory<BrowserBookmarkInteractor> {
  /**
   * Read once per get() call, so each call passes the module method whatever the provider returns
   * at that moment.
   */
  private final Provider<BrowserBookmarkRepository> browserBookmarkRepositoryProvider;

  public DAppBrowserExploreModule_Companion_ProvideBrowserBookmarkInteractor$feature_browser_explore_prodReleaseFactory(
      Provider<BrowserBookmarkRepository> browserBookmarkRepositoryProvider) {
    this.browserBookmarkRepositoryProvider = browserBookmarkRepositoryProvider;
  }

  /**
   * Nothing is cached here: two calls to get() run the module method twice, and any reuse comes
   * from outside this class.
   */
  @Override
  public BrowserBookmarkInteractor get() {
    return provideBrowserBookmarkInteractor$feature_browser_explore_prodRelease(browserBookmarkRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call and stores the provider as given; the provider is not
   * resolved until get().
   */
  public static DAppBrowserExploreModule_Companion_ProvideBrowserBookmarkInteractor$feature_browser_explore_prodReleaseFactory create(
      Provider<BrowserBookmarkRepository> browserBookmarkRepositoryProvider) {
    return new DAppBrowserExploreModule_Companion_ProvideBrowserBookmarkInteractor$feature_browser_explore_prodReleaseFactory(browserBookmarkRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static BrowserBookmarkInteractor provideBrowserBookmarkInteractor$feature_browser_explore_prodRelease(
      BrowserBookmarkRepository browserBookmarkRepository) {
    return Preconditions.checkNotNullFromProvides(DAppBrowserExploreModule.Companion.provideBrowserBookmarkInteractor$feature_browser_explore_prodRelease(browserBookmarkRepository));
  }
}
