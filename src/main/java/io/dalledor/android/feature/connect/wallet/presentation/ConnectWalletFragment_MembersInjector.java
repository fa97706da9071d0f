/*
 * Fills the injected fields of a ConnectWalletFragment. The four providers are stored at
 * construction and queried anew on every injectMembers call. The first three values go to the
 * static injectors of BaseFragment and BaseMVIFragment, and the fourth goes to injectFactory,
 * which writes the fragment's own factory field.
 */
package io.dalledor.android.feature.connect.wallet.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;

import javax.inject.Provider;

public final class ConnectWalletFragment_MembersInjector implements MembersInjector<ConnectWalletFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<ConnectWalletViewModel.Factory> factoryProvider;

  public ConnectWalletFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<ConnectWalletViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Only wraps the four providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<ConnectWalletFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<ConnectWalletViewModel.Factory> factoryProvider) {
    return new ConnectWalletFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ConnectWalletFragment instance) {
    // The base-class fields are filled first, then the field declared on ConnectWalletFragment
    // itself.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ConnectWalletFragment instance,
      ConnectWalletViewModel.Factory factory) {
    // Assigns the field directly, so factory must stay non-private and visible from this package.
    // The value is a ConnectWalletViewModel.Factory whose create takes the runtime flags, the
    // referrer and the default yield list.
    instance.factory = factory;
  }
}
