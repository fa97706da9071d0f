/*
 * Dagger Factory for LedgerBondingViewModel. It reads a Cicerone Router and the AppScreens set
 * from their Providers and passes both to the constructor.
 */
package io.dalledor.android.ui.feature.ledger.bonding.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class LedgerBondingViewModel_Factory implements Factory<LedgerBondingViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public LedgerBondingViewModel_Factory(Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  @Override
  public LedgerBondingViewModel get() {
    // Both Providers are read on each call, so every get returns a new view model built from the
    // current bindings.
    return newInstance(routerProvider.get(), appScreensProvider.get());
  }

  public static LedgerBondingViewModel_Factory create(Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    return new LedgerBondingViewModel_Factory(routerProvider, appScreensProvider);
  }

  /**
   * Builds the view model from resolved instances, in the order router then screens.
   */
  public static LedgerBondingViewModel newInstance(Router router, AppScreens appScreens) {
    return new LedgerBondingViewModel(router, appScreens);
  }
}
