/*
 * Sets the presenter field on an AddWalletToBottomSheet that was created outside the graph.
 * injectMembers reads the provider once per call and hands the result to the static
 * injectPresenter, which other code can also call directly.
 */
package io.dalledor.android.ui.portfolio.bottomsheet;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AddWalletToBottomSheet_MembersInjector implements MembersInjector<AddWalletToBottomSheet> {
  private final Provider<AddWalletToBottomSheetPresenter<AddWalletBottomSheetMvpView>> presenterProvider;

  public AddWalletToBottomSheet_MembersInjector(
      Provider<AddWalletToBottomSheetPresenter<AddWalletBottomSheetMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddWalletToBottomSheet> create(
      Provider<AddWalletToBottomSheetPresenter<AddWalletBottomSheetMvpView>> presenterProvider) {
    return new AddWalletToBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddWalletToBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddWalletToBottomSheet instance,
      AddWalletToBottomSheetPresenter<AddWalletBottomSheetMvpView> presenter) {
    // The field is assigned directly, so presenter must not be private in AddWalletToBottomSheet.
    instance.presenter = presenter;
  }
}
