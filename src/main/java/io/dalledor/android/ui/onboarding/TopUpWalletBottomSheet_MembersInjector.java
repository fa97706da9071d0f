/*
 * Injects five fields into a TopUpWalletBottomSheet: a Router, an AnalyticsManager, a
 * GetChainInfoUseCase, a ChainsForRampingProvider and an AppScreens value. Unlike the fragment
 * injectors here, it calls no BaseFragment_MembersInjector setter, so the sheet gets no child
 * fragment injector. Each injectMembers call reads every provider once, in declaration order, and
 * writes each value through a public static setter. Other code can call those setters individually
 * to set one field.
 */
package io.dalledor.android.ui.onboarding;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.domain.chains.common.ChainsForRampingProvider;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopUpWalletBottomSheet_MembersInjector implements MembersInjector<TopUpWalletBottomSheet> {
  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  // Feeds the sheet's chainProvider field with a ChainsForRampingProvider, through
  // injectChainProvider.
  private final Provider<ChainsForRampingProvider> chainProvider;

  private final Provider<AppScreens> appScreensProvider;

  public TopUpWalletBottomSheet_MembersInjector(Provider<Router> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<ChainsForRampingProvider> chainProvider, Provider<AppScreens> appScreensProvider) {
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.chainProvider = chainProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<TopUpWalletBottomSheet> create(Provider<Router> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<ChainsForRampingProvider> chainProvider, Provider<AppScreens> appScreensProvider) {
    return new TopUpWalletBottomSheet_MembersInjector(routerProvider, analyticsManagerProvider, getChainInfoUseCaseProvider, chainProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(TopUpWalletBottomSheet instance) {
    // The five writes run in this fixed order. If a provider throws, the fields before it stay set
    // and the rest keep their prior values.
    injectRouter(instance, routerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectGetChainInfoUseCase(instance, getChainInfoUseCaseProvider.get());
    injectChainProvider(instance, chainProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  public static void injectRouter(TopUpWalletBottomSheet instance, Router router) {
    instance.router = router;
  }

  public static void injectAnalyticsManager(TopUpWalletBottomSheet instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectGetChainInfoUseCase(TopUpWalletBottomSheet instance,
      GetChainInfoUseCase getChainInfoUseCase) {
    instance.getChainInfoUseCase = getChainInfoUseCase;
  }

  public static void injectChainProvider(TopUpWalletBottomSheet instance,
      ChainsForRampingProvider chainProvider) {
    instance.chainProvider = chainProvider;
  }

  // Direct assignment with no null check, like the other four setters.
  public static void injectAppScreens(TopUpWalletBottomSheet instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
