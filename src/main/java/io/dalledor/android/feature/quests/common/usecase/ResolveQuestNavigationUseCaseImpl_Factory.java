/*
 * Builds a ResolveQuestNavigationUseCaseImpl for Dagger from a Router and an AppScreens, each read
 * from its own Provider. get() pulls fresh values from both providers on every call and hands them
 * to newInstance, so how long each dependency lives is decided by the providers, not here. create
 * only stores the two providers and calls neither of them.
 */
package io.dalledor.android.feature.quests.common.usecase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class ResolveQuestNavigationUseCaseImpl_Factory implements Factory<ResolveQuestNavigationUseCaseImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public ResolveQuestNavigationUseCaseImpl_Factory(Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  @Override
  public ResolveQuestNavigationUseCaseImpl get() {
    // Arguments are evaluated left to right, so the router provider is read before the screens
    // provider.
    return newInstance(routerProvider.get(), appScreensProvider.get());
  }

  public static ResolveQuestNavigationUseCaseImpl_Factory create(
      Provider<Router> routerProvider, Provider<AppScreens> appScreensProvider) {
    return new ResolveQuestNavigationUseCaseImpl_Factory(routerProvider, appScreensProvider);
  }

  public static ResolveQuestNavigationUseCaseImpl newInstance(Router router,
      AppScreens appScreens) {
    return new ResolveQuestNavigationUseCaseImpl(router, appScreens);
  }
}
