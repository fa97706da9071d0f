/*
 * Fills the presenter field of a TransactionNotificationsBottomSheet for Dagger; injectMembers
 * takes a presenter from the stored Provider and assigns it, so the sheet gets a new or shared
 * presenter depending on that Provider.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionNotificationsBottomSheet_MembersInjector implements MembersInjector<TransactionNotificationsBottomSheet> {
  private final Provider<TransactionNotificationsBottomSheetPresenter<PushNotificationsBottomSheetMvpView>> presenterProvider;

  public TransactionNotificationsBottomSheet_MembersInjector(
      Provider<TransactionNotificationsBottomSheetPresenter<PushNotificationsBottomSheetMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionNotificationsBottomSheet> create(
      Provider<TransactionNotificationsBottomSheetPresenter<PushNotificationsBottomSheetMvpView>> presenterProvider) {
    return new TransactionNotificationsBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransactionNotificationsBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible to this package, and any earlier value
   * on the instance is overwritten.
   */
  public static void injectPresenter(TransactionNotificationsBottomSheet instance,
      TransactionNotificationsBottomSheetPresenter<PushNotificationsBottomSheetMvpView> presenter) {
    instance.presenter = presenter;
  }
}
