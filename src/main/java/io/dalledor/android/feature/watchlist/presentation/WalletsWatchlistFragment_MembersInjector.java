/*
 * Fills the injectable fields of WalletsWatchlistFragment when its injector runs. injectMembers
 * pulls one value from each of five providers and writes it into the fragment. The first three go
 * through the BaseFragment and BaseMVIFragment injectors. The last two, the view model factory and
 * the add-account screens, are assigned directly to fields declared on the fragment itself.
 */
package io.dalledor.android.feature.watchlist.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AddAccountScreens;

import javax.inject.Provider;

public final class WalletsWatchlistFragment_MembersInjector implements MembersInjector<WalletsWatchlistFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<WalletsWatchlistViewModel.Factory> factoryProvider;

  private final Provider<AddAccountScreens> addWalletScreensProvider;

  public WalletsWatchlistFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<WalletsWatchlistViewModel.Factory> factoryProvider,
      Provider<AddAccountScreens> addWalletScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.addWalletScreensProvider = addWalletScreensProvider;
  }

  /**
   * Static construction hook; it only holds the providers, so creating it resolves nothing.
   */
  public static MembersInjector<WalletsWatchlistFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<WalletsWatchlistViewModel.Factory> factoryProvider,
      Provider<AddAccountScreens> addWalletScreensProvider) {
    return new WalletsWatchlistFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, addWalletScreensProvider);
  }

  @Override
  public void injectMembers(WalletsWatchlistFragment instance) {
    // Base-class fields are set first, superclass before subclass, and the fragment's own fields
    // last. Every field is set only once injectMembers returns, so the fragment must be injected
    // before it reads any of them.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAddWalletScreens(instance, addWalletScreensProvider.get());
  }

  /**
   * Assigns the field directly, so factory must stay visible to this package on the fragment;
   * making it private or renaming it breaks this method.
   */
  public static void injectFactory(WalletsWatchlistFragment instance,
      WalletsWatchlistViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Writes addWalletScreens the same way, under the same visibility requirement as factory.
   */
  public static void injectAddWalletScreens(WalletsWatchlistFragment instance,
      AddAccountScreens addWalletScreens) {
    instance.addWalletScreens = addWalletScreens;
  }
}
