/*
 * Supplies the WidgetBookmarksInteractor by resolving a BrowserBookmarkRepository and passing it
 * to DappWidgetModule, with a null check on the result. Its output type matches the interactor
 * parameter of the DappWidgetPresenter factory, the middle step between repository and presenter.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.browser.WidgetBookmarksInteractor;
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository;

import javax.inject.Provider;

public final class DappWidgetModule_ProvideGetAllBookmarkInteractor$feature_android_widgets_prodReleaseFactory implements Factory<WidgetBookmarksInteractor> {
  private final DappWidgetModule module;

  /**
   * Source of the repository the interactor is built from; it is resolved only inside get().
   */
  private final Provider<BrowserBookmarkRepository> bookmarkRepositoryProvider;

  public DappWidgetModule_ProvideGetAllBookmarkInteractor$feature_android_widgets_prodReleaseFactory(
      DappWidgetModule module, Provider<BrowserBookmarkRepository> bookmarkRepositoryProvider) {
    this.module = module;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  public static DappWidgetModule_ProvideGetAllBookmarkInteractor$feature_android_widgets_prodReleaseFactory create(
      DappWidgetModule module, Provider<BrowserBookmarkRepository> bookmarkRepositoryProvider) {
    return new DappWidgetModule_ProvideGetAllBookmarkInteractor$feature_android_widgets_prodReleaseFactory(module, bookmarkRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null interactor cannot reach the
   * presenter that depends on this type.
   */
  public static WidgetBookmarksInteractor provideGetAllBookmarkInteractor$feature_android_widgets_prodRelease(
      DappWidgetModule instance, BrowserBookmarkRepository bookmarkRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllBookmarkInteractor$feature_android_widgets_prodRelease(bookmarkRepository));
  }

  @Override
  public WidgetBookmarksInteractor get() {
    // Resolves the repository again on each call and keeps nothing, leaving any reuse to the
    // provider and the module.
    return provideGetAllBookmarkInteractor$feature_android_widgets_prodRelease(module, bookmarkRepositoryProvider.get());
  }
}
