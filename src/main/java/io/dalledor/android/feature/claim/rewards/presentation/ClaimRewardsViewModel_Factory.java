/*
 * Creates ClaimRewardsViewModel instances from twelve providers covering its mapper, use cases,
 * navigation, error handling, resources, analytics and coroutine scope. create only stores the
 * providers. get() resolves every provider at the moment of the call and passes the results to
 * newInstance, which calls the view-model constructor positionally. The factory holds no other
 * state. It builds a new view model on each get(), so any sharing comes only from how the supplied
 * providers are scoped.
 */
package io.dalledor.android.feature.claim.rewards.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase;
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase;
import io.dalledor.android.core.domain.useCase.UpdateWalletMetaUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.feature.claim.rewards.mapper.ClaimRewardsUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ClaimRewardsViewModel_Factory implements Factory<ClaimRewardsViewModel> {
  /**
   * Each field holds a provider rather than a resolved value. A dependency is therefore produced
   * only when a view model is actually built, not when the factory is created.
   */
  private final Provider<ClaimRewardsUIStateMapper> mapperProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  private final Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase>
      getWalletsMetaWithAbilityToSaveToDbUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<UpdateWalletMetaUseCase> updateWalletMetaUseCaseProvider;

  /**
   * The parameter order here, in create and in newInstance is the same as the view-model
   * constructor's argument order. Adding or removing a dependency means editing all four lists
   * together.
   */
  public ClaimRewardsViewModel_Factory(
      Provider<ClaimRewardsUIStateMapper> mapperProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<Router> routerProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase>
          getWalletsMetaWithAbilityToSaveToDbUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<UpdateWalletMetaUseCase> updateWalletMetaUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
    this.observeDefaultAccountUseCaseProvider = observeDefaultAccountUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
    this.getWalletsMetaWithAbilityToSaveToDbUseCaseProvider =
        getWalletsMetaWithAbilityToSaveToDbUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.updateWalletMetaUseCaseProvider = updateWalletMetaUseCaseProvider;
  }

  /**
   * Calls get() on each of the twelve providers once, in field order, so any construction work in
   * those providers runs in that order. A provider that throws stops the build before the
   * constructor runs, and no partial view model escapes. Two calls return two distinct view
   * models.
   */
  @Override
  public ClaimRewardsViewModel get() {
    // The mapper arrives already constructed, with its own ResourceManager from its own factory.
    // The ResourceManager passed separately comes from a different get() call, and whether the two
    // are the same object depends on the scope of the ResourceManager provider.
    return newInstance(
        mapperProvider.get(),
        accountsUseCasesProvider.get(),
        appScreensProvider.get(),
        routerProvider.get(),
        observeDefaultAccountUseCaseProvider.get(),
        errorHandlerProvider.get(),
        resourceManagerProvider.get(),
        rewardsUseCasesProvider.get(),
        getWalletsMetaWithAbilityToSaveToDbUseCaseProvider.get(),
        analyticsManagerProvider.get(),
        appCoroutineScopeProvider.get(),
        updateWalletMetaUseCaseProvider.get());
  }

  /**
   * Static convenience that only wraps the providers, equal to calling the constructor. Nothing is
   * resolved here, so it is cheap to call during graph setup.
   */
  public static ClaimRewardsViewModel_Factory create(
      Provider<ClaimRewardsUIStateMapper> mapperProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<Router> routerProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase>
          getWalletsMetaWithAbilityToSaveToDbUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<UpdateWalletMetaUseCase> updateWalletMetaUseCaseProvider) {
    return new ClaimRewardsViewModel_Factory(
        mapperProvider,
        accountsUseCasesProvider,
        appScreensProvider,
        routerProvider,
        observeDefaultAccountUseCaseProvider,
        errorHandlerProvider,
        resourceManagerProvider,
        rewardsUseCasesProvider,
        getWalletsMetaWithAbilityToSaveToDbUseCaseProvider,
        analyticsManagerProvider,
        appCoroutineScopeProvider,
        updateWalletMetaUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, skipping providers entirely,
   * which suits callers that have the objects in hand. Arguments are passed straight through by
   * position. All twelve declared types differ, so a reordering mismatch with the view-model
   * constructor tends to show up as a compile error.
   */
  public static ClaimRewardsViewModel newInstance(
      ClaimRewardsUIStateMapper mapper,
      AccountsUseCases accountsUseCases,
      AppScreens appScreens,
      Router router,
      ObserveDefaultAccountUseCase observeDefaultAccountUseCase,
      ErrorHandler errorHandler,
      ResourceManager resourceManager,
      RewardsUseCases rewardsUseCases,
      GetWalletsMetaWithAbilityToSaveToDbUseCase getWalletsMetaWithAbilityToSaveToDbUseCase,
      AnalyticsManager analyticsManager,
      AppCoroutineScope appCoroutineScope,
      UpdateWalletMetaUseCase updateWalletMetaUseCase) {
    return new ClaimRewardsViewModel(
        mapper,
        accountsUseCases,
        appScreens,
        router,
        observeDefaultAccountUseCase,
        errorHandler,
        resourceManager,
        rewardsUseCases,
        getWalletsMetaWithAbilityToSaveToDbUseCase,
        analyticsManager,
        appCoroutineScope,
        updateWalletMetaUseCase);
  }
}
