/*
 * Builds a BrowserExploreInteractor from three repositories: browsing history, browser data and
 * chains. Each is resolved from its own provider when get() runs. The factory stores only the
 * providers, and create() and the constructor just record them. The static provide method passes
 * the resolved repositories to the module companion and checks the result for null.
 */
package io.dalledor.android.feature.browser.explore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.browser.BrowserExploreInteractor;
import io.dalledor.android.core.domain.repository.BrowserHistoryRepository;
import io.dalledor.android.core.domain.repository.BrowserRepository;
import io.dalledor.android.domain.chains.repository.ChainsRepository;

import javax.inject.Provider;

public final class DAppBrowserExploreModule_Companion_ProvideExploreInteractor$feature_browser_explore_prodReleaseFactory implements Factory<BrowserExploreInteractor> {
  private final Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider;

  private final Provider<BrowserRepository> browserRepositoryProvider;

  private final Provider<ChainsRepository> chainsRepositoryProvider;

  public DAppBrowserExploreModule_Companion_ProvideExploreInteractor$feature_browser_explore_prodReleaseFactory(
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider,
      Provider<BrowserRepository> browserRepositoryProvider,
      Provider<ChainsRepository> chainsRepositoryProvider) {
    this.browserHistoryRepositoryProvider = browserHistoryRepositoryProvider;
    this.browserRepositoryProvider = browserRepositoryProvider;
    this.chainsRepositoryProvider = chainsRepositoryProvider;
  }

  @Override
  public BrowserExploreInteractor get() {
    // Java evaluates arguments left to right, so the history, browser and chains repositories are
    // resolved in that order. An exception from one stops the rest, and no interactor is built.
    return provideExploreInteractor$feature_browser_explore_prodRelease(browserHistoryRepositoryProvider.get(), browserRepositoryProvider.get(), chainsRepositoryProvider.get());
  }

  public static DAppBrowserExploreModule_Companion_ProvideExploreInteractor$feature_browser_explore_prodReleaseFactory create(
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider,
      Provider<BrowserRepository> browserRepositoryProvider,
      Provider<ChainsRepository> chainsRepositoryProvider) {
    return new DAppBrowserExploreModule_Companion_ProvideExploreInteractor$feature_browser_explore_prodReleaseFactory(browserHistoryRepositoryProvider, browserRepositoryProvider, chainsRepositoryProvider);
  }

  /**
   * Usable without a factory. A null from the module method ends here in a NullPointerException
   * instead of reaching callers as a null dependency.
   */
  public static BrowserExploreInteractor provideExploreInteractor$feature_browser_explore_prodRelease(
      BrowserHistoryRepository browserHistoryRepository, BrowserRepository browserRepository,
      ChainsRepository chainsRepository) {
    return Preconditions.checkNotNullFromProvides(DAppBrowserExploreModule.Companion.provideExploreInteractor$feature_browser_explore_prodRelease(browserHistoryRepository, browserRepository, chainsRepository));
  }
}
