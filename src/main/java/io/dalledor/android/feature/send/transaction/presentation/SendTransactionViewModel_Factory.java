/*
 * Builds SendTransactionViewModel instances that need both container dependencies and values known
 * only at run time. The constructor stores fifteen providers. get takes the nineteen runtime
 * arguments, reads one object from each provider and passes all thirty-four values to newInstance,
 * which calls the view model constructor in a fixed order. The class does not implement
 * SendTransactionViewModel.Factory itself; SendTransactionViewModel_Factory_Impl wraps it and
 * exposes it through that interface.
 */
package io.dalledor.android.feature.send.transaction.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData;
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData;
import io.dalledor.android.core.domain.interactor.GetAddressAssetsInteractor;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InterpretPendingHistoryActionMapper;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.core.transactions.AnyTransaction;
import io.dalledor.android.data.feature.flags.ExperimentsRepository;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.domain.send.transaction.SendTransactionInteractor;
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases;
import io.dalledor.android.feature.send.transaction.mapper.SendTransactionUIStateMapper;
import io.dalledor.android.feature.trade.common.utils.SendTransactionUtils;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.components.items.AccountShortUIItem;
import io.dalledor.api.chain.ChainCode;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class SendTransactionViewModel_Factory {
  /**
   * Read first in get; the mapper is the first constructor argument, ahead of every runtime value.
   */
  private final Provider<SendTransactionUIStateMapper> mapperProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  /**
   * Two Router values reach the view model: the router argument passed to get and this injected
   * main router. They are separate parameters, so the caller may hand in a different router from
   * this one.
   */
  private final Provider<Router> mainRouterProvider;

  private final Provider<SendTransactionInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  /**
   * Unlike the other providers, this one is wrapped with DoubleCheck.lazy in get, so the mapper is
   * not created until the view model first asks the Lazy for it.
   */
  private final Provider<InterpretPendingHistoryActionMapper> interpretPendingHistoryActionMapperProvider;

  private final Provider<GetAddressAssetsInteractor> getAddressAssetsInteractorProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<SendTransactionUtils> sendTransactionUtilsProvider;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  private final Provider<TradeUseCases> tradeUseCasesProvider;

  public SendTransactionViewModel_Factory(Provider<SendTransactionUIStateMapper> mapperProvider,
      Provider<ReferralUseCases> referralUseCasesProvider, Provider<Router> mainRouterProvider,
      Provider<SendTransactionInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<InterpretPendingHistoryActionMapper> interpretPendingHistoryActionMapperProvider,
      Provider<GetAddressAssetsInteractor> getAddressAssetsInteractorProvider,
      Provider<AppScreens> appScreensProvider, Provider<AppDispatchers> appDispatchersProvider,
      Provider<SendTransactionUtils> sendTransactionUtilsProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider,
      Provider<TradeUseCases> tradeUseCasesProvider) {
    // The constructor only stores the providers; no dependency is resolved until get runs, so
    // building the factory creates nothing.
    this.mapperProvider = mapperProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.interpretPendingHistoryActionMapperProvider = interpretPendingHistoryActionMapperProvider;
    this.getAddressAssetsInteractorProvider = getAddressAssetsInteractorProvider;
    this.appScreensProvider = appScreensProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.sendTransactionUtilsProvider = sendTransactionUtilsProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
    this.tradeUseCasesProvider = tradeUseCasesProvider;
  }

  /**
   * The eleventh parameter is called otherChainCode here but otherChain in the Factory interface;
   * arguments are matched only by position, so a new parameter must take the same place in get, in
   * the interface and in newInstance.
   */
  public SendTransactionViewModel get(Router router, AnyTransaction transaction, String id,
      String title, String subtitle, double amount, String amountText, String fiatAmount, String fee,
      ChainCode chain, ChainCode otherChainCode, String transferAddress, boolean isNftAsset,
      String firstEventName, AccountShortUIItem accountUiItem, String chainName,
      AssetImageData assetImageData, AssetImageData otherAssetImageData,
      BridgeProviderData bridgeProviderData) {
    // Runtime values sit between the mapper and the remaining dependencies, matching the
    // constructor. Each Provider.get runs again on every call, so unscoped dependencies are new
    // for each view model. DoubleCheck.lazy gives a Lazy that calls its provider at most once and
    // then returns that same instance. amount is a primitive double and cannot be null; no object
    // argument is checked here.
    return newInstance(mapperProvider.get(), router, transaction, id, title, subtitle, amount, amountText, fiatAmount, fee, chain, otherChainCode, transferAddress, isNftAsset, firstEventName, accountUiItem, chainName, assetImageData, otherAssetImageData, bridgeProviderData, referralUseCasesProvider.get(), mainRouterProvider.get(), interactorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), getChainInfoUseCaseProvider.get(), DoubleCheck.lazy(interpretPendingHistoryActionMapperProvider), getAddressAssetsInteractorProvider.get(), appScreensProvider.get(), appDispatchersProvider.get(), sendTransactionUtilsProvider.get(), experimentsRepositoryProvider.get(), tradeUseCasesProvider.get());
  }

  /**
   * Static form of the constructor, taking the same fifteen providers in the same order.
   */
  public static SendTransactionViewModel_Factory create(
      Provider<SendTransactionUIStateMapper> mapperProvider,
      Provider<ReferralUseCases> referralUseCasesProvider, Provider<Router> mainRouterProvider,
      Provider<SendTransactionInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<InterpretPendingHistoryActionMapper> interpretPendingHistoryActionMapperProvider,
      Provider<GetAddressAssetsInteractor> getAddressAssetsInteractorProvider,
      Provider<AppScreens> appScreensProvider, Provider<AppDispatchers> appDispatchersProvider,
      Provider<SendTransactionUtils> sendTransactionUtilsProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider,
      Provider<TradeUseCases> tradeUseCasesProvider) {
    return new SendTransactionViewModel_Factory(mapperProvider, referralUseCasesProvider, mainRouterProvider, interactorProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, getChainInfoUseCaseProvider, interpretPendingHistoryActionMapperProvider, getAddressAssetsInteractorProvider, appScreensProvider, appDispatchersProvider, sendTransactionUtilsProvider, experimentsRepositoryProvider, tradeUseCasesProvider);
  }

  /**
   * Takes every dependency already resolved, so a view model can be built without any providers.
   * Arguments go straight to the constructor by position. Neighbouring parameters share types, for
   * example the Strings id, title, subtitle, amountText, fiatAmount and fee, and the two ChainCode
   * values chain and otherChainCode. A change of order on one side only would therefore still
   * compile but swap the values.
   */
  public static SendTransactionViewModel newInstance(SendTransactionUIStateMapper mapper,
      Router router, AnyTransaction transaction, String id, String title, String subtitle,
      double amount, String amountText, String fiatAmount, String fee, ChainCode chain,
      ChainCode otherChainCode, String transferAddress, boolean isNftAsset, String firstEventName,
      AccountShortUIItem accountUiItem, String chainName, AssetImageData assetImageData,
      AssetImageData otherAssetImageData, BridgeProviderData bridgeProviderData,
      ReferralUseCases referralUseCases, Router mainRouter, SendTransactionInteractor interactor,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, GetChainInfoUseCase getChainInfoUseCase,
      Lazy<InterpretPendingHistoryActionMapper> interpretPendingHistoryActionMapperLazy,
      GetAddressAssetsInteractor getAddressAssetsInteractor, AppScreens appScreens,
      AppDispatchers appDispatchers, SendTransactionUtils sendTransactionUtils,
      ExperimentsRepository experimentsRepository, TradeUseCases tradeUseCases) {
    return new SendTransactionViewModel(mapper, router, transaction, id, title, subtitle, amount, amountText, fiatAmount, fee, chain, otherChainCode, transferAddress, isNftAsset, firstEventName, accountUiItem, chainName, assetImageData, otherAssetImageData, bridgeProviderData, referralUseCases, mainRouter, interactor, resourceManager, errorHandler, analyticsManager, getChainInfoUseCase, interpretPendingHistoryActionMapperLazy, getAddressAssetsInteractor, appScreens, appDispatchers, sendTransactionUtils, experimentsRepository, tradeUseCases);
  }
}
