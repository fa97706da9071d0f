/*
 * Fills the appScreens and router fields of an existing ReferralCodeSuccessfullyAppliedBottomSheet
 * with values from two Providers. injectMembers calls one static setter per field, and these
 * setters can also be called directly with values.
 */
package io.dalledor.android.feature.summary.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class ReferralCodeSuccessfullyAppliedBottomSheet_MembersInjector implements MembersInjector<ReferralCodeSuccessfullyAppliedBottomSheet> {
  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  public ReferralCodeSuccessfullyAppliedBottomSheet_MembersInjector(
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider) {
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ReferralCodeSuccessfullyAppliedBottomSheet> create(
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider) {
    return new ReferralCodeSuccessfullyAppliedBottomSheet_MembersInjector(appScreensProvider, routerProvider);
  }

  /**
   * The two writes do not depend on each other; both Providers are asked again each time a sheet
   * is injected.
   */
  @Override
  public void injectMembers(ReferralCodeSuccessfullyAppliedBottomSheet instance) {
    injectAppScreens(instance, appScreensProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * A plain field write with no null check; the field must not be private.
   */
  public static void injectAppScreens(ReferralCodeSuccessfullyAppliedBottomSheet instance,
      AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  /**
   * Sets the Router in the same direct way, with no checks.
   */
  public static void injectRouter(ReferralCodeSuccessfullyAppliedBottomSheet instance,
      Router router) {
    instance.router = router;
  }
}
