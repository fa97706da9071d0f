/*
 * Fills the injectable fields of a YourWalletHasFaceBottomSheet that already exists, using one
 * provider for its presenter and one for DappRequestScreens. injectMembers resolves the presenter
 * first, then the screens, and writes both straight into the instance's fields. Those fields must
 * therefore stay non-private and reachable from this package.
 */
package io.dalledor.android.ui.portfolio.avatar.onboarding;

import dagger.MembersInjector;

import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;

import javax.inject.Provider;

public final class YourWalletHasFaceBottomSheet_MembersInjector implements MembersInjector<YourWalletHasFaceBottomSheet> {
  private final Provider<YourWalletHasFaceBottomSheetPresenter<YourWalletHasFaceBottomSheetMvpView>> presenterProvider;

  private final Provider<DappRequestScreens> dappRequestScreensProvider;

  public YourWalletHasFaceBottomSheet_MembersInjector(
      Provider<YourWalletHasFaceBottomSheetPresenter<YourWalletHasFaceBottomSheetMvpView>> presenterProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    this.presenterProvider = presenterProvider;
    this.dappRequestScreensProvider = dappRequestScreensProvider;
  }

  public static MembersInjector<YourWalletHasFaceBottomSheet> create(
      Provider<YourWalletHasFaceBottomSheetPresenter<YourWalletHasFaceBottomSheetMvpView>> presenterProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    return new YourWalletHasFaceBottomSheet_MembersInjector(presenterProvider, dappRequestScreensProvider);
  }

  @Override
  public void injectMembers(YourWalletHasFaceBottomSheet instance) {
    // Calling injectMembers again resolves both providers again and overwrites the fields already
    // set.
    injectPresenter(instance, presenterProvider.get());
    injectDappRequestScreens(instance, dappRequestScreensProvider.get());
  }

  /**
   * The static setters let other code inject a single field without a provider. They perform no
   * null check, so a null argument is stored as it is.
   */
  public static void injectPresenter(YourWalletHasFaceBottomSheet instance,
      YourWalletHasFaceBottomSheetPresenter<YourWalletHasFaceBottomSheetMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectDappRequestScreens(YourWalletHasFaceBottomSheet instance,
      DappRequestScreens dappRequestScreens) {
    instance.dappRequestScreens = dappRequestScreens;
  }
}
