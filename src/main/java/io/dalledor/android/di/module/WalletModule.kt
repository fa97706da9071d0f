package io.dalledor.android.di.module

import android.app.Application

import dagger.Module
import dagger.Provides

import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.core.analytics.WalletConnectAnalyticManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.wc.WCInitializationEmitter
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.gas.mapper.GasPriceFromTransactionMapper
import io.dalledor.android.domain.wc.server.WalletConnectServerManagerImpl
import io.dalledor.android.domain.wc.server.v2.WalletConnectServiceV2Impl
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.wallet.core.WalletDataSource
import io.dalledor.wallet.core.WalletRepository
import io.dalledor.wallet.core.implementations.CipherManager
import io.dalledor.wallet.core.implementations.WalletDataSourceImpl
import io.dalledor.wallet.core.implementations.WalletRepositoryImpl

/**
 * Wallet storage and WalletConnect bindings, all scoped once per application.
 */
@Module
class WalletModule {

    @Provides
    @PerApplication
    fun provideWalletDataSource(application: Application): WalletDataSource {
        val manager: CipherManager = CipherManager(application)
        // Changing the name passed with the CipherManager to WalletDataSourceImpl may point it at
        // different stored data, so wallets already saved under the current name could stop being
        // found.
        return WalletDataSourceImpl(manager, "dalledor.wallet")
    }

    @Provides
    @PerApplication
    fun provideWalletRepository(
        walletDataSource: WalletDataSource,
    ): WalletRepository {
        return WalletRepositoryImpl(walletDataSource = walletDataSource)
    }

    /**
     * The Lazy wrappers delay building the chain-info use case and the gas mapper until first
     * get(). That keeps creating this manager from forcing those graphs.
     */
    @PerApplication
    @Provides
    internal fun provideWalletConnectManager(
        accountRepository: AccountRepository,
        interactiveRepository: InteractiveRepository,
        walletConnectServiceV2Impl: WalletConnectServiceV2Impl,
        errorHandler: ErrorHandler,
        getChainInfoUseCase: dagger.Lazy<GetChainInfoUseCase>,
        passcodeTimerManager: PasscodeTimerManager,
        gasPriceFromTransactionMapper: dagger.Lazy<GasPriceFromTransactionMapper>,
    ): WalletConnectServerManager {
        // The named argument accountInteractor is given the AccountRepository.
        return WalletConnectServerManagerImpl(
            interactiveRepository = interactiveRepository,
            accountInteractor = accountRepository,
            walletConnectServiceV2Impl = walletConnectServiceV2Impl,
            errorHandler = errorHandler,
            passcodeTimerManager = passcodeTimerManager,
            getChainInfoUseCase = getChainInfoUseCase,
            gasPriceFromTransactionMapper = gasPriceFromTransactionMapper,
        )
    }

    /**
     * The concrete WalletConnectServiceV2Impl is bound, not an interface, because the manager
     * provider above asks for that type directly.
     */
    @PerApplication
    @Provides
    internal fun provideWalletConnectServiceV2Impl(
        walletConnectAnalyticManager: WalletConnectAnalyticManager,
        errorHandler: ErrorHandler,
        chainsRepository: ChainsRepository,
        appDispatchers: AppDispatchers,
        wcInitializationEmitter: WCInitializationEmitter,
        accountUseCases: AccountsUseCases,
        getAllAvailableChainsUseCase: dagger.Lazy<GetAllAvailableChainsUseCase>,
    ): WalletConnectServiceV2Impl {
        return WalletConnectServiceV2Impl(
            errorHandler = errorHandler,
            walletConnectAnalyticManager = walletConnectAnalyticManager,
            chainsRepository = chainsRepository,
            dispatchers = appDispatchers,
            wcInitializationEmitter = wcInitializationEmitter,
            _getAllAvailableChainsUseCase = getAllAvailableChainsUseCase,
            accountUseCases = accountUseCases,
        )
    }

    /**
     * Scoped, so the service and any other consumer share one emitter instance.
     */
    @PerApplication
    @Provides
    internal fun provideWCInitializationEmitter(): WCInitializationEmitter {
        return WCInitializationEmitter()
    }

}
