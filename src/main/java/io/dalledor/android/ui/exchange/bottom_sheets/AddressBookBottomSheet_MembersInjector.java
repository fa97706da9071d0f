/*
 * Fills the presenter and appScreens fields of an AddressBookBottomSheet from two Dagger
 * providers. injectMembers takes a value from each provider on every call and writes it into the
 * field, presenter first and appScreens second. The static inject methods can also set one field
 * on its own, without any provider.
 */
package io.dalledor.android.ui.exchange.bottom_sheets;

import dagger.MembersInjector;

import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.presentation.exchange.settings.AddressBookPresenter;

import javax.inject.Provider;

public final class AddressBookBottomSheet_MembersInjector implements MembersInjector<AddressBookBottomSheet> {
  /**
   * Called once per injectMembers call; whether the same presenter comes back each time depends on
   * how the provider is bound, not on this class.
   */
  private final Provider<AddressBookPresenter<AddressBookMvpView>> presenterProvider;

  private final Provider<AppScreens> appScreensProvider;

  public AddressBookBottomSheet_MembersInjector(
      Provider<AddressBookPresenter<AddressBookMvpView>> presenterProvider,
      Provider<AppScreens> appScreensProvider) {
    this.presenterProvider = presenterProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<AddressBookBottomSheet> create(
      Provider<AddressBookPresenter<AddressBookMvpView>> presenterProvider,
      Provider<AppScreens> appScreensProvider) {
    return new AddressBookBottomSheet_MembersInjector(presenterProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(AddressBookBottomSheet instance) {
    // Values are assigned directly with no check, so whatever each provider returns, including
    // null, ends up in the field.
    injectPresenter(instance, presenterProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  public static void injectPresenter(AddressBookBottomSheet instance,
      AddressBookPresenter<AddressBookMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppScreens(AddressBookBottomSheet instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
