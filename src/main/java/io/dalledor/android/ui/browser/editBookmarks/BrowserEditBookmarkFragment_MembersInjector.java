/*
 * Sets the injected fields of a BrowserEditBookmarkFragment: the child-fragment injector kept by
 * the base fragment, the bookmark presenter and an UpdateDappWidgetUseCase. The providers are
 * stored at construction and read only in injectMembers, once each per call. The order is base
 * field, then presenter, then use case. The static inject methods write single fields directly and
 * can be used on their own.
 */
package io.dalledor.android.ui.browser.editBookmarks;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.widgets.UpdateDappWidgetUseCase;

import javax.inject.Provider;

public final class BrowserEditBookmarkFragment_MembersInjector implements MembersInjector<BrowserEditBookmarkFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Typed to the BrowserEditBookmarkMvpView view so the value matches the fragment's presenter
   * field exactly.
   */
  private final Provider<BrowserBookmarkPresenter<BrowserEditBookmarkMvpView>> presenterProvider;

  private final Provider<UpdateDappWidgetUseCase> updateDappWidgetUseCaseProvider;

  public BrowserEditBookmarkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<BrowserBookmarkPresenter<BrowserEditBookmarkMvpView>> presenterProvider,
      Provider<UpdateDappWidgetUseCase> updateDappWidgetUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.updateDappWidgetUseCaseProvider = updateDappWidgetUseCaseProvider;
  }

  public static MembersInjector<BrowserEditBookmarkFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<BrowserBookmarkPresenter<BrowserEditBookmarkMvpView>> presenterProvider,
      Provider<UpdateDappWidgetUseCase> updateDappWidgetUseCaseProvider) {
    return new BrowserEditBookmarkFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, updateDappWidgetUseCaseProvider);
  }

  @Override
  public void injectMembers(BrowserEditBookmarkFragment instance) {
    // Same base-class step as for other fragments, done first so the inherited field is set before
    // the subclass fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUpdateDappWidgetUseCase(instance, updateDappWidgetUseCaseProvider.get());
  }

  public static void injectPresenter(BrowserEditBookmarkFragment instance,
      BrowserBookmarkPresenter<BrowserEditBookmarkMvpView> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct field assignment; the fragment's updateDappWidgetUseCase field must be visible from
   * this package for the write to compile.
   */
  public static void injectUpdateDappWidgetUseCase(BrowserEditBookmarkFragment instance,
      UpdateDappWidgetUseCase updateDappWidgetUseCase) {
    instance.updateDappWidgetUseCase = updateDappWidgetUseCase;
  }
}
