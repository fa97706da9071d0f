/*
 * Sets the appScreens and router fields of an InvitationCenterBottomSheet from two providers.
 * injectMembers resolves each provider once per call and assigns appScreens before router. Unlike
 * the fragment's injector, it calls no base-class injector, so only these two fields are filled
 * here.
 */
package io.dalledor.android.feature.invitation.center.presentation.bottomsheet;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class InvitationCenterBottomSheet_MembersInjector implements MembersInjector<InvitationCenterBottomSheet> {
  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  public InvitationCenterBottomSheet_MembersInjector(Provider<AppScreens> appScreensProvider,
      Provider<Router> routerProvider) {
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<InvitationCenterBottomSheet> create(
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider) {
    return new InvitationCenterBottomSheet_MembersInjector(appScreensProvider, routerProvider);
  }

  @Override
  public void injectMembers(InvitationCenterBottomSheet instance) {
    // Each injection gets whatever the providers return at that moment; whether the same Router is
    // shared depends on its binding's scope.
    injectAppScreens(instance, appScreensProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectAppScreens(InvitationCenterBottomSheet instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  /**
   * Direct field assignment, so router and appScreens must stay non-private and visible from this
   * package.
   */
  public static void injectRouter(InvitationCenterBottomSheet instance, Router router) {
    instance.router = router;
  }
}
