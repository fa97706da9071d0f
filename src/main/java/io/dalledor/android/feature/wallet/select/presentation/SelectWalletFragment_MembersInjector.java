/*
 * Fills the injectable fields of a SelectWalletFragment from four stored providers. injectMembers
 * first hands three values to the base-class injectors: the child fragment injector, the view
 * model factory and the common bottom sheets. It then sets the fragment's own
 * selectWalletViewModelFactory field, which the fragment uses to build its view model from wallet
 * data supplied at runtime.
 */
package io.dalledor.android.feature.wallet.select.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class SelectWalletFragment_MembersInjector implements MembersInjector<SelectWalletFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * Its create method takes wallet data known only at runtime, so the fragment receives this
   * factory instead of a ready-made view model.
   */
  private final Provider<SelectWalletViewModel.SelectWalletViewModelFactory> selectWalletViewModelFactoryProvider;

  public SelectWalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SelectWalletViewModel.SelectWalletViewModelFactory> selectWalletViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.selectWalletViewModelFactoryProvider = selectWalletViewModelFactoryProvider;
  }

  public static MembersInjector<SelectWalletFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SelectWalletViewModel.SelectWalletViewModelFactory> selectWalletViewModelFactoryProvider) {
    return new SelectWalletFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, selectWalletViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectWalletFragment instance) {
    // Each provider's get runs once per injectMembers call, so unscoped bindings give every
    // fragment instance fresh objects. The base-class fields are filled first, then the subclass
    // field.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectSelectWalletViewModelFactory(instance, selectWalletViewModelFactoryProvider.get());
  }

  /**
   * This method is static so the single field can be set without building a whole injector. It
   * writes the field directly, which requires that the field is not private.
   */
  public static void injectSelectWalletViewModelFactory(SelectWalletFragment instance,
      SelectWalletViewModel.SelectWalletViewModelFactory selectWalletViewModelFactory) {
    instance.selectWalletViewModelFactory = selectWalletViewModelFactory;
  }
}
