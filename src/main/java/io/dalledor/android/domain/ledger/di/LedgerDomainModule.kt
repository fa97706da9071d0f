/*
 * Dagger module that wires the Ledger domain's wallet adapter factory, device repository and
 * device-lookup use case. The device repository is the only scoped binding, held per application,
 * and both other providers take it as a dependency, so within the component they are built around
 * that single repository.
 */
package io.dalledor.android.domain.ledger.di

import android.app.Application
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.interactor.common.adapters.LedgerWalletAdapterFactory
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.domain.chains.common.EvmTradingChainProvider
import io.dalledor.android.domain.dna.repository.DnaNftRepository
import io.dalledor.android.domain.ledger.LedgerWalletAdapterFactoryImpl
import io.dalledor.android.domain.ledger.repository.DeviceRepository
import io.dalledor.android.domain.ledger.repository.DeviceRepositoryImpl
import io.dalledor.android.domain.ledger.usecase.GetLedgerDeviceByAccountAddressUseCaseImpl
import io.dalledor.android.domain.ledger.usecase.LedgerUseCases

@Module
internal class LedgerDomainModule {

    @Provides
    @JvmName("provideLedgerWalletAdapterFactory\$domain_ledger_prodRelease")
    internal fun provideLedgerWalletAdapterFactory(
            deviceRepository: DeviceRepository,
            getTransactionNonceUseCase: GetTransactionNonceUseCase,
            evmTradingChainProvider: EvmTradingChainProvider,
            dnaNftRepository: DnaNftRepository
    ): LedgerWalletAdapterFactory {
        // Arguments are passed by position, so their order must follow the implementation's
        // constructor, which takes the nonce use case before the device repository, unlike this
        // method's parameter order.
        return LedgerWalletAdapterFactoryImpl(
                getTransactionNonceUseCase,
                deviceRepository,
                evmTradingChainProvider,
                dnaNftRepository
        )
    }

    @PerApplication
    @Provides
    @JvmName("provideDeviceRepository\$domain_ledger_prodRelease")
    internal fun provideDeviceRepository(
            application: Application,
            localDataSource: LocalDataSource
    ): DeviceRepository {
        // The application context is passed rather than a shorter-lived one, which matches a
        // repository that lives as long as the application scope.
        return DeviceRepositoryImpl(
                application.applicationContext,
                localDataSource
        )
    }

    /**
     * Not scoped, so each injection gets a new use case instance wrapping the shared repository.
     */
    @Provides
    @JvmName("provideGetLedgerDeviceByAccountAddressUseCase\$domain_ledger_prodRelease")
    internal fun provideGetLedgerDeviceByAccountAddressUseCase(
            deviceRepository: DeviceRepository
    ): LedgerUseCases.GetLedgerDeviceByAccountAddressUseCase = GetLedgerDeviceByAccountAddressUseCaseImpl(
            deviceRepository
    )
}
