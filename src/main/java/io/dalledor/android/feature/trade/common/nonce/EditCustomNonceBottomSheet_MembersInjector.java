/*
 * Fills the appScreens and router fields of an EditCustomNonceBottomSheet from two Dagger
 * providers. injectMembers takes one value from each provider per call and hands it to the static
 * setters, which code already holding those values can also call directly.
 */
package io.dalledor.android.feature.trade.common.nonce;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class EditCustomNonceBottomSheet_MembersInjector implements MembersInjector<EditCustomNonceBottomSheet> {
  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  public EditCustomNonceBottomSheet_MembersInjector(Provider<AppScreens> appScreensProvider,
      Provider<Router> routerProvider) {
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<EditCustomNonceBottomSheet> create(
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider) {
    return new EditCustomNonceBottomSheet_MembersInjector(appScreensProvider, routerProvider);
  }

  @Override
  public void injectMembers(EditCustomNonceBottomSheet instance) {
    // Each injection asks the providers again, so whether sheets share one AppScreens or Router
    // depends on how those providers are scoped, not on this class.
    injectAppScreens(instance, appScreensProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectAppScreens(EditCustomNonceBottomSheet instance,
      AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  public static void injectRouter(EditCustomNonceBottomSheet instance, Router router) {
    instance.router = router;
  }
}
