/*
 * Fills the injected fields of a SendAssetFragment. injectMembers pulls one value from each of six
 * providers and writes it into the fragment. It hands the three inherited fields to the
 * BaseFragment and BaseMVIFragment injectors and sets the three fragment-specific fields through
 * its own static inject methods. The providers are queried on every injectMembers call, so each
 * fragment instance, including one recreated later, gets its own lookups and no value is cached
 * here.
 */
package io.dalledor.android.feature.send.asset.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;

import javax.inject.Provider;

public final class SendAssetFragment_MembersInjector implements MembersInjector<SendAssetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  /**
   * This is the assisted factory for SendAssetViewModel. It is separate from
   * viewModelFactoryProvider, which supplies the generic ViewModelProvider.Factory used by the
   * base class.
   */
  private final Provider<SendAssetViewModel.Factory> factoryProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<DappRequestScreens> dappRequestsScreensProvider;

  public SendAssetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SendAssetViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DappRequestScreens> dappRequestsScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.factoryProvider = factoryProvider;
    this.appScreensProvider = appScreensProvider;
    this.dappRequestsScreensProvider = dappRequestsScreensProvider;
  }

  public static MembersInjector<SendAssetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<SendAssetViewModel.Factory> factoryProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DappRequestScreens> dappRequestsScreensProvider) {
    return new SendAssetFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonBottomSheetsProvider, factoryProvider, appScreensProvider, dappRequestsScreensProvider);
  }

  /**
   * Base-class fields are set first, then the fragment's own fields. Each value is obtained
   * independently and no step reads another's result, so reordering changes nothing unless a
   * provider's get() has side effects.
   */
  @Override
  public void injectMembers(SendAssetFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(instance, commonBottomSheetsProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    injectDappRequestsScreens(instance, dappRequestsScreensProvider.get());
  }

  /**
   * Writes the field directly, so SendAssetFragment.factory must stay non-private and visible from
   * this package. Renaming that field means changing this method as well.
   */
  public static void injectFactory(SendAssetFragment instance, SendAssetViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppScreens(SendAssetFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  /**
   * The parameter is dappRequestsScreens, while the target field is named the same way. A rename
   * on either side must be matched here.
   */
  public static void injectDappRequestsScreens(SendAssetFragment instance,
      DappRequestScreens dappRequestsScreens) {
    instance.dappRequestsScreens = dappRequestsScreens;
  }
}
