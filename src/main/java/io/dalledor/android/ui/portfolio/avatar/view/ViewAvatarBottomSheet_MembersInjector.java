/*
 * Sets the presenter field of a ViewAvatarBottomSheet that already exists by resolving a single
 * provider and assigning the result directly. That field must therefore stay non-private within
 * this package.
 */
package io.dalledor.android.ui.portfolio.avatar.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAvatarBottomSheet_MembersInjector implements MembersInjector<ViewAvatarBottomSheet> {
  private final Provider<ViewAvatarBottomSheetPresenter<ViewAvatarBottomSheetMvpView>> presenterProvider;

  public ViewAvatarBottomSheet_MembersInjector(
      Provider<ViewAvatarBottomSheetPresenter<ViewAvatarBottomSheetMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewAvatarBottomSheet> create(
      Provider<ViewAvatarBottomSheetPresenter<ViewAvatarBottomSheetMvpView>> presenterProvider) {
    return new ViewAvatarBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ViewAvatarBottomSheet instance) {
    // Each call resolves the provider again and replaces any presenter already assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ViewAvatarBottomSheet instance,
      ViewAvatarBottomSheetPresenter<ViewAvatarBottomSheetMvpView> presenter) {
    instance.presenter = presenter;
  }
}
