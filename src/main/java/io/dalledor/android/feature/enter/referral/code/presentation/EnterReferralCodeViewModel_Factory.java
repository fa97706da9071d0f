/*
 * Supplies EnterReferralCodeViewModel instances from four providers: the UI-state mapper, the app
 * screens, the router and the referral use cases. create wraps the providers without resolving
 * them. get resolves each one in that order on every call and passes the values to newInstance,
 * which calls the view model constructor.
 */
package io.dalledor.android.feature.enter.referral.code.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.feature.enter.referral.code.mapper.EnterReferralCodeUIStateMapper;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class EnterReferralCodeViewModel_Factory implements Factory<EnterReferralCodeViewModel> {
  private final Provider<EnterReferralCodeUIStateMapper> mapperProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  public EnterReferralCodeViewModel_Factory(Provider<EnterReferralCodeUIStateMapper> mapperProvider,
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider,
      Provider<ReferralUseCases> referralUseCasesProvider) {
    this.mapperProvider = mapperProvider;
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
  }

  /**
   * Every call returns a new view model, because newInstance always invokes the constructor. Only
   * dependencies that the providers themselves reuse are shared between view models.
   */
  @Override
  public EnterReferralCodeViewModel get() {
    return newInstance(mapperProvider.get(), appScreensProvider.get(), routerProvider.get(), referralUseCasesProvider.get());
  }

  public static EnterReferralCodeViewModel_Factory create(
      Provider<EnterReferralCodeUIStateMapper> mapperProvider, Provider<AppScreens> appScreensProvider,
      Provider<Router> routerProvider, Provider<ReferralUseCases> referralUseCasesProvider) {
    return new EnterReferralCodeViewModel_Factory(mapperProvider, appScreensProvider, routerProvider, referralUseCasesProvider);
  }

  /**
   * Arguments go to the constructor in this exact order. Because all four parameter types differ,
   * a reordering fails to compile rather than silently swapping values.
   */
  public static EnterReferralCodeViewModel newInstance(EnterReferralCodeUIStateMapper mapper,
      AppScreens appScreens, Router router, ReferralUseCases referralUseCases) {
    return new EnterReferralCodeViewModel(mapper, appScreens, router, referralUseCases);
  }
}
