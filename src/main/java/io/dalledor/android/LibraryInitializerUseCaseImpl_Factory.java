/*
 * Builds LibraryInitializerUseCaseImpl objects from five providers: a coroutine scope,
 * dispatchers, the Application, an error handler and a WC initialization emitter. get() resolves
 * all five eagerly and passes them in the same order to newInstance, which calls the constructor,
 * so every get() builds a fresh instance. create() and the constructor only store the providers.
 */
package io.dalledor.android;

import android.app.Application;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.wc.WCInitializationEmitter;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class LibraryInitializerUseCaseImpl_Factory implements Factory<LibraryInitializerUseCaseImpl> {
  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<WCInitializationEmitter> wcInitializationEmitterProvider;

  public LibraryInitializerUseCaseImpl_Factory(Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<Application> applicationProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WCInitializationEmitter> wcInitializationEmitterProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.wcInitializationEmitterProvider = wcInitializationEmitterProvider;
  }

  @Override
  public LibraryInitializerUseCaseImpl get() {
    // Providers are called in argument order on every get(); nothing is cached in this class, so
    // any sharing of the built object depends on how its callers are scoped.
    return newInstance(appCoroutineScopeProvider.get(), appDispatchersProvider.get(), applicationProvider.get(), errorHandlerProvider.get(), wcInitializationEmitterProvider.get());
  }

  public static LibraryInitializerUseCaseImpl_Factory create(
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<Application> applicationProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WCInitializationEmitter> wcInitializationEmitterProvider) {
    return new LibraryInitializerUseCaseImpl_Factory(appCoroutineScopeProvider, appDispatchersProvider, applicationProvider, errorHandlerProvider, wcInitializationEmitterProvider);
  }

  /**
   * Static entry point that bypasses the providers when the caller already holds the five
   * dependencies; the argument order must match the constructor's.
   */
  public static LibraryInitializerUseCaseImpl newInstance(AppCoroutineScope appCoroutineScope,
      AppDispatchers appDispatchers, Application application, ErrorHandler errorHandler,
      WCInitializationEmitter wcInitializationEmitter) {
    return new LibraryInitializerUseCaseImpl(appCoroutineScope, appDispatchers, application, errorHandler, wcInitializationEmitter);
  }
}
