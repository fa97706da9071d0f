/*
 * Builds ChooserBackupViewModel instances that need one runtime String, the address, along with
 * eleven dependencies taken from the object graph. One Provider is stored per dependency, and
 * get(address) resolves each provider once per call. It then forwards the values to newInstance,
 * which calls the view-model constructor in a fixed argument order. Because the address does not
 * come from the graph, this class is not a plain Dagger Factory;
 * ChooserBackupViewModel_Factory_Impl wraps it to expose the assisted
 * ChooserBackupViewModel.Factory interface. The static create takes the same providers as the
 * constructor.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.gdrive.useCases.GDriveBackupExistUseCase;
import io.dalledor.android.domain.gdrive.useCases.GetGDriveServiceInteractor;
import io.dalledor.android.domain.google.auth.useCases.GetSignInClientUseCase;
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor;
import io.dalledor.android.domain.wallet.management.useCases.backup.ManualBackUpExistUseCase;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ChooserBackupViewModel_Factory {
  /**
   * Providers are held instead of resolved instances, so nothing is built when the factory is
   * constructed; each dependency is fetched only when get(address) runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GoogleAuthInteractor> googleAuthInteractorProvider;

  private final Provider<GetSignInClientUseCase> getSignInClientUseCaseProvider;

  private final Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider;

  private final Provider<ManualBackUpExistUseCase> manualBackupExistUseCaseProvider;

  private final Provider<GDriveBackupExistUseCase> gDriveBackupExistUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public ChooserBackupViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GoogleAuthInteractor> googleAuthInteractorProvider,
      Provider<GetSignInClientUseCase> getSignInClientUseCaseProvider,
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<ManualBackUpExistUseCase> manualBackupExistUseCaseProvider,
      Provider<GDriveBackupExistUseCase> gDriveBackupExistUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppScreens> appScreensProvider) {
    this.applicationProvider = applicationProvider;
    this.googleAuthInteractorProvider = googleAuthInteractorProvider;
    this.getSignInClientUseCaseProvider = getSignInClientUseCaseProvider;
    this.getGDriveServiceInteractorProvider = getGDriveServiceInteractorProvider;
    this.manualBackupExistUseCaseProvider = manualBackupExistUseCaseProvider;
    this.gDriveBackupExistUseCaseProvider = gDriveBackupExistUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  /**
   * Nothing is cached between calls: get("a") followed by get("b") performs two full rounds of
   * eleven provider lookups and returns two distinct view models. The address is passed on
   * unchecked, so a null reaches the constructor as is.
   */
  public ChooserBackupViewModel get(String address) {
    return newInstance(address, applicationProvider.get(), googleAuthInteractorProvider.get(), getSignInClientUseCaseProvider.get(), getGDriveServiceInteractorProvider.get(), manualBackupExistUseCaseProvider.get(), gDriveBackupExistUseCaseProvider.get(), appDispatchersProvider.get(), routerProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), appScreensProvider.get());
  }

  /**
   * Static entry point matching the constructor parameter for parameter, so the caller can wire
   * providers without calling new.
   */
  public static ChooserBackupViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GoogleAuthInteractor> googleAuthInteractorProvider,
      Provider<GetSignInClientUseCase> getSignInClientUseCaseProvider,
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<ManualBackUpExistUseCase> manualBackupExistUseCaseProvider,
      Provider<GDriveBackupExistUseCase> gDriveBackupExistUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppScreens> appScreensProvider) {
    return new ChooserBackupViewModel_Factory(applicationProvider, googleAuthInteractorProvider, getSignInClientUseCaseProvider, getGDriveServiceInteractorProvider, manualBackupExistUseCaseProvider, gDriveBackupExistUseCaseProvider, appDispatchersProvider, routerProvider, errorHandlerProvider, resourceManagerProvider, appScreensProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build a view model without providers;
   * the address goes first and the rest follow the field order.
   */
  public static ChooserBackupViewModel newInstance(String address, Application application,
      GoogleAuthInteractor googleAuthInteractor, GetSignInClientUseCase getSignInClientUseCase,
      GetGDriveServiceInteractor getGDriveServiceInteractor,
      ManualBackUpExistUseCase manualBackupExistUseCase,
      GDriveBackupExistUseCase gDriveBackupExistUseCase, AppDispatchers appDispatchers,
      Router router, ErrorHandler errorHandler, ResourceManager resourceManager,
      AppScreens appScreens) {
    // Arguments are positional, so the constructor receives the address in the first slot and
    // appScreens in the twelfth; changing the order here must match the constructor's parameter
    // list.
    return new ChooserBackupViewModel(address, application, googleAuthInteractor, getSignInClientUseCase, getGDriveServiceInteractor, manualBackupExistUseCase, gDriveBackupExistUseCase, appDispatchers, router, errorHandler, resourceManager, appScreens);
  }
}
