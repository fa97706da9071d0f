/*
 * Supplies widget-specific instances of a resource manager, a socket.io Manager and a
 * WalletConnect server manager. Each is bound under its own @Named qualifier, so it can sit beside
 * other bindings of the same type without clashing. The WalletConnect manager is assembled from
 * widget-qualified repositories, which the graph must bind under exactly those names.
 */
package io.dalledor.android.di.module

import android.content.Context
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.socket.client.Manager
import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.useCase.GetBackendEnvStageFieldActiveUseCase
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.gas.mapper.GasPriceFromTransactionMapper
import io.dalledor.android.domain.wc.server.WalletConnectServerManagerImpl
import io.dalledor.android.domain.wc.server.v2.WalletConnectServiceV2Impl
import io.dalledor.utils.ErrorHandler
import javax.inject.Named
import okhttp3.OkHttpClient

/**
 * This module provides base dependencies for all widgets.
 */

@Module
internal class BaseWidgetDependenciesModule {

  /** Default ResourceManager implementation */
  @Provides
  @Named("WIDGET_RESOURCE_MANAGER")
  internal fun provideResourceManager(
    @ApplicationContext context: Context,
  ): ResourceManager {
    // The binding is unscoped, so each injection under this name receives a new
    // ResourceManagerImpl wrapping the application context.
    return ResourceManagerImpl(context)
  }

  @Provides
  @PerApplication
  @Named("WIDGET_MANAGER")
  internal fun provideNewSocketImplManager(
    okHttpClient: OkHttpClient,
    getBackendEnvStageFieldActiveUseCase: GetBackendEnvStageFieldActiveUseCase,
  ): Manager {
    // This delegates to the NetModule factory with the same client and environment inputs, but the
    // result is a separate Manager instance, held once per application under WIDGET_MANAGER.
    return NetModule.createSocketManager(okHttpClient, getBackendEnvStageFieldActiveUseCase)
  }

  @Provides
  @PerApplication
  @Named("WIDGET_WALLET_CONNECT_SERVER_MANAGER")
  internal fun provideWalletConnectServerManager(
    @Named("WIDGET_INTERACTIVE_REPOSITORY")
    interactiveRepository: InteractiveRepository,
    @Named("WIDGET_ACCOUNT_REPOSITORY") accountRepository: AccountRepository,
    walletConnectServiceV2Impl: WalletConnectServiceV2Impl,
    errorHandler: ErrorHandler,
    passcodeTimerManager: PasscodeTimerManager,
    getChainInfoUseCase: Lazy<GetChainInfoUseCase>,
    gasPriceFromTransactionMapper: Lazy<GasPriceFromTransactionMapper>,
  ): WalletConnectServerManager {
    // Chain info and gas mapping stay Lazy, so they are created only when the server manager first
    // calls get() on them. Constructor arguments are positional and must follow its parameter
    // order.
    return WalletConnectServerManagerImpl(
      interactiveRepository,
      accountRepository,
      walletConnectServiceV2Impl,
      errorHandler,
      passcodeTimerManager,
      getChainInfoUseCase,
      gasPriceFromTransactionMapper,
    )
  }
}
