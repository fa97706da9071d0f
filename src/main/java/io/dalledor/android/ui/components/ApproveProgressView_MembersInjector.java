/*
 * Fills the injected fields of ApproveProgressView with an approve-token presenter and a
 * DappRequestScreens object. Unlike the fragment injectors, it has no base-class step.
 * injectMembers reads each provider once and assigns the two fields in order, presenter first.
 */
package io.dalledor.android.ui.components;

import dagger.MembersInjector;

import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;
import io.dalledor.android.presentation.exchange.ApproveTokenPresenter;
import io.dalledor.android.ui.exchange.ApproveTokenMvpView;

import javax.inject.Provider;

public final class ApproveProgressView_MembersInjector implements MembersInjector<ApproveProgressView> {
  private final Provider<ApproveTokenPresenter<ApproveTokenMvpView>> presenterProvider;

  /**
   * Supplies the screens object that ends up in the view's dappScreensRequests field.
   */
  private final Provider<DappRequestScreens> dappScreensRequestsProvider;

  public ApproveProgressView_MembersInjector(
      Provider<ApproveTokenPresenter<ApproveTokenMvpView>> presenterProvider,
      Provider<DappRequestScreens> dappScreensRequestsProvider) {
    this.presenterProvider = presenterProvider;
    this.dappScreensRequestsProvider = dappScreensRequestsProvider;
  }

  public static MembersInjector<ApproveProgressView> create(
      Provider<ApproveTokenPresenter<ApproveTokenMvpView>> presenterProvider,
      Provider<DappRequestScreens> dappScreensRequestsProvider) {
    return new ApproveProgressView_MembersInjector(presenterProvider, dappScreensRequestsProvider);
  }

  @Override
  public void injectMembers(ApproveProgressView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDappScreensRequests(instance, dappScreensRequestsProvider.get());
  }

  public static void injectPresenter(ApproveProgressView instance,
      ApproveTokenPresenter<ApproveTokenMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectDappScreensRequests(ApproveProgressView instance,
      DappRequestScreens dappScreensRequests) {
    // Writes the field without any check, so whatever the provider returned is stored as-is.
    instance.dappScreensRequests = dappScreensRequests;
  }
}
