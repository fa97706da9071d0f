/*
 * Builds ObserveBrowserRecentListUseCaseImpl for Dagger from two providers: one for browser
 * history and one for search recents. Each get() resolves both and passes them through newInstance
 * to the constructor in that order.
 */
package io.dalledor.android.domain.search.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.repository.BrowserHistoryRepository;
import io.dalledor.android.domain.search.repositories.SearchRecentsRepository;

import javax.inject.Provider;

public final class ObserveBrowserRecentListUseCaseImpl_Factory implements Factory<ObserveBrowserRecentListUseCaseImpl> {
  /**
   * The two provider fields are set once by the constructor and read only in get().
   */
  private final Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider;

  private final Provider<SearchRecentsRepository> searchRecentsRepositoryProvider;

  public ObserveBrowserRecentListUseCaseImpl_Factory(
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider,
      Provider<SearchRecentsRepository> searchRecentsRepositoryProvider) {
    this.browserHistoryRepositoryProvider = browserHistoryRepositoryProvider;
    this.searchRecentsRepositoryProvider = searchRecentsRepositoryProvider;
  }

  @Override
  public ObserveBrowserRecentListUseCaseImpl get() {
    // Java evaluates arguments left to right, so the history repository is requested before the
    // recents repository. If the first provider throws, the second is never asked and no use case
    // is built.
    return newInstance(browserHistoryRepositoryProvider.get(), searchRecentsRepositoryProvider.get());
  }

  public static ObserveBrowserRecentListUseCaseImpl_Factory create(
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider,
      Provider<SearchRecentsRepository> searchRecentsRepositoryProvider) {
    return new ObserveBrowserRecentListUseCaseImpl_Factory(browserHistoryRepositoryProvider, searchRecentsRepositoryProvider);
  }

  /**
   * Both repositories are passed by position. Their order here has to match the constructor of
   * ObserveBrowserRecentListUseCaseImpl, which takes history first and recents second.
   */
  public static ObserveBrowserRecentListUseCaseImpl newInstance(
      BrowserHistoryRepository browserHistoryRepository,
      SearchRecentsRepository searchRecentsRepository) {
    return new ObserveBrowserRecentListUseCaseImpl(browserHistoryRepository, searchRecentsRepository);
  }
}
