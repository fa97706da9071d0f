/*
 * Builds OnboardingViewModel instances from six providers. Each get call reads every provider once
 * and hands the values to newInstance in constructor order, and newInstance calls the view-model
 * constructor. One factory object can therefore produce many view models, each built from whatever
 * its providers return at that moment. create wraps the constructor for graph wiring, and
 * newInstance can be called directly with values that are already built.
 */
package io.dalledor.android.feature.onboarding.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase;
import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  // Supplies the UserPreferences that the constructor takes as its fifth argument, the parameter
  // passcodePreferencesStorage.
  private final Provider<UserPreferences> passcodePreferencesStorageProvider;

  private final Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider;

  public OnboardingViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Router> routerProvider, Provider<AppScreens> appScreensProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.passcodePreferencesStorageProvider = passcodePreferencesStorageProvider;
    this.sendAnalyticsEventOnUserUIIDReadyUseCaseProvider = sendAnalyticsEventOnUserUIIDReadyUseCaseProvider;
  }

  // Providers are read left to right in argument order. If one of them throws, construction stops
  // before the view model exists, so no partial object escapes.
  @Override
  public OnboardingViewModel get() {
    return newInstance(analyticsManagerProvider.get(), routerProvider.get(), appScreensProvider.get(), resourceManagerProvider.get(), passcodePreferencesStorageProvider.get(), sendAnalyticsEventOnUserUIIDReadyUseCaseProvider.get());
  }

  // Only wraps the constructor. The providers are stored, not read, so nothing is built until get
  // is called.
  public static OnboardingViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<SendAnalyticsEventOnUserUIIDReadyUseCase> sendAnalyticsEventOnUserUIIDReadyUseCaseProvider) {
    return new OnboardingViewModel_Factory(analyticsManagerProvider, routerProvider, appScreensProvider, resourceManagerProvider, passcodePreferencesStorageProvider, sendAnalyticsEventOnUserUIIDReadyUseCaseProvider);
  }

  // Arguments follow the constructor's order. Because all six parameter types differ, a mismatch
  // fails to compile rather than silently swapping values.
  public static OnboardingViewModel newInstance(AnalyticsManager analyticsManager, Router router,
      AppScreens appScreens, ResourceManager resourceManager,
      UserPreferences passcodePreferencesStorage,
      SendAnalyticsEventOnUserUIIDReadyUseCase sendAnalyticsEventOnUserUIIDReadyUseCase) {
    return new OnboardingViewModel(analyticsManager, router, appScreens, resourceManager, passcodePreferencesStorage, sendAnalyticsEventOnUserUIIDReadyUseCase);
  }
}
