/*
 * Supplies RewardsProgramOnboardingViewModel instances from six stored providers. Construction and
 * create only keep the providers; get() resolves each one and passes the values to newInstance,
 * which calls the view model's constructor, so every get() yields a separate view model.
 * newInstance can also be used directly when a caller already holds the mapper, rewards use cases,
 * screens, router, resource manager and analytics manager.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.feature.rewards.program.onboarding.mapper.RewardsProgramOnboardingUIStateMapper;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class RewardsProgramOnboardingViewModel_Factory implements Factory<RewardsProgramOnboardingViewModel> {
  private final Provider<RewardsProgramOnboardingUIStateMapper> mapperProvider;

  private final Provider<RewardsUseCases> rewardsUseCaseProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Providers are stored as given and not checked; one that is null or cannot supply its value
   * fails only when get() calls it.
   */
  public RewardsProgramOnboardingViewModel_Factory(
      Provider<RewardsProgramOnboardingUIStateMapper> mapperProvider,
      Provider<RewardsUseCases> rewardsUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.rewardsUseCaseProvider = rewardsUseCaseProvider;
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RewardsProgramOnboardingViewModel get() {
    // Providers are resolved left to right, mapper first and analytics manager last, so a failure
    // in an earlier provider stops the later ones from being asked.
    return newInstance(mapperProvider.get(), rewardsUseCaseProvider.get(), appScreensProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static RewardsProgramOnboardingViewModel_Factory create(
      Provider<RewardsProgramOnboardingUIStateMapper> mapperProvider,
      Provider<RewardsUseCases> rewardsUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RewardsProgramOnboardingViewModel_Factory(mapperProvider, rewardsUseCaseProvider, appScreensProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the view model without touching any provider, from dependencies the caller supplies.
   */
  public static RewardsProgramOnboardingViewModel newInstance(
      RewardsProgramOnboardingUIStateMapper mapper, RewardsUseCases rewardsUseCase,
      AppScreens appScreens, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager) {
    return new RewardsProgramOnboardingViewModel(mapper, rewardsUseCase, appScreens, router, resourceManager, analyticsManager);
  }
}
