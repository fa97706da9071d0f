/*
 * Supplies the WalletConnectClientManager from four dependencies: the chains repository,
 * AppDispatchers, the error handler and an initialization emitter. Each get() asks all four
 * providers in field order and passes the values to WalletConnectManagerModule.INSTANCE, and the
 * returned manager is checked for null. Whether one manager is shared or a new one is built per
 * call depends on the module method and any scope on this binding, not on this factory.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.wc.WCInitializationEmitter;
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager;
import io.dalledor.android.domain.chains.repository.ChainsRepository;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletConnectManagerModule_ProvideWalletConnectManagerV2$app_prodReleaseFactory implements Factory<WalletConnectClientManager> {
  private final Provider<ChainsRepository> chainsRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // Read only in get(), so the emitter is obtained when a manager is requested, not when the
  // factory is built.
  private final Provider<WCInitializationEmitter> wcInitializationEmitterProvider;

  public WalletConnectManagerModule_ProvideWalletConnectManagerV2$app_prodReleaseFactory(
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<WCInitializationEmitter> wcInitializationEmitterProvider) {
    this.chainsRepositoryProvider = chainsRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.wcInitializationEmitterProvider = wcInitializationEmitterProvider;
  }

  @Override
  public WalletConnectClientManager get() {
    // If a provider throws, the providers after it are not called and no manager is created. The
    // error propagates to whoever requested the manager.
    return provideWalletConnectManagerV2$app_prodRelease(chainsRepositoryProvider.get(), appDispatchersProvider.get(), errorHandlerProvider.get(), wcInitializationEmitterProvider.get());
  }

  public static WalletConnectManagerModule_ProvideWalletConnectManagerV2$app_prodReleaseFactory create(
      Provider<ChainsRepository> chainsRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<WCInitializationEmitter> wcInitializationEmitterProvider) {
    return new WalletConnectManagerModule_ProvideWalletConnectManagerV2$app_prodReleaseFactory(chainsRepositoryProvider, appDispatchersProvider, errorHandlerProvider, wcInitializationEmitterProvider);
  }

  // Static entry point that skips providers, for callers that already hold all four dependencies.
  // The same null rule as get() applies.
  public static WalletConnectClientManager provideWalletConnectManagerV2$app_prodRelease(
      ChainsRepository chainsRepository, AppDispatchers appDispatchers,
      ErrorHandler errorHandler, WCInitializationEmitter wcInitializationEmitter) {
    return Preconditions.checkNotNullFromProvides(WalletConnectManagerModule.INSTANCE.provideWalletConnectManagerV2$app_prodRelease(chainsRepository, appDispatchers, errorHandler, wcInitializationEmitter));
  }
}
