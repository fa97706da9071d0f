/*
 * Provides WCActiveSessionsInteractor from the account repository and the WalletConnect server
 * manager. Although this module sits in the viewModel package, InteractorsModule includes it, so
 * its binding reaches components through that module.
 */
package io.dalledor.android.di.module.viewModel

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.ui.wc.active.WCActiveSessionsInteractor

@Module
class WCActiveSessionInteractorModule {

    @Provides
    internal fun provideWCActiveSessionInteractor(
            accountRepository: AccountRepository,
            walletConnectManager: WalletConnectServerManager,
    ): WCActiveSessionsInteractor {
        return WCActiveSessionsInteractor(
                accountRepository = accountRepository,
                walletConnectManager = walletConnectManager
        )
    }
}
