/*
 * Fills the two injectable fields of ChangeAvatarBottomSheet. injectMembers asks
 * dappRequestScreensProvider and then presenterProvider for a value and writes each into the sheet
 * through the static inject methods. The sheet has to go through injectMembers before it reads
 * either field.
 */
package io.dalledor.android.ui.portfolio.avatar.change;

import dagger.MembersInjector;

import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;

import javax.inject.Provider;

public final class ChangeAvatarBottomSheet_MembersInjector implements MembersInjector<ChangeAvatarBottomSheet> {
  private final Provider<DappRequestScreens> dappRequestScreensProvider;

  /**
   * The presenter is bound with ChangeAvatarBottomSheetMvpView itself as its view type, matching
   * the field type on the sheet.
   */
  private final Provider<ChangeAvatarBottomSheetPresenter<ChangeAvatarBottomSheetMvpView>> presenterProvider;

  public ChangeAvatarBottomSheet_MembersInjector(
      Provider<DappRequestScreens> dappRequestScreensProvider,
      Provider<ChangeAvatarBottomSheetPresenter<ChangeAvatarBottomSheetMvpView>> presenterProvider) {
    this.dappRequestScreensProvider = dappRequestScreensProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeAvatarBottomSheet> create(
      Provider<DappRequestScreens> dappRequestScreensProvider,
      Provider<ChangeAvatarBottomSheetPresenter<ChangeAvatarBottomSheetMvpView>> presenterProvider) {
    return new ChangeAvatarBottomSheet_MembersInjector(dappRequestScreensProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangeAvatarBottomSheet instance) {
    injectDappRequestScreens(instance, dappRequestScreensProvider.get());
    // The provider is asked once per injection, so the sheet keeps whichever presenter the
    // provider returned at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDappRequestScreens(ChangeAvatarBottomSheet instance,
      DappRequestScreens dappRequestScreens) {
    instance.dappRequestScreens = dappRequestScreens;
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectPresenter(ChangeAvatarBottomSheet instance,
      ChangeAvatarBottomSheetPresenter<ChangeAvatarBottomSheetMvpView> presenter) {
    instance.presenter = presenter;
  }
}
