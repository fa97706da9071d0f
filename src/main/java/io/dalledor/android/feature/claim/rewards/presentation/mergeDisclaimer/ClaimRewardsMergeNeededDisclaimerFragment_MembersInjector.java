/*
 * Fills the injectable fields of a ClaimRewardsMergeNeededDisclaimerFragment from three providers.
 * injectMembers first sets the inherited child-fragment injector through BaseFragment's injector,
 * then the fragment's own router and app screens through the static helpers. Unlike the
 * ClaimRewardsFragment injector, it sets no view-model factory or common bottom sheets. The
 * helpers assign fields directly, so router and appScreens must remain non-private and visible
 * from this package.
 */
package io.dalledor.android.feature.claim.rewards.presentation.mergeDisclaimer;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class ClaimRewardsMergeNeededDisclaimerFragment_MembersInjector
    implements MembersInjector<ClaimRewardsMergeNeededDisclaimerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public ClaimRewardsMergeNeededDisclaimerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<ClaimRewardsMergeNeededDisclaimerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    return new ClaimRewardsMergeNeededDisclaimerFragment_MembersInjector(
        childFragmentInjectorProvider, routerProvider, appScreensProvider);
  }

  /**
   * Each call fetches fresh values from all three providers. The base-class field is written
   * before the subclass fields.
   */
  @Override
  public void injectMembers(ClaimRewardsMergeNeededDisclaimerFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * Direct assignment with no null check. The fragment receives whatever Router the provider or
   * caller supplies, so navigation uses that exact instance.
   */
  public static void injectRouter(
      ClaimRewardsMergeNeededDisclaimerFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectAppScreens(
      ClaimRewardsMergeNeededDisclaimerFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
