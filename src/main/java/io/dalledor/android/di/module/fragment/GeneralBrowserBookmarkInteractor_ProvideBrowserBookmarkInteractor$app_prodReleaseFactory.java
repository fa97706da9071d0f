/*
 * Supplies a browser-bookmark interactor built by the module object from a single bookmark
 * repository. The repository is resolved from its provider each time get() runs, and the module's
 * result is null-checked before it is returned.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor;
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository;

import javax.inject.Provider;

public final class GeneralBrowserBookmarkInteractor_ProvideBrowserBookmarkInteractor$app_prodReleaseFactory implements Factory<BrowserBookmarkInteractor> {
  private final Provider<BrowserBookmarkRepository> browserBookmarkRepositoryProvider;

  public GeneralBrowserBookmarkInteractor_ProvideBrowserBookmarkInteractor$app_prodReleaseFactory(
      Provider<BrowserBookmarkRepository> browserBookmarkRepositoryProvider) {
    this.browserBookmarkRepositoryProvider = browserBookmarkRepositoryProvider;
  }

  @Override
  public BrowserBookmarkInteractor get() {
    // No caching in this class: two get() calls mean two repository lookups and two module calls.
    return provideBrowserBookmarkInteractor$app_prodRelease(browserBookmarkRepositoryProvider.get());
  }

  public static GeneralBrowserBookmarkInteractor_ProvideBrowserBookmarkInteractor$app_prodReleaseFactory create(
      Provider<BrowserBookmarkRepository> browserBookmarkRepositoryProvider) {
    return new GeneralBrowserBookmarkInteractor_ProvideBrowserBookmarkInteractor$app_prodReleaseFactory(browserBookmarkRepositoryProvider);
  }

  public static BrowserBookmarkInteractor provideBrowserBookmarkInteractor$app_prodRelease(
      BrowserBookmarkRepository repository) {
    // A null return from the module throws NullPointerException here, so it never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(GeneralBrowserBookmarkInteractor.INSTANCE.provideBrowserBookmarkInteractor$app_prodRelease(repository));
  }
}
