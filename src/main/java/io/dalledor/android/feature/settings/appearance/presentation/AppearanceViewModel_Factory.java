/*
 * Builds AppearanceViewModel instances for Dagger out of nine providers. Creating the factory,
 * through either the constructor or create, only stores the providers. Every get call then
 * resolves all nine in a fixed order and passes them to newInstance, the single call site of the
 * view model's constructor. When a dependency is added or removed, the argument order in get,
 * newInstance and that constructor must be kept in step.
 */
package io.dalledor.android.feature.settings.appearance.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.HasPremiumAccessUseCase;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.feature.settings.appearance.mapper.AppearanceUIStateMapper;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class AppearanceViewModel_Factory implements Factory<AppearanceViewModel> {
  private final Provider<AppearanceUIStateMapper> mapperProvider;

  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  private final Provider<Router> routerProvider;

  /**
   * Like the other dependencies, AppDispatchers is resolved at each get call, not when the factory
   * is built.
   */
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider;

  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  /**
   * The field is named analyticsmanagerProvider with a lowercase m, and that spelling runs through
   * the constructor, create and newInstance parameters.
   */
  private final Provider<AnalyticsManager> analyticsmanagerProvider;

  /**
   * Holds a ReferralUseCases provider, whose value reaches the view model as its last constructor
   * argument.
   */
  private final Provider<ReferralUseCases> referralUseCaseProvider;

  public AppearanceViewModel_Factory(Provider<AppearanceUIStateMapper> mapperProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider, Provider<Router> routerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<AnalyticsManager> analyticsmanagerProvider,
      Provider<ReferralUseCases> referralUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.routerProvider = routerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.hasPremiumAccessUseCaseProvider = hasPremiumAccessUseCaseProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
    this.analyticsmanagerProvider = analyticsmanagerProvider;
    this.referralUseCaseProvider = referralUseCaseProvider;
  }

  @Override
  public AppearanceViewModel get() {
    // Providers are resolved left to right and a fresh view model is built on each call. A
    // provider that throws stops the call before the constructor runs, so no partly built view
    // model is returned.
    return newInstance(mapperProvider.get(), settingsUseCasesProvider.get(), routerProvider.get(), appDispatchersProvider.get(), resourceManagerProvider.get(), hasPremiumAccessUseCaseProvider.get(), rewardsUseCasesProvider.get(), analyticsmanagerProvider.get(), referralUseCaseProvider.get());
  }

  /**
   * Only wraps the public constructor and adds no checks.
   */
  public static AppearanceViewModel_Factory create(Provider<AppearanceUIStateMapper> mapperProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider, Provider<Router> routerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<AnalyticsManager> analyticsmanagerProvider,
      Provider<ReferralUseCases> referralUseCaseProvider) {
    return new AppearanceViewModel_Factory(mapperProvider, settingsUseCasesProvider, routerProvider, appDispatchersProvider, resourceManagerProvider, hasPremiumAccessUseCaseProvider, rewardsUseCasesProvider, analyticsmanagerProvider, referralUseCaseProvider);
  }

  /**
   * Accepts already-resolved objects and bypasses the providers. The arguments are forwarded
   * unchanged and in the same order to the view model's constructor, with no null checks here.
   */
  public static AppearanceViewModel newInstance(AppearanceUIStateMapper mapper,
      SettingsUseCasesProvider settingsUseCases, Router router, AppDispatchers appDispatchers,
      ResourceManager resourceManager, HasPremiumAccessUseCase hasPremiumAccessUseCase,
      RewardsUseCases rewardsUseCases, AnalyticsManager analyticsmanager,
      ReferralUseCases referralUseCase) {
    return new AppearanceViewModel(mapper, settingsUseCases, router, appDispatchers, resourceManager, hasPremiumAccessUseCase, rewardsUseCases, analyticsmanager, referralUseCase);
  }
}
