/*
 * Puts a Router and an AppScreens into an already-built RewardsIconDisclaimerFragment by writing
 * its fields directly. The constructor and create() only keep the two Providers, and injectMembers
 * asks each Provider for a value and hands it to the matching static setter.
 */
package io.dalledor.android.feature.settings.appearance.presentation.rewardsIconDisclaimer;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class RewardsIconDisclaimerFragment_MembersInjector implements MembersInjector<RewardsIconDisclaimerFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public RewardsIconDisclaimerFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<RewardsIconDisclaimerFragment> create(
      Provider<Router> routerProvider, Provider<AppScreens> appScreensProvider) {
    return new RewardsIconDisclaimerFragment_MembersInjector(routerProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(RewardsIconDisclaimerFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * Writes the field directly, with no null check, which works only because the field is not
   * private.
   */
  public static void injectRouter(RewardsIconDisclaimerFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectAppScreens(RewardsIconDisclaimerFragment instance,
      AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
