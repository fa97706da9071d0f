/*
 * Creates WalletMintsDetailsViewModel instances that need both dependencies from the graph and a
 * WalletMintsDetailsModel given at the call site. The constructor only stores fourteen providers.
 * get(model) resolves seven dependencies right away, wraps the other seven use cases in lazy
 * holders, and hands everything, together with the model, to newInstance.
 * WalletMintsDetailsViewModel_Factory_Impl forwards its create calls to get.
 */
package io.dalledor.android.feature.user.mints.details.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.explore.usecase.DismissMintUseCase;
import io.dalledor.android.domain.explore.usecase.RestoreMintUseCase;
import io.dalledor.android.domain.explore.usecase.SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase;
import io.dalledor.android.domain.explore.usecase.SetDefaultAccountForExclusiveMintUseCase;
import io.dalledor.android.domain.wallet.actions.usecase.DoesProviderAccountExistUseCase;
import io.dalledor.android.feature.user.mints.details.mapper.WalletMintsDetailsUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.components.models.WalletMintsDetailsModel;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Does not implement Provider or Factory, since get needs a model argument that the graph cannot
 * supply.
 */
public final class WalletMintsDetailsViewModel_Factory {
  private final Provider<WalletMintsDetailsUIStateMapper> mapperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AccountAvatarInteractor> interactorProvider;

  /**
   * get never calls this provider or the next six; it only wraps them, so each of their use cases
   * is built the first time the view model reads it.
   */
  private final Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider;

  private final Provider<SetDefaultAccountForExclusiveMintUseCase> setDefaultAccountForExclusiveMintUseCaseProvider;

  private final Provider<SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase> setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider;

  private final Provider<DoesProviderAccountExistUseCase> doesProviderAccountExistUseCaseProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<RestoreMintUseCase> restoreMintUseCaseProvider;

  private final Provider<DismissMintUseCase> dismissMintUseCaseProvider;

  /**
   * ResourceManager and AccountsUseCases are resolved eagerly, like the first five dependencies,
   * not wrapped in Lazy.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  /**
   * Stores the providers without calling any of them, so building this factory creates no
   * dependency; each one is resolved per get call.
   */
  public WalletMintsDetailsViewModel_Factory(
      Provider<WalletMintsDetailsUIStateMapper> mapperProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider,
      Provider<AccountAvatarInteractor> interactorProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider,
      Provider<SetDefaultAccountForExclusiveMintUseCase> setDefaultAccountForExclusiveMintUseCaseProvider,
      Provider<SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase> setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider,
      Provider<DoesProviderAccountExistUseCase> doesProviderAccountExistUseCaseProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<RestoreMintUseCase> restoreMintUseCaseProvider,
      Provider<DismissMintUseCase> dismissMintUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    this.mapperProvider = mapperProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.interactorProvider = interactorProvider;
    this.observeDefaultAccountUseCaseProvider = observeDefaultAccountUseCaseProvider;
    this.setDefaultAccountForExclusiveMintUseCaseProvider = setDefaultAccountForExclusiveMintUseCaseProvider;
    this.setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider = setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider;
    this.doesProviderAccountExistUseCaseProvider = doesProviderAccountExistUseCaseProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.restoreMintUseCaseProvider = restoreMintUseCaseProvider;
    this.dismissMintUseCaseProvider = dismissMintUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
  }

  /**
   * Each call yields a separate view model. The seven eager providers are asked again, so unscoped
   * bindings give new objects. Each DoubleCheck.lazy makes a new holder that calls its provider at
   * most once, on the first Lazy.get(), and then keeps returning that value. For example, if the
   * view model never reads the dismiss use case, no DismissMintUseCase is built for it. The model
   * is passed through unchanged and is not checked for null here.
   */
  public WalletMintsDetailsViewModel get(WalletMintsDetailsModel model) {
    return newInstance(model, mapperProvider.get(), routerProvider.get(), errorHandlerProvider.get(), appScreensProvider.get(), interactorProvider.get(), DoubleCheck.lazy(observeDefaultAccountUseCaseProvider), DoubleCheck.lazy(setDefaultAccountForExclusiveMintUseCaseProvider), DoubleCheck.lazy(setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider), DoubleCheck.lazy(doesProviderAccountExistUseCaseProvider), DoubleCheck.lazy(getChainInfoUseCaseProvider), DoubleCheck.lazy(restoreMintUseCaseProvider), DoubleCheck.lazy(dismissMintUseCaseProvider), resourceManagerProvider.get(), accountsUseCasesProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen providers in the same order
   * and calling none of them.
   */
  public static WalletMintsDetailsViewModel_Factory create(
      Provider<WalletMintsDetailsUIStateMapper> mapperProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider,
      Provider<AccountAvatarInteractor> interactorProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider,
      Provider<SetDefaultAccountForExclusiveMintUseCase> setDefaultAccountForExclusiveMintUseCaseProvider,
      Provider<SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase> setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider,
      Provider<DoesProviderAccountExistUseCase> doesProviderAccountExistUseCaseProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<RestoreMintUseCase> restoreMintUseCaseProvider,
      Provider<DismissMintUseCase> dismissMintUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    return new WalletMintsDetailsViewModel_Factory(mapperProvider, routerProvider, errorHandlerProvider, appScreensProvider, interactorProvider, observeDefaultAccountUseCaseProvider, setDefaultAccountForExclusiveMintUseCaseProvider, setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider, doesProviderAccountExistUseCaseProvider, getChainInfoUseCaseProvider, restoreMintUseCaseProvider, dismissMintUseCaseProvider, resourceManagerProvider, accountsUseCasesProvider);
  }

  /**
   * Takes values that are already resolved and passes them straight to the
   * WalletMintsDetailsViewModel constructor in the order they arrive. The order is the model, then
   * the mapper, router, error handler, screens and interactor, then the seven Lazy holders, then
   * the resource manager and accounts use cases. Callers that skip get must supply their own Lazy
   * wrappers, and nothing here checks for null.
   */
  public static WalletMintsDetailsViewModel newInstance(WalletMintsDetailsModel model,
      WalletMintsDetailsUIStateMapper mapper, Router router, ErrorHandler errorHandler,
      AppScreens appScreens, AccountAvatarInteractor interactor,
      Lazy<ObserveDefaultAccountUseCase> observeDefaultAccountUseCase,
      Lazy<SetDefaultAccountForExclusiveMintUseCase> setDefaultAccountForExclusiveMintUseCase,
      Lazy<SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase> setDefaultAccountForDAppBrowserIfExclusiveMintUseCase,
      Lazy<DoesProviderAccountExistUseCase> doesProviderAccountExistUseCase,
      Lazy<GetChainInfoUseCase> getChainInfoUseCase,
      Lazy<RestoreMintUseCase> restoreMintUseCase, Lazy<DismissMintUseCase> dismissMintUseCase,
      ResourceManager resourceManager, AccountsUseCases accountsUseCases) {
    return new WalletMintsDetailsViewModel(model, mapper, router, errorHandler, appScreens, interactor, observeDefaultAccountUseCase, setDefaultAccountForExclusiveMintUseCase, setDefaultAccountForDAppBrowserIfExclusiveMintUseCase, doesProviderAccountExistUseCase, getChainInfoUseCase, restoreMintUseCase, dismissMintUseCase, resourceManager, accountsUseCases);
  }
}
