/*
 * Assembles PortfolioContainerPresenter instances from 21 stored providers. They cover tokens,
 * avatars, chain selection, navigation, resources, errors, analytics, account deletion and import,
 * NFT assets, transactions, preferences, the address memory cache, portfolio fetching, screens,
 * accounts, chain use cases, premium checks and experiments. The constructor and create only keep
 * the providers. Each get() resolves all 21 in parameter order with no lazy wrapping and passes
 * them to newInstance, which calls the presenter constructor. So every call builds a new presenter
 * and asks every provider once.
 */
package io.dalledor.android.presentation.portfolio.container;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor;
import io.dalledor.android.core.domain.interactor.GetTransactionsInteractor;
import io.dalledor.android.core.domain.interactor.TokensInteractor;
import io.dalledor.android.core.domain.interactor.chain.SelectChainInteractor;
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor;
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase;
import io.dalledor.android.core.domain.useCase.IsAddressMemoryCachedUseCase;
import io.dalledor.android.core.domain.useCase.RemoveAddressFromMemoryCacheUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.feature.flags.usecase.ExperimentsUseCases;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor;
import io.dalledor.android.domain.accounts.interactor.FetchPortfolioForAccountsWithoutItInteractor;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.accounts.usecases.HasPremiumForFeature;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.portfolio.container.PortfolioTabContainerMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V names the container view the presenter serves; it bounds the generic types only and is not
 * checked at runtime.
 */
public final class PortfolioContainerPresenter_Factory<V extends PortfolioTabContainerMvpView>
    implements Factory<PortfolioContainerPresenter<V>> {
  /**
   * The provider fields keep the same order as the constructor parameters, the arguments in get()
   * and the parameters of newInstance. Keeping these four lists aligned makes a missing or extra
   * dependency easy to spot.
   */
  private final Provider<TokensInteractor> tokensInteractorProvider;

  private final Provider<AccountAvatarInteractor> accountAvatarInteractorProvider;

  /**
   * Field and parameters say chain interactor, but the type is SelectChainInteractor. It is third
   * in every list, after the avatar interactor and before the router.
   */
  private final Provider<SelectChainInteractor> chainInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * EditWalletsPresenter also takes a DeleteAccountInteractor. Each factory calls the provider it
   * was given, so whether both presenters share one instance depends on that provider's binding.
   */
  private final Provider<DeleteAccountInteractor> deleteAccountInteractorProvider;

  /**
   * Supplies AddAddressEntityInteractor under the shorter name addAddressInteractor, which
   * newInstance also uses as its parameter name.
   */
  private final Provider<AddAddressEntityInteractor> addAddressInteractorProvider;

  private final Provider<GetAddressNFTAssetsInteractor> addressNFTAssetsInteractorProvider;

  private final Provider<GetTransactionsInteractor> transactionsInteractorProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * The clear, check and remove use cases for the address memory cache come from three separate
   * providers and reach the presenter as three separate arguments.
   */
  private final Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider;

  private final Provider<IsAddressMemoryCachedUseCase> isAddressMemoryCachedUseCaseProvider;

  private final Provider<RemoveAddressFromMemoryCacheUseCase> removeAddressFromMemoryCacheUseCaseProvider;

  private final Provider<FetchPortfolioForAccountsWithoutItInteractor> fetchPortfolioForAccountsWithoutItInteractorProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  /**
   * The element type is itself named ChainUseCaseProvider. get() calls this javax Provider once,
   * so the presenter receives a ChainUseCaseProvider object, not the javax Provider wrapping it.
   */
  private final Provider<ChainUseCaseProvider> chainUseCaseProvider;

  private final Provider<HasPremiumForFeature> hasPremiumForFeatureProvider;

  private final Provider<ExperimentsUseCases> experimentsUseCasesProvider;

  public PortfolioContainerPresenter_Factory(Provider<TokensInteractor> tokensInteractorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<SelectChainInteractor> chainInteractorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeleteAccountInteractor> deleteAccountInteractorProvider,
      Provider<AddAddressEntityInteractor> addAddressInteractorProvider,
      Provider<GetAddressNFTAssetsInteractor> addressNFTAssetsInteractorProvider,
      Provider<GetTransactionsInteractor> transactionsInteractorProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider,
      Provider<IsAddressMemoryCachedUseCase> isAddressMemoryCachedUseCaseProvider,
      Provider<RemoveAddressFromMemoryCacheUseCase> removeAddressFromMemoryCacheUseCaseProvider,
      Provider<FetchPortfolioForAccountsWithoutItInteractor> fetchPortfolioForAccountsWithoutItInteractorProvider,
      Provider<AppScreens> appScreensProvider, Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ChainUseCaseProvider> chainUseCaseProvider,
      Provider<HasPremiumForFeature> hasPremiumForFeatureProvider,
      Provider<ExperimentsUseCases> experimentsUseCasesProvider) {
    // Stores all 21 providers without calling any of them, so constructing the factory builds no
    // dependencies. Nulls are not checked here and would only raise a NullPointerException later,
    // in get().
    this.tokensInteractorProvider = tokensInteractorProvider;
    this.accountAvatarInteractorProvider = accountAvatarInteractorProvider;
    this.chainInteractorProvider = chainInteractorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deleteAccountInteractorProvider = deleteAccountInteractorProvider;
    this.addAddressInteractorProvider = addAddressInteractorProvider;
    this.addressNFTAssetsInteractorProvider = addressNFTAssetsInteractorProvider;
    this.transactionsInteractorProvider = transactionsInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.clearMemoryCashedAddressDataUseCaseProvider = clearMemoryCashedAddressDataUseCaseProvider;
    this.isAddressMemoryCachedUseCaseProvider = isAddressMemoryCachedUseCaseProvider;
    this.removeAddressFromMemoryCacheUseCaseProvider = removeAddressFromMemoryCacheUseCaseProvider;
    this.fetchPortfolioForAccountsWithoutItInteractorProvider =
        fetchPortfolioForAccountsWithoutItInteractorProvider;
    this.appScreensProvider = appScreensProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.chainUseCaseProvider = chainUseCaseProvider;
    this.hasPremiumForFeatureProvider = hasPremiumForFeatureProvider;
    this.experimentsUseCasesProvider = experimentsUseCasesProvider;
  }

  @Override
  public PortfolioContainerPresenter<V> get() {
    // Java evaluates these arguments left to right, so providers are asked from
    // tokensInteractorProvider through experimentsUseCasesProvider. If one throws, the remaining
    // providers are not called and no presenter is created. Two get() calls mean 42 provider calls
    // and two distinct presenters.
    return newInstance(tokensInteractorProvider.get(), accountAvatarInteractorProvider.get(),
        chainInteractorProvider.get(), routerProvider.get(), resourceManagerProvider.get(),
        errorHandlerProvider.get(), analyticsManagerProvider.get(),
        deleteAccountInteractorProvider.get(), addAddressInteractorProvider.get(),
        addressNFTAssetsInteractorProvider.get(), transactionsInteractorProvider.get(),
        preferencesProvider.get(), clearMemoryCashedAddressDataUseCaseProvider.get(),
        isAddressMemoryCachedUseCaseProvider.get(), removeAddressFromMemoryCacheUseCaseProvider.get(),
        fetchPortfolioForAccountsWithoutItInteractorProvider.get(), appScreensProvider.get(),
            accountsUseCasesProvider.get(), chainUseCaseProvider.get(), hasPremiumForFeatureProvider.get(),
            experimentsUseCasesProvider.get());
  }

  /**
   * Generic static counterpart to the constructor, letting V be inferred at the call site; like
   * the constructor, it resolves nothing.
   */
  public static <V extends PortfolioTabContainerMvpView> PortfolioContainerPresenter_Factory<V> create(
      Provider<TokensInteractor> tokensInteractorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<SelectChainInteractor> chainInteractorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeleteAccountInteractor> deleteAccountInteractorProvider,
      Provider<AddAddressEntityInteractor> addAddressInteractorProvider,
      Provider<GetAddressNFTAssetsInteractor> addressNFTAssetsInteractorProvider,
      Provider<GetTransactionsInteractor> transactionsInteractorProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider,
      Provider<IsAddressMemoryCachedUseCase> isAddressMemoryCachedUseCaseProvider,
      Provider<RemoveAddressFromMemoryCacheUseCase> removeAddressFromMemoryCacheUseCaseProvider,
      Provider<FetchPortfolioForAccountsWithoutItInteractor> fetchPortfolioForAccountsWithoutItInteractorProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
          Provider<ChainUseCaseProvider> chainUseCaseProvider,
          Provider<HasPremiumForFeature> hasPremiumForFeatureProvider,
          Provider<ExperimentsUseCases> experimentsUseCasesProvider) {
    // Forwards the providers in the order the constructor declares them. Since the 21 parameter
    // types all differ, a misplaced argument is a compile error rather than a silent miswiring.
    return new PortfolioContainerPresenter_Factory<V>(tokensInteractorProvider,
        accountAvatarInteractorProvider, chainInteractorProvider, routerProvider,
        resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider,
        deleteAccountInteractorProvider, addAddressInteractorProvider,
        addressNFTAssetsInteractorProvider, transactionsInteractorProvider, preferencesProvider,
        clearMemoryCashedAddressDataUseCaseProvider, isAddressMemoryCachedUseCaseProvider,
        removeAddressFromMemoryCacheUseCaseProvider,
        fetchPortfolioForAccountsWithoutItInteractorProvider, appScreensProvider,
            accountsUseCasesProvider, chainUseCaseProvider, hasPremiumForFeatureProvider,
            experimentsUseCasesProvider);
  }

  /** Proxies {@link PortfolioContainerPresenter#PortfolioContainerPresenter} */
  public static <V extends PortfolioTabContainerMvpView> PortfolioContainerPresenter<V>
      newInstance(TokensInteractor tokensInteractor,
          AccountAvatarInteractor accountAvatarInteractor, SelectChainInteractor chainInteractor,
          Router router, ResourceManager resourceManager, ErrorHandler errorHandler,
          AnalyticsManager analyticsManager, DeleteAccountInteractor deleteAccountInteractor,
          AddAddressEntityInteractor addAddressInteractor,
          GetAddressNFTAssetsInteractor addressNFTAssetsInteractor,
          GetTransactionsInteractor transactionsInteractor, UserPreferences preferences,
          ClearMemoryCashedAddressDataUseCase clearMemoryCashedAddressDataUseCase,
          IsAddressMemoryCachedUseCase isAddressMemoryCachedUseCase,
          RemoveAddressFromMemoryCacheUseCase removeAddressFromMemoryCacheUseCase,
          FetchPortfolioForAccountsWithoutItInteractor fetchPortfolioForAccountsWithoutItInteractor,
          AppScreens appScreens, AccountsUseCases accountsUseCases, ChainUseCaseProvider chainUseCaseProvider,
          HasPremiumForFeature hasPremiumForFeature, ExperimentsUseCases experimentsUseCases) {
    // Passes the resolved values positionally to the presenter constructor. Code outside get() can
    // use newInstance to build a presenter from dependencies it already holds.
    return new PortfolioContainerPresenter<V>(tokensInteractor, accountAvatarInteractor,
        chainInteractor, router, resourceManager, errorHandler, analyticsManager,
        deleteAccountInteractor, addAddressInteractor, addressNFTAssetsInteractor,
        transactionsInteractor, preferences, clearMemoryCashedAddressDataUseCase,
        isAddressMemoryCachedUseCase, removeAddressFromMemoryCacheUseCase,
        fetchPortfolioForAccountsWithoutItInteractor, appScreens, accountsUseCases, chainUseCaseProvider,
            hasPremiumForFeature, experimentsUseCases);
  }
}
