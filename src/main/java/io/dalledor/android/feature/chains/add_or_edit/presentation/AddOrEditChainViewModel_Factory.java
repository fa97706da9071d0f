/*
 * Builds AddOrEditChainViewModel instances by combining three values known only at call time
 * (chain info, dapp info and a source string) with eight dependencies taken from providers. get
 * resolves the providers at the moment of the call and hands everything to newInstance, which is a
 * plain constructor call with the arguments in constructor order. GetChainInfoUseCase is the only
 * dependency passed as a Lazy, so it is not resolved until the view model first asks for it.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.model.DappInfo;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.model.ChainInfo;
import io.dalledor.android.domain.chains.useCase.AddOrEditChainInteractor;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddOrEditChainViewModel_Factory {
  private final Provider<AddOrEditChainInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ChainUseCaseProvider> chainUseCaseProvider;

  private final Provider<AppScreens> appScreensProvider;

  // Stored as a provider and wrapped per view model in get, so the use case is resolved at most
  // once for each view model and not at all if it is never used.
  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  // Only stores the providers; none is resolved here, so building this factory does no dependency
  // work until get is called.
  public AddOrEditChainViewModel_Factory(Provider<AddOrEditChainInteractor> interactorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ChainUseCaseProvider> chainUseCaseProvider, Provider<AppScreens> appScreensProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.chainUseCaseProvider = chainUseCaseProvider;
    this.appScreensProvider = appScreensProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
  }

  // Each call resolves seven providers immediately and builds a new Lazy, so two calls give two
  // separate view models, each with its own Lazy; the three caller arguments are passed through
  // unchanged and unchecked.
  public AddOrEditChainViewModel get(ChainInfo chainInfo, DappInfo dappInfo, String source) {
    // DoubleCheck.lazy caches the first value it obtains from the provider and returns it on later
    // calls, using double-checked locking so that concurrent first calls still see one instance.
    return newInstance(chainInfo, dappInfo, source, interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), chainUseCaseProvider.get(), appScreensProvider.get(), DoubleCheck.lazy(getChainInfoUseCaseProvider));
  }

  // Static twin of the constructor; the argument order must match the field order because every
  // argument has the Provider type.
  public static AddOrEditChainViewModel_Factory create(
      Provider<AddOrEditChainInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ChainUseCaseProvider> chainUseCaseProvider, Provider<AppScreens> appScreensProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    return new AddOrEditChainViewModel_Factory(interactorProvider, routerProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, chainUseCaseProvider, appScreensProvider, getChainInfoUseCaseProvider);
  }

  // Performs no provider lookups, so a caller that already holds concrete dependencies, such as a
  // test, can build a view model directly; the order of the eleven arguments must match the
  // view-model constructor.
  public static AddOrEditChainViewModel newInstance(ChainInfo chainInfo, DappInfo dappInfo,
      String source, AddOrEditChainInteractor interactor, Router router,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, ChainUseCaseProvider chainUseCaseProvider,
      AppScreens appScreens, Lazy<GetChainInfoUseCase> getChainInfoUseCase) {
    return new AddOrEditChainViewModel(chainInfo, dappInfo, source, interactor, router, resourceManager, errorHandler, analyticsManager, chainUseCaseProvider, appScreens, getChainInfoUseCase);
  }
}
