/*
 * Injects an ExportWalletPresenter, typed for ExportWalletsMvpView, into the presenter field of an
 * ExportWalletsBottomSheet when Dagger asks.
 */
package io.dalledor.android.ui.accounts.export;

import dagger.MembersInjector;

import io.dalledor.android.presentation.accounts.export.ExportWalletPresenter;

import javax.inject.Provider;

public final class ExportWalletsBottomSheet_MembersInjector implements MembersInjector<ExportWalletsBottomSheet> {
  private final Provider<ExportWalletPresenter<ExportWalletsMvpView>> presenterProvider;

  public ExportWalletsBottomSheet_MembersInjector(
      Provider<ExportWalletPresenter<ExportWalletsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExportWalletsBottomSheet> create(
      Provider<ExportWalletPresenter<ExportWalletsMvpView>> presenterProvider) {
    return new ExportWalletsBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExportWalletsBottomSheet instance) {
    // Each injection draws a value from the Provider again, so injecting the same sheet twice
    // replaces its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other code can set the field without a Provider; the field must be accessible from
   * this package.
   */
  public static void injectPresenter(ExportWalletsBottomSheet instance,
      ExportWalletPresenter<ExportWalletsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
