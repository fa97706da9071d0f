/*
 * Injects three dependencies into an EditWalletsFragment: a DispatchingAndroidInjector for child
 * fragments, an EditWalletsPresenter and an UpdateNFTWidgetUseCase. injectMembers reads each
 * Provider once and assigns the values in a fixed order, with the base-fragment field set first
 * through BaseFragment_MembersInjector and the fragment's own two fields after it.
 */
package io.dalledor.android.ui.accounts.manage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.widgets.UpdateNFTWidgetUseCase;
import io.dalledor.android.presentation.manage.EditWalletsPresenter;

import javax.inject.Provider;

public final class EditWalletsFragment_MembersInjector implements MembersInjector<EditWalletsFragment> {
  /**
   * Held for the base-fragment field, which this class does not assign itself but hands to
   * BaseFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<EditWalletsPresenter<EditWalletsMvpView>> presenterProvider;

  private final Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider;

  public EditWalletsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<EditWalletsPresenter<EditWalletsMvpView>> presenterProvider,
      Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.updateNFTWidgetUseCaseProvider = updateNFTWidgetUseCaseProvider;
  }

  public static MembersInjector<EditWalletsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<EditWalletsPresenter<EditWalletsMvpView>> presenterProvider,
      Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider) {
    return new EditWalletsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, updateNFTWidgetUseCaseProvider);
  }

  @Override
  public void injectMembers(EditWalletsFragment instance) {
    // The base-class field comes first, in superclass-then-subclass order; none of the three
    // assignments reads another, so reordering them would not change the result here.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUpdateNFTWidgetUseCase(instance, updateNFTWidgetUseCaseProvider.get());
  }

  public static void injectPresenter(EditWalletsFragment instance,
      EditWalletsPresenter<EditWalletsMvpView> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field write with no check, so a null from the caller is stored as is.
   */
  public static void injectUpdateNFTWidgetUseCase(EditWalletsFragment instance,
      UpdateNFTWidgetUseCase updateNFTWidgetUseCase) {
    instance.updateNFTWidgetUseCase = updateNFTWidgetUseCase;
  }
}
