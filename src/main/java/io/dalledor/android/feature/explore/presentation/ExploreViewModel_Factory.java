/*
 * Builds ExploreViewModel instances from a runtime address plus eighteen injected dependencies.
 * The constructor only stores one Provider per dependency. get(address) resolves the providers at
 * call time and forwards their values with the address to newInstance, which calls the ViewModel
 * constructor. ResolveQuestNavigationUseCase is the only dependency passed as a Lazy rather than a
 * resolved object. ExploreViewModel_Factory_Impl wraps this class to expose it through the
 * ExploreViewModel.Factory interface.
 */
package io.dalledor.android.feature.explore.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase;
import io.dalledor.android.core.domain.useCase.GetDefaultPublicAddressUseCase;
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.feature.flags.ExperimentsRepository;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.explore.usecase.GetExploreSectionsUseCase;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.feature.explore.mappers.ExploreUIStateMapper;
import io.dalledor.android.feature.quests.common.usecase.ResolveQuestNavigationUseCase;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreViewModel_Factory {
  // Each field holds a Provider rather than an instance, so dependencies are looked up on every
  // get call instead of once for the factory's lifetime.
  private final Provider<ExploreUIStateMapper> mapperProvider;

  private final Provider<GetDefaultPublicAddressUseCase> getDefaultPublicAddressUseCaseProvider;

  private final Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<GetExploreSectionsUseCase> getExploreSectionsUseCaseProvider;

  // This field is called networkProvider here, but its value reaches the ViewModel as the
  // networkConnectivityProvider parameter. Only the names differ.
  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider;

  private final Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider;

  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  private final Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // This provider is kept unresolved and turned into a new Lazy on each get call, so each
  // ViewModel gets its own Lazy.
  private final Provider<ResolveQuestNavigationUseCase> resolveQuestNavigationUseCaseProvider;

  // This is a Provider of a type that is itself named SettingsUseCasesProvider. Calling get on it
  // yields that object, which is what the ViewModel receives.
  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  // The constructor stores providers and nothing else; it resolves no dependencies. Each of the
  // eighteen parameters has a distinct Provider type, so an argument in the wrong position fails
  // to compile rather than wiring the wrong dependency.
  public ExploreViewModel_Factory(Provider<ExploreUIStateMapper> mapperProvider,
      Provider<GetDefaultPublicAddressUseCase> getDefaultPublicAddressUseCaseProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<GetExploreSectionsUseCase> getExploreSectionsUseCaseProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider,
      Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResolveQuestNavigationUseCase> resolveQuestNavigationUseCaseProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.getDefaultPublicAddressUseCaseProvider = getDefaultPublicAddressUseCaseProvider;
    this.getDalledorOrConnectedAccountsUseCaseProvider = getDalledorOrConnectedAccountsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.getExploreSectionsUseCaseProvider = getExploreSectionsUseCaseProvider;
    this.networkProvider = networkProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.clearMemoryCashedAddressDataUseCaseProvider = clearMemoryCashedAddressDataUseCaseProvider;
    this.addAddressEntityInteractorProvider = addAddressEntityInteractorProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
    this.observeDefaultAccountUseCaseProvider = observeDefaultAccountUseCaseProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resolveQuestNavigationUseCaseProvider = resolveQuestNavigationUseCaseProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  // address is not part of the graph; the caller supplies it and it is forwarded unchanged,
  // including null. Every other provider is resolved in this call, in the same order as
  // newInstance's parameters. DoubleCheck.lazy wraps the quest navigation provider instead of
  // calling get. That use case is created on the first Lazy.get and the same instance is returned
  // on later calls through that Lazy. If any provider throws, no ViewModel is built.
  public ExploreViewModel get(String address) {
    return newInstance(address, mapperProvider.get(), getDefaultPublicAddressUseCaseProvider.get(), getDalledorOrConnectedAccountsUseCaseProvider.get(), routerProvider.get(), errorHandlerProvider.get(), appScreensProvider.get(), getExploreSectionsUseCaseProvider.get(), networkProvider.get(), resourceManagerProvider.get(), clearMemoryCashedAddressDataUseCaseProvider.get(), addAddressEntityInteractorProvider.get(), rewardsUseCasesProvider.get(), observeDefaultAccountUseCaseProvider.get(), referralUseCasesProvider.get(), analyticsManagerProvider.get(), DoubleCheck.lazy(resolveQuestNavigationUseCaseProvider), settingsUseCasesProvider.get(), experimentsRepositoryProvider.get());
  }

  // This static factory mirrors the constructor with the same parameters in the same order. It
  // returns a new factory instance on each call.
  public static ExploreViewModel_Factory create(Provider<ExploreUIStateMapper> mapperProvider,
      Provider<GetDefaultPublicAddressUseCase> getDefaultPublicAddressUseCaseProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<GetExploreSectionsUseCase> getExploreSectionsUseCaseProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider,
      Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResolveQuestNavigationUseCase> resolveQuestNavigationUseCaseProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new ExploreViewModel_Factory(mapperProvider, getDefaultPublicAddressUseCaseProvider, getDalledorOrConnectedAccountsUseCaseProvider, routerProvider, errorHandlerProvider, appScreensProvider, getExploreSectionsUseCaseProvider, networkProvider, resourceManagerProvider, clearMemoryCashedAddressDataUseCaseProvider, addAddressEntityInteractorProvider, rewardsUseCasesProvider, observeDefaultAccountUseCaseProvider, referralUseCasesProvider, analyticsManagerProvider, resolveQuestNavigationUseCaseProvider, settingsUseCasesProvider, experimentsRepositoryProvider);
  }

  // Takes resolved values instead of providers, so a ViewModel can be built without any Provider.
  // Arguments go to the ExploreViewModel constructor in the same order, with address first and the
  // quest navigation use case as a Lazy.
  public static ExploreViewModel newInstance(String address, ExploreUIStateMapper mapper,
      GetDefaultPublicAddressUseCase getDefaultPublicAddressUseCase,
      AccountsUseCases.GetDalledorOrConnectedAccountsUseCase getDalledorOrConnectedAccountsUseCase,
      Router router, ErrorHandler errorHandler, AppScreens appScreens,
      GetExploreSectionsUseCase getExploreSectionsUseCase,
      NetworkConnectivityProvider networkConnectivityProvider, ResourceManager resourceManager,
      ClearMemoryCashedAddressDataUseCase clearMemoryCashedAddressDataUseCase,
      AddAddressEntityInteractor addAddressEntityInteractor, RewardsUseCases rewardsUseCases,
      ObserveDefaultAccountUseCase observeDefaultAccountUseCase,
      ReferralUseCases referralUseCases, AnalyticsManager analyticsManager,
      Lazy<ResolveQuestNavigationUseCase> resolveQuestNavigationUseCaseLazy,
      SettingsUseCasesProvider settingsUseCasesProvider,
      ExperimentsRepository experimentsRepository) {
    return new ExploreViewModel(address, mapper, getDefaultPublicAddressUseCase, getDalledorOrConnectedAccountsUseCase, router, errorHandler, appScreens, getExploreSectionsUseCase, networkConnectivityProvider, resourceManager, clearMemoryCashedAddressDataUseCase, addAddressEntityInteractor, rewardsUseCases, observeDefaultAccountUseCase, referralUseCases, analyticsManager, resolveQuestNavigationUseCaseLazy, settingsUseCasesProvider, experimentsRepository);
  }
}
