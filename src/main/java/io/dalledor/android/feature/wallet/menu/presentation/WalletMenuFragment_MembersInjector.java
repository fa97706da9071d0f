/*
 * Fills the injectable fields of a WalletMenuFragment. Six providers are kept, and injectMembers
 * reads each one once per call. It hands the child-fragment injector, the
 * ViewModelProvider.Factory and CommonBottomSheets to the base-class injectors. It then assigns
 * the fragment's own view-model factory, AppScreens and DappRequestScreens fields through the
 * static inject methods, inherited fields first and then the fragment's own in field order.
 */
package io.dalledor.android.feature.wallet.menu.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;

import javax.inject.Provider;

public final class WalletMenuFragment_MembersInjector implements MembersInjector<WalletMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * The assisted WalletMenuViewModel.Factory, implemented in this package by
   * WalletMenuViewModel_Factory_Impl, which takes the address string when a view model is created.
   */
  private final Provider<WalletMenuViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<DappRequestScreens> dappRequestScreensProvider;

  public WalletMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<WalletMenuViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
    this.dappRequestScreensProvider = dappRequestScreensProvider;
  }

  public static MembersInjector<WalletMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<WalletMenuViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    return new WalletMenuFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider, dappRequestScreensProvider);
  }

  @Override
  public void injectMembers(WalletMenuFragment instance) {
    // Base-class fields are written first; the three static injectors below then assign the
    // fragment's own fields directly, which compiles only because those fields are not private.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    injectDappRequestScreens(instance, dappRequestScreensProvider.get());
  }

  /**
   * Each static inject method writes one field with a value that was already obtained and makes no
   * null check, so it can set a single field without going through a provider.
   */
  public static void injectFactory(WalletMenuFragment instance, WalletMenuViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppScreens(WalletMenuFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  /**
   * Same pattern as the other injectors: assigns the field directly and overwrites any value set
   * earlier.
   */
  public static void injectDappRequestScreens(WalletMenuFragment instance,
      DappRequestScreens dappRequestScreens) {
    instance.dappRequestScreens = dappRequestScreens;
  }
}
