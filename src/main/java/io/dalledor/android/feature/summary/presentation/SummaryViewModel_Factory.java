/*
 * Builds SummaryViewModel instances from 31 injected providers. The constructor, or the static
 * create() that calls it, only stores the providers. get() then asks each provider for its value,
 * left to right in constructor order, and hands the results to newInstance(), which calls the view
 * model's constructor. The experiments repository is not resolved in get(): it is wrapped in a
 * memoizing Lazy, so the view model decides when, and whether, to create it. No state is shared
 * between calls, so every get() yields a separate view model, and newInstance() can also be called
 * directly with ready objects.
 */
package io.dalledor.android.feature.summary.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.AddressNftPositionRepository;
import io.dalledor.android.core.domain.interactor.GetFavoriteAssetsInteractor;
import io.dalledor.android.core.domain.interactor.GetTransactionsInteractor;
import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.feature.flags.ExperimentsRepository;
import io.dalledor.android.domain.accounts.interactor.FetchPortfolioForAccountsWithoutItInteractor;
import io.dalledor.android.domain.accounts.interactor.SummaryInteractor;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.gas.usecase.GasUseCases;
import io.dalledor.android.domain.history.useCase.HistoryUseCases;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.domain.summary.usecase.GetSummaryWidgetsUseCase;
import io.dalledor.android.domain.summary.usecase.IsBannerVisibleUseCase;
import io.dalledor.android.domain.summary.usecase.ObserveSummaryWidgetsDBUseCase;
import io.dalledor.android.domain.summary.usecase.SaveSummaryWidgetsDBUseCase;
import io.dalledor.android.domain.summary.usecase.SetBannerVisibilityUseCase;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases;
import io.dalledor.android.domain.tokens.useCases.TokensUseCases;
import io.dalledor.android.domain.wallet.actions.usecase.GetEarnCryptoConfigUseCase;
import io.dalledor.android.domain.wallet.actions.usecase.SetDefaultAccountForUserAccountsUseCase;
import io.dalledor.android.feature.summary.mapper.SummaryUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved dependencies or view models, so creating the factory
 * resolves nothing and the factory can be kept and called repeatedly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SummaryViewModel_Factory {
  // Asked for its value on every get(), and the result becomes the view model's 1st constructor
  // argument.
  private final Provider<SummaryUIStateMapper> mapperProvider;

  // Resolved in get() into the 2nd argument, and each call to get() asks this provider again.
  private final Provider<Router> routerProvider;

  // Yields the 3rd argument and is resolved eagerly, so a failing binding aborts get() before the
  // view model is built.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // A javax Provider that yields a NetworkConnectivityProvider; get() passes the yielded object,
  // not this Provider, as the 4th argument.
  private final Provider<NetworkConnectivityProvider> networkProvider;

  // Yields the 5th argument in get().
  private final Provider<ResourceManager> resourceManagerProvider;

  // Yields the 6th argument; it is resolved after the five providers above because Java evaluates
  // arguments left to right.
  private final Provider<SummaryInteractor> summaryInteractorProvider;

  // Yields the 7th argument in get().
  private final Provider<ErrorHandler> errorHandlerProvider;

  // Yields the 8th argument, which newInstance() receives as saveSummaryWidgetsUseCase.
  private final Provider<SaveSummaryWidgetsDBUseCase> saveSummaryWidgetsUseCaseProvider;

  // Yields the 9th argument in get().
  private final Provider<ObserveSummaryWidgetsDBUseCase> observeSummaryWidgetsDBUseCaseProvider;

  // Yields the 10th argument in get().
  private final Provider<GetSummaryWidgetsUseCase> getSummaryWidgetsUseCaseProvider;

  // Yields the 11th argument in get().
  private final Provider<IsBannerVisibleUseCase> isBannerVisibleUseCaseProvider;

  // Yields the 12th argument in get().
  private final Provider<SetBannerVisibilityUseCase> setBannerVisibilityUseCaseProvider;

  // Yields the 13th argument, which is passed on as bookmarksInteractor.
  private final Provider<GetAllBookmarksInteractor> bookmarksInteractorProvider;

  // Yields the 14th argument, which is passed on as favoriteAssetsInteractor.
  private final Provider<GetFavoriteAssetsInteractor> favoriteAssetsInteractorProvider;

  // Yields the 15th argument in get().
  private final Provider<SummaryPreferencesUseCases> summaryPreferencesUseCasesProvider;

  // Yields the 16th argument in get().
  private final Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetaWithAbilityToSaveToDbUseCaseProvider;

  // Yields the 17th argument in get().
  private final Provider<HistoryUseCases> historyUseCasesProvider;

  // Yields the 18th argument in get().
  private final Provider<GetTransactionsInteractor> getTransactionsInteractorProvider;

  // Yields the 19th argument in get().
  private final Provider<SetDefaultAccountForUserAccountsUseCase> setDefaultAccountForUserAccountsUseCaseProvider;

  // Yields the 20th argument in get().
  private final Provider<AppScreens> appScreensProvider;

  // Yields the 21st argument in get().
  private final Provider<GasUseCases> gasUseCasesProvider;

  // Yields the 22nd argument in get().
  private final Provider<FetchPortfolioForAccountsWithoutItInteractor> fetchPortfolioForAccountsWithoutItInteractorProvider;

  // Yields the 23rd argument, which is passed on as earnCryptoConfigUseCase.
  private final Provider<GetEarnCryptoConfigUseCase> earnCryptoConfigUseCaseProvider;

  // Yields the 24th argument in get().
  private final Provider<AppDispatchers> appDispatchersProvider;

  // Yields the 25th argument in get().
  private final Provider<ReferralUseCases> referralUseCasesProvider;

  // Yields the 26th argument in get().
  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  // Yields the 27th argument in get().
  private final Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider;

  // Yields the 28th argument in get().
  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  // The only provider that get() never calls directly. It is wrapped by DoubleCheck.lazy and
  // handed over as the 29th argument, so the repository is resolved only if and when the view
  // model first reads it.
  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  // Yields the 30th argument and is resolved after the experiments wrapper is built.
  private final Provider<TokensUseCases> tokensUseCasesProvider;

  // Yields the 31st and last argument in get().
  private final Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider;

  // Stores the providers without calling any of them and without null checks, so a missing binding
  // surfaces no earlier than get(). Each parameter has a distinct type argument, so swapping two
  // of them fails to compile rather than miswiring the view model.
  public SummaryViewModel_Factory(Provider<SummaryUIStateMapper> mapperProvider,
      Provider<Router> routerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SummaryInteractor> summaryInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SaveSummaryWidgetsDBUseCase> saveSummaryWidgetsUseCaseProvider,
      Provider<ObserveSummaryWidgetsDBUseCase> observeSummaryWidgetsDBUseCaseProvider,
      Provider<GetSummaryWidgetsUseCase> getSummaryWidgetsUseCaseProvider,
      Provider<IsBannerVisibleUseCase> isBannerVisibleUseCaseProvider,
      Provider<SetBannerVisibilityUseCase> setBannerVisibilityUseCaseProvider,
      Provider<GetAllBookmarksInteractor> bookmarksInteractorProvider,
      Provider<GetFavoriteAssetsInteractor> favoriteAssetsInteractorProvider,
      Provider<SummaryPreferencesUseCases> summaryPreferencesUseCasesProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetaWithAbilityToSaveToDbUseCaseProvider,
      Provider<HistoryUseCases> historyUseCasesProvider,
      Provider<GetTransactionsInteractor> getTransactionsInteractorProvider,
      Provider<SetDefaultAccountForUserAccountsUseCase> setDefaultAccountForUserAccountsUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<GasUseCases> gasUseCasesProvider,
      Provider<FetchPortfolioForAccountsWithoutItInteractor> fetchPortfolioForAccountsWithoutItInteractorProvider,
      Provider<GetEarnCryptoConfigUseCase> earnCryptoConfigUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider) {
    this.mapperProvider = mapperProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkProvider = networkProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.summaryInteractorProvider = summaryInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.saveSummaryWidgetsUseCaseProvider = saveSummaryWidgetsUseCaseProvider;
    this.observeSummaryWidgetsDBUseCaseProvider = observeSummaryWidgetsDBUseCaseProvider;
    this.getSummaryWidgetsUseCaseProvider = getSummaryWidgetsUseCaseProvider;
    this.isBannerVisibleUseCaseProvider = isBannerVisibleUseCaseProvider;
    this.setBannerVisibilityUseCaseProvider = setBannerVisibilityUseCaseProvider;
    this.bookmarksInteractorProvider = bookmarksInteractorProvider;
    this.favoriteAssetsInteractorProvider = favoriteAssetsInteractorProvider;
    this.summaryPreferencesUseCasesProvider = summaryPreferencesUseCasesProvider;
    this.getWalletsMetaWithAbilityToSaveToDbUseCaseProvider = getWalletsMetaWithAbilityToSaveToDbUseCaseProvider;
    this.historyUseCasesProvider = historyUseCasesProvider;
    this.getTransactionsInteractorProvider = getTransactionsInteractorProvider;
    this.setDefaultAccountForUserAccountsUseCaseProvider = setDefaultAccountForUserAccountsUseCaseProvider;
    this.appScreensProvider = appScreensProvider;
    this.gasUseCasesProvider = gasUseCasesProvider;
    this.fetchPortfolioForAccountsWithoutItInteractorProvider = fetchPortfolioForAccountsWithoutItInteractorProvider;
    this.earnCryptoConfigUseCaseProvider = earnCryptoConfigUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
    this.addressNftPositionRepositoryProvider = addressNftPositionRepositoryProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
    this.tokensUseCasesProvider = tokensUseCasesProvider;
    this.onboardingFeatureUseCasesProvider = onboardingFeatureUseCasesProvider;
  }

  // Builds a new view model on each call. Every provider except the experiments one is asked for
  // its value right here, left to right, so a provider that throws stops the call before the view
  // model exists and later providers are not asked.
  public SummaryViewModel get() {
    // DoubleCheck.lazy defers the experiments provider: the first get() on the returned Lazy calls
    // it, and later calls on that same Lazy return the cached result.
    return newInstance(mapperProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), networkProvider.get(), resourceManagerProvider.get(), summaryInteractorProvider.get(), errorHandlerProvider.get(), saveSummaryWidgetsUseCaseProvider.get(), observeSummaryWidgetsDBUseCaseProvider.get(), getSummaryWidgetsUseCaseProvider.get(), isBannerVisibleUseCaseProvider.get(), setBannerVisibilityUseCaseProvider.get(), bookmarksInteractorProvider.get(), favoriteAssetsInteractorProvider.get(), summaryPreferencesUseCasesProvider.get(), getWalletsMetaWithAbilityToSaveToDbUseCaseProvider.get(), historyUseCasesProvider.get(), getTransactionsInteractorProvider.get(), setDefaultAccountForUserAccountsUseCaseProvider.get(), appScreensProvider.get(), gasUseCasesProvider.get(), fetchPortfolioForAccountsWithoutItInteractorProvider.get(), earnCryptoConfigUseCaseProvider.get(), appDispatchersProvider.get(), referralUseCasesProvider.get(), rewardsUseCasesProvider.get(), addressNftPositionRepositoryProvider.get(), accountsUseCasesProvider.get(), DoubleCheck.lazy(experimentsRepositoryProvider), tokensUseCasesProvider.get(), onboardingFeatureUseCasesProvider.get());
  }

  // Static counterpart of the constructor; it passes the providers straight through, so nothing is
  // resolved until get() is called on the returned factory.
  public static SummaryViewModel_Factory create(Provider<SummaryUIStateMapper> mapperProvider,
      Provider<Router> routerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<SummaryInteractor> summaryInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SaveSummaryWidgetsDBUseCase> saveSummaryWidgetsUseCaseProvider,
      Provider<ObserveSummaryWidgetsDBUseCase> observeSummaryWidgetsDBUseCaseProvider,
      Provider<GetSummaryWidgetsUseCase> getSummaryWidgetsUseCaseProvider,
      Provider<IsBannerVisibleUseCase> isBannerVisibleUseCaseProvider,
      Provider<SetBannerVisibilityUseCase> setBannerVisibilityUseCaseProvider,
      Provider<GetAllBookmarksInteractor> bookmarksInteractorProvider,
      Provider<GetFavoriteAssetsInteractor> favoriteAssetsInteractorProvider,
      Provider<SummaryPreferencesUseCases> summaryPreferencesUseCasesProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetaWithAbilityToSaveToDbUseCaseProvider,
      Provider<HistoryUseCases> historyUseCasesProvider,
      Provider<GetTransactionsInteractor> getTransactionsInteractorProvider,
      Provider<SetDefaultAccountForUserAccountsUseCase> setDefaultAccountForUserAccountsUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<GasUseCases> gasUseCasesProvider,
      Provider<FetchPortfolioForAccountsWithoutItInteractor> fetchPortfolioForAccountsWithoutItInteractorProvider,
      Provider<GetEarnCryptoConfigUseCase> earnCryptoConfigUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider) {
    return new SummaryViewModel_Factory(mapperProvider, routerProvider, analyticsManagerProvider, networkProvider, resourceManagerProvider, summaryInteractorProvider, errorHandlerProvider, saveSummaryWidgetsUseCaseProvider, observeSummaryWidgetsDBUseCaseProvider, getSummaryWidgetsUseCaseProvider, isBannerVisibleUseCaseProvider, setBannerVisibilityUseCaseProvider, bookmarksInteractorProvider, favoriteAssetsInteractorProvider, summaryPreferencesUseCasesProvider, getWalletsMetaWithAbilityToSaveToDbUseCaseProvider, historyUseCasesProvider, getTransactionsInteractorProvider, setDefaultAccountForUserAccountsUseCaseProvider, appScreensProvider, gasUseCasesProvider, fetchPortfolioForAccountsWithoutItInteractorProvider, earnCryptoConfigUseCaseProvider, appDispatchersProvider, referralUseCasesProvider, rewardsUseCasesProvider, addressNftPositionRepositoryProvider, accountsUseCasesProvider, experimentsRepositoryProvider, tokensUseCasesProvider, onboardingFeatureUseCasesProvider);
  }

  // Builds the view model from objects that are already resolved, bypassing the providers. get()
  // goes through here, so this call alone fixes the view model's argument order. The experiments
  // repository must arrive as a Lazy, because that is what is passed to the view model's
  // constructor.
  public static SummaryViewModel newInstance(SummaryUIStateMapper mapper, Router router,
      AnalyticsManager analyticsManager, NetworkConnectivityProvider networkProvider,
      ResourceManager resourceManager, SummaryInteractor summaryInteractor,
      ErrorHandler errorHandler, SaveSummaryWidgetsDBUseCase saveSummaryWidgetsUseCase,
      ObserveSummaryWidgetsDBUseCase observeSummaryWidgetsDBUseCase,
      GetSummaryWidgetsUseCase getSummaryWidgetsUseCase,
      IsBannerVisibleUseCase isBannerVisibleUseCase,
      SetBannerVisibilityUseCase setBannerVisibilityUseCase,
      GetAllBookmarksInteractor bookmarksInteractor,
      GetFavoriteAssetsInteractor favoriteAssetsInteractor,
      SummaryPreferencesUseCases summaryPreferencesUseCases,
      GetWalletsMetaWithAbilityToSaveToDbUseCase getWalletsMetaWithAbilityToSaveToDbUseCase,
      HistoryUseCases historyUseCases, GetTransactionsInteractor getTransactionsInteractor,
      SetDefaultAccountForUserAccountsUseCase setDefaultAccountForUserAccountsUseCase,
      AppScreens appScreens, GasUseCases gasUseCases,
      FetchPortfolioForAccountsWithoutItInteractor fetchPortfolioForAccountsWithoutItInteractor,
      GetEarnCryptoConfigUseCase earnCryptoConfigUseCase, AppDispatchers appDispatchers,
      ReferralUseCases referralUseCases, RewardsUseCases rewardsUseCases,
      AddressNftPositionRepository addressNftPositionRepository,
      AccountsUseCases accountsUseCases, Lazy<ExperimentsRepository> experimentsRepository,
      TokensUseCases tokensUseCases, OnboardingFeatureUseCases onboardingFeatureUseCases) {
    // Nothing is cached here, so every call returns a distinct view model even when given the same
    // arguments.
    return new SummaryViewModel(mapper, router, analyticsManager, networkProvider, resourceManager, summaryInteractor, errorHandler, saveSummaryWidgetsUseCase, observeSummaryWidgetsDBUseCase, getSummaryWidgetsUseCase, isBannerVisibleUseCase, setBannerVisibilityUseCase, bookmarksInteractor, favoriteAssetsInteractor, summaryPreferencesUseCases, getWalletsMetaWithAbilityToSaveToDbUseCase, historyUseCases, getTransactionsInteractor, setDefaultAccountForUserAccountsUseCase, appScreens, gasUseCases, fetchPortfolioForAccountsWithoutItInteractor, earnCryptoConfigUseCase, appDispatchers, referralUseCases, rewardsUseCases, addressNftPositionRepository, accountsUseCases, experimentsRepository, tokensUseCases, onboardingFeatureUseCases);
  }
}
