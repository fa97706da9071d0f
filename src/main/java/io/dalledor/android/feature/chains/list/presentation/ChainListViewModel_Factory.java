/*
 * Creates ChainListViewModel instances from two runtime arguments, a source string and a
 * ChainCode, plus eleven provided dependencies. get resolves ten providers when it is called and
 * passes everything to newInstance, which calls the constructor in its exact parameter order.
 * AddOrEditChainInteractor is the only dependency passed as a Lazy, so it is resolved only if the
 * view model uses it, and then at most once per view model.
 */
package io.dalledor.android.feature.chains.list.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.mapper.ChainSectionMapper;
import io.dalledor.android.domain.chains.useCase.AddOrEditChainInteractor;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.api.chain.ChainCode;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChainListViewModel_Factory {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ChainUseCaseProvider> chainUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<SettingsUseCasesProvider> settingsUseCaseProvider;

  private final Provider<AccountsUseCases> accountUseCaseProvider;

  private final Provider<ChainSectionMapper> chainSectionMapperProvider;

  // Kept as a raw provider so that get can wrap it in a fresh Lazy for each view model instead of
  // resolving it up front.
  private final Provider<AddOrEditChainInteractor> _addOrEditChainInteractorProvider;

  // Stores the eleven providers without calling them; no dependency is built until get runs.
  public ChainListViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ChainUseCaseProvider> chainUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SettingsUseCasesProvider> settingsUseCaseProvider,
      Provider<AccountsUseCases> accountUseCaseProvider,
      Provider<ChainSectionMapper> chainSectionMapperProvider,
      Provider<AddOrEditChainInteractor> _addOrEditChainInteractorProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.chainUseCaseProvider = chainUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.chainSectionMapperProvider = chainSectionMapperProvider;
    this._addOrEditChainInteractorProvider = _addOrEditChainInteractorProvider;
  }

  // Runtime arguments come first, then the dependencies, matching the constructor; each call
  // builds a new view model and a new Lazy, so nothing is shared between two calls except what the
  // providers themselves share.
  public ChainListViewModel get(String source, ChainCode chainCode) {
    // DoubleCheck.lazy returns the cached interactor after the first get, and locking ensures
    // concurrent first calls yield one instance.
    return newInstance(source, chainCode, resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), routerProvider.get(), appScreensProvider.get(), chainUseCaseProvider.get(), appDispatchersProvider.get(), settingsUseCaseProvider.get(), accountUseCaseProvider.get(), chainSectionMapperProvider.get(), DoubleCheck.lazy(_addOrEditChainInteractorProvider));
  }

  // Static twin of the constructor; since every argument is a Provider, swapping two arguments of
  // different types would fail to compile, but the order still has to follow the field order.
  public static ChainListViewModel_Factory create(Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ChainUseCaseProvider> chainUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SettingsUseCasesProvider> settingsUseCaseProvider,
      Provider<AccountsUseCases> accountUseCaseProvider,
      Provider<ChainSectionMapper> chainSectionMapperProvider,
      Provider<AddOrEditChainInteractor> _addOrEditChainInteractorProvider) {
    return new ChainListViewModel_Factory(resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider, routerProvider, appScreensProvider, chainUseCaseProvider, appDispatchersProvider, settingsUseCaseProvider, accountUseCaseProvider, chainSectionMapperProvider, _addOrEditChainInteractorProvider);
  }

  // Builds the view model from concrete values with no provider lookups, so callers holding ready
  // dependencies can use it directly; its thirteen parameters mirror the constructor one for one.
  public static ChainListViewModel newInstance(String source, ChainCode chainCode,
      ResourceManager resourceManager, AnalyticsManager analyticsManager,
      ErrorHandler errorHandler, Router router, AppScreens appScreens,
      ChainUseCaseProvider chainUseCaseProvider, AppDispatchers appDispatchers,
      SettingsUseCasesProvider settingsUseCaseProvider, AccountsUseCases accountUseCase,
      ChainSectionMapper chainSectionMapper,
      Lazy<AddOrEditChainInteractor> _addOrEditChainInteractor) {
    return new ChainListViewModel(source, chainCode, resourceManager, analyticsManager, errorHandler, router, appScreens, chainUseCaseProvider, appDispatchers, settingsUseCaseProvider, accountUseCase, chainSectionMapper, _addOrEditChainInteractor);
  }
}
