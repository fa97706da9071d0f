/*
 * Creates QuestDetailsViewModel instances from two runtime strings, a quest id and an address,
 * plus thirteen dependencies held as providers. get calls get() eagerly on eleven providers and
 * wraps the chain-info use case and the gas-price mapper in Lazy handles. It then passes all
 * fifteen values to newInstance in constructor order. The class has no no-argument get, so
 * QuestDetailsViewModel_Factory_Impl adapts it to the QuestDetailsViewModel.Factory interface.
 */
package io.dalledor.android.feature.quest.details.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.dna.useCases.DnaUseCasesProvider;
import io.dalledor.android.domain.explore.usecase.GetQuestByIdUseCase;
import io.dalledor.android.domain.gas.mapper.GasPriceFromTransactionMapper;
import io.dalledor.android.feature.quest.details.mapper.QuestDetailsUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class QuestDetailsViewModel_Factory {
  private final Provider<QuestDetailsUIStateMapper> mapperProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<GetQuestByIdUseCase> getQuestByIdUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The field's type is DnaUseCasesProvider, an ordinary dependency and not a
   * javax.inject.Provider. Calling get() on this field therefore yields a DnaUseCasesProvider
   * instance.
   */
  private final Provider<DnaUseCasesProvider> dnaUseCasesProvider;

  /**
   * This provider is held like the others, but get hands it to the view model as a Lazy. The use
   * case is obtained only when the view model first calls Lazy.get().
   */
  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<GasPriceFromTransactionMapper> gasPriceFromTransactionMapperProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider;

  public QuestDetailsViewModel_Factory(Provider<QuestDetailsUIStateMapper> mapperProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<GetQuestByIdUseCase> getQuestByIdUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<DnaUseCasesProvider> dnaUseCasesProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<GasPriceFromTransactionMapper> gasPriceFromTransactionMapperProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.getQuestByIdUseCaseProvider = getQuestByIdUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dnaUseCasesProvider = dnaUseCasesProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.gasPriceFromTransactionMapperProvider = gasPriceFromTransactionMapperProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.observeNativeAssetUseCaseProvider = observeNativeAssetUseCaseProvider;
  }

  /**
   * DoubleCheck.lazy calls its provider at most once, under a lock, and returns the cached value
   * after that. Each get call creates new Lazy wrappers, so separate view models keep separate
   * caches. They may still receive the same instance if the binding is scoped. For example, get(q,
   * a) makes eleven provider calls immediately and leaves the chain-info and gas-mapper providers
   * untouched until the view model uses them.
   */
  public QuestDetailsViewModel get(String questId, String address) {
    return newInstance(questId, address, mapperProvider.get(), accountsUseCasesProvider.get(), getQuestByIdUseCaseProvider.get(), errorHandlerProvider.get(), routerProvider.get(), appScreensProvider.get(), resourceManagerProvider.get(), dnaUseCasesProvider.get(), DoubleCheck.lazy(getChainInfoUseCaseProvider), DoubleCheck.lazy(gasPriceFromTransactionMapperProvider), interactiveRepositoryProvider.get(), analyticsManagerProvider.get(), observeNativeAssetUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. It stores all thirteen providers without calling any of them.
   */
  public static QuestDetailsViewModel_Factory create(
      Provider<QuestDetailsUIStateMapper> mapperProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<GetQuestByIdUseCase> getQuestByIdUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<DnaUseCasesProvider> dnaUseCasesProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<GasPriceFromTransactionMapper> gasPriceFromTransactionMapperProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ObserveAddressNativeAssetUseCase> observeNativeAssetUseCaseProvider) {
    return new QuestDetailsViewModel_Factory(mapperProvider, accountsUseCasesProvider, getQuestByIdUseCaseProvider, errorHandlerProvider, routerProvider, appScreensProvider, resourceManagerProvider, dnaUseCasesProvider, getChainInfoUseCaseProvider, gasPriceFromTransactionMapperProvider, interactiveRepositoryProvider, analyticsManagerProvider, observeNativeAssetUseCaseProvider);
  }

  /**
   * The parameters must stay in the QuestDetailsViewModel constructor's order, and two of them are
   * Lazy handles rather than values. questId and address are passed through without checks, so
   * null or empty strings reach the view model unchanged.
   */
  public static QuestDetailsViewModel newInstance(String questId, String address,
      QuestDetailsUIStateMapper mapper, AccountsUseCases accountsUseCases,
      GetQuestByIdUseCase getQuestByIdUseCase, ErrorHandler errorHandler, Router router,
      AppScreens appScreens, ResourceManager resourceManager, DnaUseCasesProvider dnaUseCasesProvider,
      Lazy<GetChainInfoUseCase> getChainInfoUseCase,
      Lazy<GasPriceFromTransactionMapper> gasPriceFromTransactionMapper,
      InteractiveRepository interactiveRepository, AnalyticsManager analyticsManager,
      ObserveAddressNativeAssetUseCase observeNativeAssetUseCase) {
    return new QuestDetailsViewModel(questId, address, mapper, accountsUseCases, getQuestByIdUseCase, errorHandler, router, appScreens, resourceManager, dnaUseCasesProvider, getChainInfoUseCase, gasPriceFromTransactionMapper, interactiveRepository, analyticsManager, observeNativeAssetUseCase);
  }
}
