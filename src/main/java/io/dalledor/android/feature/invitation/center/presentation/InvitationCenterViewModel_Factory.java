/*
 * Builds InvitationCenterViewModel instances, which need a runtime invitation code as well as nine
 * dependencies from the graph. The constructor only stores one provider per dependency.
 * get(invitationCode) resolves every provider at call time and passes the values, together with
 * the code, to newInstance, which calls the ViewModel constructor. The class does not implement
 * the graph's Factory interface, because the code is not known to the graph.
 * InvitationCenterViewModel_Factory_Impl wraps it and exposes create(String).
 */
package io.dalledor.android.feature.invitation.center.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.feature.invitation.center.mapper.InvitationCenterUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class InvitationCenterViewModel_Factory {
  private final Provider<InvitationCenterUIStateMapper> mapperProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The providers are stored unresolved, so no dependency is created until get is called.
   */
  public InvitationCenterViewModel_Factory(Provider<InvitationCenterUIStateMapper> mapperProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
    this.observeDefaultAccountUseCaseProvider = observeDefaultAccountUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call resolves all nine providers again, so unscoped dependencies are new objects for
   * every ViewModel. The code is passed through unchecked. For example, get("X") yields new
   * InvitationCenterViewModel("X", mapper, accountsUseCases, …, analyticsManager) in the order
   * newInstance lists.
   */
  public InvitationCenterViewModel get(String invitationCode) {
    return newInstance(invitationCode, mapperProvider.get(), accountsUseCasesProvider.get(), appScreensProvider.get(), routerProvider.get(), observeDefaultAccountUseCaseProvider.get(), errorHandlerProvider.get(), rewardsUseCasesProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same providers in the same order.
   */
  public static InvitationCenterViewModel_Factory create(
      Provider<InvitationCenterUIStateMapper> mapperProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InvitationCenterViewModel_Factory(mapperProvider, accountsUseCasesProvider, appScreensProvider, routerProvider, observeDefaultAccountUseCaseProvider, errorHandlerProvider, rewardsUseCasesProvider, resourceManagerProvider, analyticsManagerProvider);
  }

  /**
   * Passes the arguments in the same order as its own parameters. Adding or reordering a
   * dependency means updating the fields, the constructor, create, get and this method together.
   */
  public static InvitationCenterViewModel newInstance(String invitationCode,
      InvitationCenterUIStateMapper mapper, AccountsUseCases accountsUseCases,
      AppScreens appScreens, Router router,
      ObserveDefaultAccountUseCase observeDefaultAccountUseCase, ErrorHandler errorHandler,
      RewardsUseCases rewardsUseCases, ResourceManager resourceManager,
      AnalyticsManager analyticsManager) {
    return new InvitationCenterViewModel(invitationCode, mapper, accountsUseCases, appScreens, router, observeDefaultAccountUseCase, errorHandler, rewardsUseCases, resourceManager, analyticsManager);
  }
}
