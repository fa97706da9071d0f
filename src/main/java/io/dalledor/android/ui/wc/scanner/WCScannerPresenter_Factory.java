/*
 * Creates WCScannerPresenter instances from eight providers. Six of them are resolved eagerly on
 * each get(). The accounts import interactor and the deep link navigation use case are instead
 * wrapped in Dagger Lazy handles, so building a presenter does not build those two objects. The
 * presenter receives the handles and decides when, if ever, to resolve them.
 */
package io.dalledor.android.ui.wc.scanner;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.importing.ImportAccountsInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.NavigateFromDeepLinkUseCase;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class WCScannerPresenter_Factory<V extends WCScannerMvpView> implements Factory<WCScannerPresenter<V>> {
  private final Provider<UserPreferences> passcodePreferencesStorageProvider;

  private final Provider<ImportAccountsInteractor> importWebInteractorProvider;

  /**
   * The Cicerone router from this provider is passed to the presenter as its main router.
   */
  private final Provider<Router> mainRouterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider;

  /**
   * Only stores the providers. None of them is resolved until get().
   */
  public WCScannerPresenter_Factory(
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<ImportAccountsInteractor> importWebInteractorProvider,
      Provider<Router> mainRouterProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider) {
    this.passcodePreferencesStorageProvider = passcodePreferencesStorageProvider;
    this.importWebInteractorProvider = importWebInteractorProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.appScreensProvider = appScreensProvider;
    this.navigateFromDeepLinkUseCaseProvider = navigateFromDeepLinkUseCaseProvider;
  }

  @Override
  public WCScannerPresenter<V> get() {
    // DoubleCheck.lazy wraps a provider so that the first get() on the handle calls the provider
    // and every later get() returns that same object, with locking for concurrent first calls.
    // Fresh handles are made on every get() of this factory, so the cache lives per presenter. For
    // example, a presenter that never asks for the deep link use case never triggers its provider,
    // and one that asks three times triggers it once.
    return newInstance(passcodePreferencesStorageProvider.get(), DoubleCheck.lazy(importWebInteractorProvider), mainRouterProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), referralUseCasesProvider.get(), appScreensProvider.get(), DoubleCheck.lazy(navigateFromDeepLinkUseCaseProvider));
  }

  /**
   * Static counterpart of the constructor, with V chosen by the caller.
   */
  public static <V extends WCScannerMvpView> WCScannerPresenter_Factory<V> create(
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<ImportAccountsInteractor> importWebInteractorProvider,
      Provider<Router> mainRouterProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider) {
    return new WCScannerPresenter_Factory<V>(passcodePreferencesStorageProvider, importWebInteractorProvider, mainRouterProvider, resourceManagerProvider, errorHandlerProvider, referralUseCasesProvider, appScreensProvider, navigateFromDeepLinkUseCaseProvider);
  }

  /**
   * Takes the two Lazy handles already built, so a caller using this path decides their caching
   * itself. The other six arguments are used as given.
   */
  public static <V extends WCScannerMvpView> WCScannerPresenter<V> newInstance(
      UserPreferences passcodePreferencesStorage,
      Lazy<ImportAccountsInteractor> importWebInteractor, Router mainRouter,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      ReferralUseCases referralUseCases, AppScreens appScreens,
      Lazy<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCase) {
    return new WCScannerPresenter<V>(passcodePreferencesStorage, importWebInteractor, mainRouter, resourceManager, errorHandler, referralUseCases, appScreens, navigateFromDeepLinkUseCase);
  }
}
