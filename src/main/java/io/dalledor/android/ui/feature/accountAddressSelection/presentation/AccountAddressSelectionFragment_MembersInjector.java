/*
 * Fills the injectable fields of an already-created AccountAddressSelectionFragment. injectMembers
 * first delegates to the base-class injectors for the child fragment injector, the view model
 * factory and CommonBottomSheets. It then sets this fragment's own factory and appScreens fields
 * through the static inject methods. Each call reads every provider once.
 */
package io.dalledor.android.ui.feature.accountAddressSelection.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

/**
 * Holds one Provider per injected member, including the members declared on the base fragment
 * classes.
 */
public final class AccountAddressSelectionFragment_MembersInjector implements MembersInjector<AccountAddressSelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<AccountAddressSelectionViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  public AccountAddressSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AccountAddressSelectionViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<AccountAddressSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AccountAddressSelectionViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider) {
    return new AccountAddressSelectionFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(AccountAddressSelectionFragment instance) {
    // Base-class fields are set before the subclass's own fields, following the class hierarchy.
    // All five assignments finish before injectMembers returns, so code that reads these fields
    // must run after injection.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    // The injected object is an AccountAddressSelectionViewModel.Factory, whose create method
    // takes a recipient, a Router and a ChainNamespace at call time.
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * Writes the field directly, so AccountAddressSelectionFragment.factory must stay non-private
   * and visible from this package. The same holds for appScreens in injectAppScreens.
   */
  public static void injectFactory(AccountAddressSelectionFragment instance,
      AccountAddressSelectionViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppScreens(AccountAddressSelectionFragment instance,
      AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
