/*
 * Supplies Dagger with two application-scoped WalletConnect objects: a cleanup use case built from
 * the Application, and the client manager. The client manager is exposed under the
 * WalletConnectClientManager type, so anything that injects that type receives the
 * WalletConnectClientManagerV2 implementation built here.
 */
package io.dalledor.android.di.module.fragment

import android.app.Application

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.wc.WCInitializationEmitter
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.wc.WalletConnectV1CleanupUseCase
import io.dalledor.android.domain.wc.client.WalletConnectClientManagerV2
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler

@Module
object WalletConnectManagerModule {

    @Provides
    @PerApplication
    internal fun provideWalletConnectCleanupUseCase(application: Application): WalletConnectV1CleanupUseCase {
        return WalletConnectV1CleanupUseCase(application)
    }

    @Provides
    @PerApplication
    internal fun provideWalletConnectManagerV2(
        chainsRepository: ChainsRepository,
        appDispatchers: AppDispatchers,
        errorHandler: ErrorHandler,
        wcInitializationEmitter: WCInitializationEmitter
    ): WalletConnectClientManager {
        // Argument order differs from this method's parameter list: the emitter is passed second
        // and the dispatchers last. Follow the constructor's order when changing either side.
        return WalletConnectClientManagerV2(
            chainsRepository,
            wcInitializationEmitter,
            errorHandler,
            appDispatchers
        )
    }
}
