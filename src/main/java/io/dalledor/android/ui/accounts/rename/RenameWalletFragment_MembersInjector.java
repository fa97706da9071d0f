/*
 * Injects a RenameWalletFragment with the child-fragment DispatchingAndroidInjector its base
 * fragment expects and a RenamePresenter bound to RenameWalletMvpView, reading each from its
 * Provider during injectMembers.
 */
package io.dalledor.android.ui.accounts.rename;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.presentation.manage.RenamePresenter;

import javax.inject.Provider;

public final class RenameWalletFragment_MembersInjector implements MembersInjector<RenameWalletFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<RenamePresenter<RenameWalletMvpView>> presenterProvider;

  public RenameWalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RenamePresenter<RenameWalletMvpView>> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector through its interface type.
   */
  public static MembersInjector<RenameWalletFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RenamePresenter<RenameWalletMvpView>> presenterProvider) {
    return new RenameWalletFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RenameWalletFragment instance) {
    // The inherited field is set through BaseFragment_MembersInjector before the presenter, the
    // same base-first order the edit-wallets fragment injector uses.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment with no null check; calling it again replaces the presenter already on the
   * fragment.
   */
  public static void injectPresenter(RenameWalletFragment instance,
      RenamePresenter<RenameWalletMvpView> presenter) {
    instance.presenter = presenter;
  }
}
