/*
 * Fills the injectable fields of a ClaimRewardsFragment after it exists. injectMembers draws one
 * value from each of five providers and writes it into the instance. The inherited members are set
 * first through the base-class injectors: the child-fragment injector through BaseFragment's
 * injector, then the view-model factory and common bottom sheets through BaseMVIFragment's
 * injector. The fragment's own screen factories come last. The static inject methods assign fields
 * directly, so those fields must stay non-private and reachable from this package.
 */
package io.dalledor.android.feature.claim.rewards.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.ui.base.BaseMVIFragment_MembersInjector;
import io.dalledor.android.core.ui.base.CommonBottomSheets;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens;

import javax.inject.Provider;

public final class ClaimRewardsFragment_MembersInjector
    implements MembersInjector<ClaimRewardsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonBottomSheets> commonBottomSheetsProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<DappRequestScreens> dappRequestScreensProvider;

  public ClaimRewardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonBottomSheetsProvider = commonBottomSheetsProvider;
    this.appScreensProvider = appScreensProvider;
    this.dappRequestScreensProvider = dappRequestScreensProvider;
  }

  /**
   * Static entry point that only wraps the five providers. No provider is queried until
   * injectMembers runs.
   */
  public static MembersInjector<ClaimRewardsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonBottomSheets> commonBottomSheetsProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DappRequestScreens> dappRequestScreensProvider) {
    return new ClaimRewardsFragment_MembersInjector(
        childFragmentInjectorProvider,
        viewModelFactoryProvider,
        commonBottomSheetsProvider,
        appScreensProvider,
        dappRequestScreensProvider);
  }

  /**
   * Every call asks each provider for a value again, so injecting the same fragment twice may hand
   * it new objects, depending on how each provider is scoped. Base-class fields are written before
   * the subclass fields. Code in the fragment that runs after injection can rely on all five being
   * set.
   */
  @Override
  public void injectMembers(ClaimRewardsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseMVIFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BaseMVIFragment_MembersInjector.injectCommonBottomSheets(
        instance, commonBottomSheetsProvider.get());
    // Both fields belong to ClaimRewardsFragment itself, which is why this class writes them
    // rather than a base-class injector.
    injectAppScreens(instance, appScreensProvider.get());
    injectDappRequestScreens(instance, dappRequestScreensProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null argument leaves the field null. Being public
   * and static, it can also be called without a provider, for example with a test double.
   */
  public static void injectAppScreens(ClaimRewardsFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  public static void injectDappRequestScreens(
      ClaimRewardsFragment instance, DappRequestScreens dappRequestScreens) {
    instance.dappRequestScreens = dappRequestScreens;
  }
}
