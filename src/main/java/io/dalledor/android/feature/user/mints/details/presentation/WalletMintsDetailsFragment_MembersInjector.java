/*
 * Fills the injectable fields of a WalletMintsDetailsFragment. injectMembers takes one value from
 * each of five providers and writes it into the fragment. It sets the fields declared by the base
 * fragment classes first, through those classes' own injectors, and then the fragment's own
 * appScreens and factory. The fields are assigned directly, so they cannot be private, and none of
 * them is set until injectMembers is called.
 */
package io.dalledor.android.feature.user.mints.details.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class WalletMintsDetailsFragment_MembersInjector implements MembersInjector<WalletMintsDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<AppScreens> appScreensProvider;

  /**
   * Supplies a WalletMintsDetailsViewModel.Factory, which creates view models from a
   * WalletMintsDetailsModel given at call time.
   */
  private final Provider<WalletMintsDetailsViewModel.Factory> factoryProvider;

  public WalletMintsDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<WalletMintsDetailsViewModel.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.appScreensProvider = appScreensProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point that only stores the providers; no provider is queried until injectMembers
   * runs.
   */
  public static MembersInjector<WalletMintsDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<WalletMintsDetailsViewModel.Factory> factoryProvider) {
    return new WalletMintsDetailsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, appScreensProvider, factoryProvider);
  }

  @Override
  public void injectMembers(WalletMintsDetailsFragment instance) {
    // Base class fields are set before the fragment's own. Each provider's get() runs once per
    // call, so unscoped bindings give every injected fragment fresh objects.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, bypassing any setter; it can also be called on its own to set only
   * this field.
   */
  public static void injectAppScreens(WalletMintsDetailsFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  public static void injectFactory(WalletMintsDetailsFragment instance,
      WalletMintsDetailsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
