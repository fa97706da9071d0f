/*
 * Builds SearchLocalUseCaseImpl for Dagger from three repository providers: bookmarks, browser
 * history and browser. Each get() resolves all three and passes them through newInstance to the
 * constructor. No provider is read until get() is called.
 */
package io.dalledor.android.domain.search.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository;
import io.dalledor.android.core.domain.repository.BrowserHistoryRepository;
import io.dalledor.android.core.domain.repository.BrowserRepository;

import javax.inject.Provider;

public final class SearchLocalUseCaseImpl_Factory implements Factory<SearchLocalUseCaseImpl> {
  /**
   * The three providers are kept unresolved. They are read only in get(), each exactly once per
   * call.
   */
  private final Provider<BrowserBookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider;

  private final Provider<BrowserRepository> browserRepositoryProvider;

  public SearchLocalUseCaseImpl_Factory(
      Provider<BrowserBookmarkRepository> bookmarkRepositoryProvider,
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider,
      Provider<BrowserRepository> browserRepositoryProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.browserHistoryRepositoryProvider = browserHistoryRepositoryProvider;
    this.browserRepositoryProvider = browserRepositoryProvider;
  }

  @Override
  public SearchLocalUseCaseImpl get() {
    // Arguments are evaluated left to right: bookmarks, then history, then browser. If one
    // provider throws, the later ones are not asked and nothing is built. Each call resolves all
    // three again and returns a new use case.
    return newInstance(bookmarkRepositoryProvider.get(), browserHistoryRepositoryProvider.get(), browserRepositoryProvider.get());
  }

  public static SearchLocalUseCaseImpl_Factory create(
      Provider<BrowserBookmarkRepository> bookmarkRepositoryProvider,
      Provider<BrowserHistoryRepository> browserHistoryRepositoryProvider,
      Provider<BrowserRepository> browserRepositoryProvider) {
    return new SearchLocalUseCaseImpl_Factory(bookmarkRepositoryProvider, browserHistoryRepositoryProvider, browserRepositoryProvider);
  }

  /**
   * The parameter order (bookmarks, history, browser) is the same one passed to the constructor,
   * so adding or reordering a dependency means changing both create() and this method.
   */
  public static SearchLocalUseCaseImpl newInstance(BrowserBookmarkRepository bookmarkRepository,
      BrowserHistoryRepository browserHistoryRepository, BrowserRepository browserRepository) {
    return new SearchLocalUseCaseImpl(bookmarkRepository, browserHistoryRepository, browserRepository);
  }
}
