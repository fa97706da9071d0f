/*
 * Builds IdentifyUserUseCaseImpl objects for Dagger from sixteen Providers, one per constructor
 * argument. The constructor and the static create only store the providers, and nothing is
 * resolved until get() is called. Each get() resolves ten dependencies at once and wraps the other
 * six in DoubleCheck.lazy, so those six are obtained only when the use case first asks for them.
 * It then passes all sixteen, in fixed order, to newInstance, which calls the constructor. The
 * factory keeps no built object, so every get() returns a new use case.
 */
package io.dalledor.android.domain.usecase;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.analytics.data.AnalyticsPreference;
import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.ExploreRepository;
import io.dalledor.android.core.domain.interactor.chain.GetChainBalancesForEachImportedConnectedWalletUseCase;
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.domain.summary.usecase.GetSummaryWidgetsUseCase;
import io.dalledor.android.domain.tokens.useCases.TokensUseCases;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

/**
 * The only state is the final provider fields below, set once in the constructor. Implementing
 * Factory lets the Dagger graph call get() whenever an IdentifyUserUseCaseImpl is needed.
 */
public final class IdentifyUserUseCaseImpl_Factory implements Factory<IdentifyUserUseCaseImpl> {
  /**
   * get() wraps this provider, the next four and getSummaryWidgetsUseCaseProvider in
   * DoubleCheck.lazy. It calls the other ten directly while building the use case.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<BrowserBookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AnalyticsPreference> analyticsPreferenceProvider;

  private final Provider<GetChainBalancesForEachImportedConnectedWalletUseCase> getChainBalancesForEachImportedConnectedWalletUseCaseProvider;

  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<TokensUseCases> tokensUseCasesProvider;

  /**
   * This holds a Provider of SettingsUseCasesProvider, so get() hands the use case a
   * SettingsUseCasesProvider object, not a javax.inject.Provider.
   */
  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  private final Provider<GetSummaryWidgetsUseCase> getSummaryWidgetsUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Each provider is stored without being called, so no dependency is created when the factory
   * itself is built.
   */
  public IdentifyUserUseCaseImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BrowserBookmarkRepository> bookmarkRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AnalyticsPreference> analyticsPreferenceProvider,
      Provider<GetChainBalancesForEachImportedConnectedWalletUseCase> getChainBalancesForEachImportedConnectedWalletUseCaseProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<GetSummaryWidgetsUseCase> getSummaryWidgetsUseCaseProvider,
      Provider<Context> contextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.analyticsPreferenceProvider = analyticsPreferenceProvider;
    this.getChainBalancesForEachImportedConnectedWalletUseCaseProvider = getChainBalancesForEachImportedConnectedWalletUseCaseProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.tokensUseCasesProvider = tokensUseCasesProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.getSummaryWidgetsUseCaseProvider = getSummaryWidgetsUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The use case is built fresh on each call, together with fresh Lazy wrappers, so lazy caching
   * applies per use case and never across calls.
   */
  @Override
  public IdentifyUserUseCaseImpl get() {
    // For the six Lazy arguments, DoubleCheck.lazy returns a wrapper that calls the provider on
    // the first Lazy.get() and returns that same cached value afterwards. The ten plain providers
    // are called right here, so their objects are built before the use case exists, and any
    // failure while building them is thrown from this get(). Example: two get() calls yield two
    // use cases, and if each reads analyticsManager three times, analyticsManagerProvider runs at
    // most twice, once per use case.
    return newInstance(DoubleCheck.lazy(analyticsManagerProvider), DoubleCheck.lazy(accountRepositoryProvider), DoubleCheck.lazy(exploreRepositoryProvider), DoubleCheck.lazy(userPreferencesProvider), DoubleCheck.lazy(bookmarkRepositoryProvider), appDispatchersProvider.get(), appCoroutineScopeProvider.get(), analyticsPreferenceProvider.get(), getChainBalancesForEachImportedConnectedWalletUseCaseProvider.get(), rewardsUseCasesProvider.get(), referralUseCasesProvider.get(), accountsUseCasesProvider.get(), tokensUseCasesProvider.get(), settingsUseCasesProvider.get(), DoubleCheck.lazy(getSummaryWidgetsUseCaseProvider), contextProvider.get());
  }

  /**
   * Returns a new factory on every call. This factory must keep the caller's providers in its
   * fields, so no single shared instance can serve, unlike a factory with no fields.
   */
  public static IdentifyUserUseCaseImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<BrowserBookmarkRepository> bookmarkRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AnalyticsPreference> analyticsPreferenceProvider,
      Provider<GetChainBalancesForEachImportedConnectedWalletUseCase> getChainBalancesForEachImportedConnectedWalletUseCaseProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<GetSummaryWidgetsUseCase> getSummaryWidgetsUseCaseProvider,
      Provider<Context> contextProvider) {
    // Providers are passed straight to the constructor in the same positional order as the
    // parameters of create.
    return new IdentifyUserUseCaseImpl_Factory(analyticsManagerProvider, accountRepositoryProvider, exploreRepositoryProvider, userPreferencesProvider, bookmarkRepositoryProvider, appDispatchersProvider, appCoroutineScopeProvider, analyticsPreferenceProvider, getChainBalancesForEachImportedConnectedWalletUseCaseProvider, rewardsUseCasesProvider, referralUseCasesProvider, accountsUseCasesProvider, tokensUseCasesProvider, settingsUseCasesProvider, getSummaryWidgetsUseCaseProvider, contextProvider);
  }

  /**
   * Lets callers pass ready objects or their own Lazy wrappers and bypass providers altogether.
   * Every parameter has a distinct type, so reordering the IdentifyUserUseCaseImpl constructor
   * shows up as a compile error here rather than as a silent mix-up.
   */
  public static IdentifyUserUseCaseImpl newInstance(
      Lazy<AnalyticsManager> analyticsManager, Lazy<AccountRepository> accountRepository,
      Lazy<ExploreRepository> exploreRepository, Lazy<UserPreferences> userPreferences,
      Lazy<BrowserBookmarkRepository> bookmarkRepository, AppDispatchers appDispatchers,
      AppCoroutineScope appCoroutineScope, AnalyticsPreference analyticsPreference,
      GetChainBalancesForEachImportedConnectedWalletUseCase getChainBalancesForEachImportedConnectedWalletUseCase,
      RewardsUseCases rewardsUseCases, ReferralUseCases referralUseCases,
      AccountsUseCases accountsUseCases, TokensUseCases tokensUseCases,
      SettingsUseCasesProvider settingsUseCases,
      Lazy<GetSummaryWidgetsUseCase> getSummaryWidgetsUseCase, Context context) {
    return new IdentifyUserUseCaseImpl(analyticsManager, accountRepository, exploreRepository, userPreferences, bookmarkRepository, appDispatchers, appCoroutineScope, analyticsPreference, getChainBalancesForEachImportedConnectedWalletUseCase, rewardsUseCases, referralUseCases, accountsUseCases, tokensUseCases, settingsUseCases, getSummaryWidgetsUseCase, context);
  }
}
