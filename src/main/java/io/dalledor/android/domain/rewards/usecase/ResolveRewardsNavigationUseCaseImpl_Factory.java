/*
 * Constructs a ResolveRewardsNavigationUseCaseImpl from a Cicerone Router, the AppScreens, the
 * accounts use cases and the rewards use cases. get() resolves all four providers in constructor
 * order at call time and hands the results to newInstance. create and the constructor only store
 * providers, so none of the dependencies is needed until the first get().
 */
package io.dalledor.android.domain.rewards.usecase;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class ResolveRewardsNavigationUseCaseImpl_Factory implements Factory<ResolveRewardsNavigationUseCaseImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AccountsUseCases> accountUseCasesProvider;

  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  public ResolveRewardsNavigationUseCaseImpl_Factory(Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider, Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider) {
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.accountUseCasesProvider = accountUseCasesProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
  }

  @Override
  public ResolveRewardsNavigationUseCaseImpl get() {
    // Arguments are positional and match the constructor order: router, appScreens,
    // accountUseCases, rewardsUseCases. Any change to the constructor signature needs the same
    // change here, in create and in newInstance.
    return newInstance(routerProvider.get(), appScreensProvider.get(), accountUseCasesProvider.get(), rewardsUseCasesProvider.get());
  }

  public static ResolveRewardsNavigationUseCaseImpl_Factory create(Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider, Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider) {
    return new ResolveRewardsNavigationUseCaseImpl_Factory(routerProvider, appScreensProvider, accountUseCasesProvider, rewardsUseCasesProvider);
  }

  /**
   * Skips the providers for callers that already hold all four objects.
   */
  public static ResolveRewardsNavigationUseCaseImpl newInstance(Router router, AppScreens appScreens,
      AccountsUseCases accountUseCases, RewardsUseCases rewardsUseCases) {
    return new ResolveRewardsNavigationUseCaseImpl(router, appScreens, accountUseCases, rewardsUseCases);
  }
}
