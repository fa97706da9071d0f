/*
 * Injects two fields, appScreens and router, into an already created
 * NoCompatibleWalletBottomSheet. injectMembers resolves each provider and assigns the field
 * directly, appScreens before router. Both fields stay unset until injectMembers runs, so it must
 * run before anything reads them.
 */
package io.dalledor.android.feature.browser.explore;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class NoCompatibleWalletBottomSheet_MembersInjector implements MembersInjector<NoCompatibleWalletBottomSheet> {
  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  public NoCompatibleWalletBottomSheet_MembersInjector(Provider<AppScreens> appScreensProvider,
      Provider<Router> routerProvider) {
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NoCompatibleWalletBottomSheet> create(
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider) {
    return new NoCompatibleWalletBottomSheet_MembersInjector(appScreensProvider, routerProvider);
  }

  @Override
  public void injectMembers(NoCompatibleWalletBottomSheet instance) {
    injectAppScreens(instance, appScreensProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the package-visible field directly with no null check, so a null value is stored as
   * is. It can also be called alone to set just this one field.
   */
  public static void injectAppScreens(NoCompatibleWalletBottomSheet instance,
      AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  public static void injectRouter(NoCompatibleWalletBottomSheet instance, Router router) {
    instance.router = router;
  }
}
