/*
 * Builds SendAssetViewModel instances that mix per-screen arguments with injected services. The
 * caller supplies the seven arguments of get through SendAssetViewModel_Factory_Impl: starting
 * exchange mode, source token address, symbol, name, chain, position type and a router. The
 * twenty-three providers held here supply everything else. Each get call resolves twenty of them
 * eagerly and wraps the other three in DoubleCheck lazies, then passes everything to newInstance,
 * whose argument order must match the SendAssetViewModel constructor exactly. Unlike
 * SendAssetUIStateMapper_Factory, this class implements no Provider interface, because its get
 * cannot run without the per-screen arguments.
 */
package io.dalledor.android.feature.send.asset.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.common.navigation.NavigateToPinCodeScreenUseCase;
import io.dalledor.android.core.data.model.ui.PositionType;
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode;
import io.dalledor.android.core.domain.interactor.SearchAccountInteractor;
import io.dalledor.android.core.domain.useCase.GetAccountBufferUseCase;
import io.dalledor.android.core.domain.useCase.PrepareDefiSdkUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.gas.usecase.GasUseCases;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.domain.tokens.useCases.TokensUseCases;
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases;
import io.dalledor.android.feature.send.asset.mapper.SendAssetUIStateMapper;
import io.dalledor.android.feature.trade.common.NavigateOnTradeButtonClickUseCase;
import io.dalledor.android.feature.trade.common.NavigateToShowSendTransactionUiUseCase;
import io.dalledor.android.feature.trade.common.paymaster.PaymasterEligibilityCheckerComponent;
import io.dalledor.android.feature.trade.common.reauth.ReauthenticateComponent;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.api.chain.ChainCode;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class SendAssetViewModel_Factory {
  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  /**
   * This provider is not called in get. It is wrapped in a Lazy, so a GetChainInfoUseCase is only
   * obtained when the view model first calls get() on that Lazy. The last two providers in the
   * field list are handled the same way.
   */
  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<SendAssetUIStateMapper> mapperProvider;

  /**
   * Both this and the router argument of get are of type Router. This one is resolved from the
   * graph and passed as mainRouter, while the caller's router is passed as router. Swapping them
   * in any argument list would still compile, so positional order is the only thing keeping them
   * apart.
   */
  private final Provider<Router> mainRouterProvider;

  private final Provider<SearchAccountInteractor> searchAccountInteractorProvider;

  private final Provider<TradeUseCases> tradeUseCasesProvider;

  private final Provider<AccountsUseCases> accountUseCasesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetAccountBufferUseCase> getAccountBufferUseCaseProvider;

  private final Provider<NavigateToPinCodeScreenUseCase> navigateToPinCodeScreenUseCaseProvider;

  private final Provider<PaymasterEligibilityCheckerComponent> paymasterComponentProvider;

  private final Provider<ReauthenticateComponent> reauthenticateComponentProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<GasUseCases> gasUseCasesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<NavigateToShowSendTransactionUiUseCase> navigateToShowSendTransactionUiUseCaseProvider;

  private final Provider<PrepareDefiSdkUseCase> prepareDefiSdkUseCaseProvider;

  private final Provider<NavigateOnTradeButtonClickUseCase> navigateOnTradeButtonClickUseCaseProvider;

  /**
   * The field name matches the injected type SettingsUseCasesProvider, so
   * settingsUseCasesProvider.get() yields a SettingsUseCasesProvider, not another javax Provider.
   */
  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  /**
   * These are nested use-case types, referenced through their outer classes ChainUseCaseProvider
   * and TokensUseCases. Like getChainInfoUseCaseProvider, this provider and the next reach the
   * view model only as Lazy values.
   */
  private final Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider;

  private final Provider<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> fetchAllLegacyAddressPositionsUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. Nothing is resolved until get runs, so
   * building this factory does not build any of its dependencies.
   */
  public SendAssetViewModel_Factory(Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<SendAssetUIStateMapper> mapperProvider, Provider<Router> mainRouterProvider,
      Provider<SearchAccountInteractor> searchAccountInteractorProvider,
      Provider<TradeUseCases> tradeUseCasesProvider,
      Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetAccountBufferUseCase> getAccountBufferUseCaseProvider,
      Provider<NavigateToPinCodeScreenUseCase> navigateToPinCodeScreenUseCaseProvider,
      Provider<PaymasterEligibilityCheckerComponent> paymasterComponentProvider,
      Provider<ReauthenticateComponent> reauthenticateComponentProvider,
      Provider<AppScreens> appScreensProvider, Provider<GasUseCases> gasUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NavigateToShowSendTransactionUiUseCase> navigateToShowSendTransactionUiUseCaseProvider,
      Provider<PrepareDefiSdkUseCase> prepareDefiSdkUseCaseProvider,
      Provider<NavigateOnTradeButtonClickUseCase> navigateOnTradeButtonClickUseCaseProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider,
      Provider<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> fetchAllLegacyAddressPositionsUseCaseProvider) {
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.searchAccountInteractorProvider = searchAccountInteractorProvider;
    this.tradeUseCasesProvider = tradeUseCasesProvider;
    this.accountUseCasesProvider = accountUseCasesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getAccountBufferUseCaseProvider = getAccountBufferUseCaseProvider;
    this.navigateToPinCodeScreenUseCaseProvider = navigateToPinCodeScreenUseCaseProvider;
    this.paymasterComponentProvider = paymasterComponentProvider;
    this.reauthenticateComponentProvider = reauthenticateComponentProvider;
    this.appScreensProvider = appScreensProvider;
    this.gasUseCasesProvider = gasUseCasesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.navigateToShowSendTransactionUiUseCaseProvider = navigateToShowSendTransactionUiUseCaseProvider;
    this.prepareDefiSdkUseCaseProvider = prepareDefiSdkUseCaseProvider;
    this.navigateOnTradeButtonClickUseCaseProvider = navigateOnTradeButtonClickUseCaseProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.getChainInfoWithBiggestBalanceUseCaseProvider = getChainInfoWithBiggestBalanceUseCaseProvider;
    this.fetchAllLegacyAddressPositionsUseCaseProvider = fetchAllLegacyAddressPositionsUseCaseProvider;
  }

  /**
   * Each call resolves every eager provider once. A view model therefore receives whatever each
   * provider returns at that moment: the shared instance for a scoped binding, or a new object
   * otherwise. Each call also creates three new Lazy wrappers, so lazily built use cases are never
   * shared between view models through this method.
   */
  public SendAssetViewModel get(ExchangeMode initialExchangeMode,
      String fromTokenAddress, String fromTokenSymbol, String fromTokenName,
      ChainCode fromTokenChain, PositionType fromTokenType, Router router) {
    // DoubleCheck.lazy wraps a provider so that the first get() on the Lazy calls it and later
    // calls return the cached result, with locking so concurrent first calls still resolve once.
    // For example, if the view model calls getChainInfoUseCase.get() three times, the underlying
    // provider is asked once, and a view model that never calls it never builds that use case.
    return newInstance(initialExchangeMode, fromTokenAddress, fromTokenSymbol, fromTokenName, fromTokenChain, fromTokenType, router, rewardsUseCasesProvider.get(), referralUseCasesProvider.get(), DoubleCheck.lazy(getChainInfoUseCaseProvider), mapperProvider.get(), mainRouterProvider.get(), searchAccountInteractorProvider.get(), tradeUseCasesProvider.get(), accountUseCasesProvider.get(), errorHandlerProvider.get(), getAccountBufferUseCaseProvider.get(), navigateToPinCodeScreenUseCaseProvider.get(), paymasterComponentProvider.get(), reauthenticateComponentProvider.get(), appScreensProvider.get(), gasUseCasesProvider.get(), analyticsManagerProvider.get(), resourceManagerProvider.get(), navigateToShowSendTransactionUiUseCaseProvider.get(), prepareDefiSdkUseCaseProvider.get(), navigateOnTradeButtonClickUseCaseProvider.get(), settingsUseCasesProvider.get(), DoubleCheck.lazy(getChainInfoWithBiggestBalanceUseCaseProvider), DoubleCheck.lazy(fetchAllLegacyAddressPositionsUseCaseProvider));
  }

  /**
   * Takes the same providers as the constructor in the same order and returns a new factory.
   * SendAssetViewModel_Factory_Impl.create then wraps that factory.
   */
  public static SendAssetViewModel_Factory create(
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<SendAssetUIStateMapper> mapperProvider, Provider<Router> mainRouterProvider,
      Provider<SearchAccountInteractor> searchAccountInteractorProvider,
      Provider<TradeUseCases> tradeUseCasesProvider,
      Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetAccountBufferUseCase> getAccountBufferUseCaseProvider,
      Provider<NavigateToPinCodeScreenUseCase> navigateToPinCodeScreenUseCaseProvider,
      Provider<PaymasterEligibilityCheckerComponent> paymasterComponentProvider,
      Provider<ReauthenticateComponent> reauthenticateComponentProvider,
      Provider<AppScreens> appScreensProvider, Provider<GasUseCases> gasUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NavigateToShowSendTransactionUiUseCase> navigateToShowSendTransactionUiUseCaseProvider,
      Provider<PrepareDefiSdkUseCase> prepareDefiSdkUseCaseProvider,
      Provider<NavigateOnTradeButtonClickUseCase> navigateOnTradeButtonClickUseCaseProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider,
      Provider<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> fetchAllLegacyAddressPositionsUseCaseProvider) {
    return new SendAssetViewModel_Factory(rewardsUseCasesProvider, referralUseCasesProvider, getChainInfoUseCaseProvider, mapperProvider, mainRouterProvider, searchAccountInteractorProvider, tradeUseCasesProvider, accountUseCasesProvider, errorHandlerProvider, getAccountBufferUseCaseProvider, navigateToPinCodeScreenUseCaseProvider, paymasterComponentProvider, reauthenticateComponentProvider, appScreensProvider, gasUseCasesProvider, analyticsManagerProvider, resourceManagerProvider, navigateToShowSendTransactionUiUseCaseProvider, prepareDefiSdkUseCaseProvider, navigateOnTradeButtonClickUseCaseProvider, settingsUseCasesProvider, getChainInfoWithBiggestBalanceUseCaseProvider, fetchAllLegacyAddressPositionsUseCaseProvider);
  }

  /**
   * Creates the view model from already resolved values, without touching any provider. The
   * parameter list is positional and mirrors the SendAssetViewModel constructor, so adding,
   * removing or reordering a constructor parameter means changing this method, get, create, the
   * constructor and the field list together. The three Lazy parameters stay Lazy here, which
   * leaves it to the view model to decide when those use cases are built.
   */
  public static SendAssetViewModel newInstance(ExchangeMode initialExchangeMode,
      String fromTokenAddress, String fromTokenSymbol, String fromTokenName,
      ChainCode fromTokenChain, PositionType fromTokenType, Router router,
      RewardsUseCases rewardsUseCases, ReferralUseCases referralUseCases,
      Lazy<GetChainInfoUseCase> getChainInfoUseCase, SendAssetUIStateMapper mapper,
      Router mainRouter, SearchAccountInteractor searchAccountInteractor,
      TradeUseCases tradeUseCases, AccountsUseCases accountUseCases, ErrorHandler errorHandler,
      GetAccountBufferUseCase getAccountBufferUseCase,
      NavigateToPinCodeScreenUseCase navigateToPinCodeScreenUseCase,
      PaymasterEligibilityCheckerComponent paymasterComponent,
      ReauthenticateComponent reauthenticateComponent, AppScreens appScreens,
      GasUseCases gasUseCases, AnalyticsManager analyticsManager, ResourceManager resourceManager,
      NavigateToShowSendTransactionUiUseCase navigateToShowSendTransactionUiUseCase,
      PrepareDefiSdkUseCase prepareDefiSdkUseCase,
      NavigateOnTradeButtonClickUseCase navigateOnTradeButtonClickUseCase,
      SettingsUseCasesProvider settingsUseCasesProvider,
      Lazy<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCase,
      Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase> fetchAllLegacyAddressPositionsUseCase) {
    // The per-screen arguments come first, then the injected values in the same order as the
    // fields.
    return new SendAssetViewModel(initialExchangeMode, fromTokenAddress, fromTokenSymbol, fromTokenName, fromTokenChain, fromTokenType, router, rewardsUseCases, referralUseCases, getChainInfoUseCase, mapper, mainRouter, searchAccountInteractor, tradeUseCases, accountUseCases, errorHandler, getAccountBufferUseCase, navigateToPinCodeScreenUseCase, paymasterComponent, reauthenticateComponent, appScreens, gasUseCases, analyticsManager, resourceManager, navigateToShowSendTransactionUiUseCase, prepareDefiSdkUseCase, navigateOnTradeButtonClickUseCase, settingsUseCasesProvider, getChainInfoWithBiggestBalanceUseCase, fetchAllLegacyAddressPositionsUseCase);
  }
}
