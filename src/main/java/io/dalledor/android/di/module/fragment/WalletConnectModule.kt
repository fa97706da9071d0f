/*
 * Provides fragment-scoped WalletConnect handler objects to Dagger. An interactor is built over
 * the server manager, analytics and account use cases, and it then feeds the handler presenter
 * along with error handling, resources and network connectivity. Both providers are @PerFragment,
 * so within one fragment component the presenter receives the same interactor instance that any
 * other consumer of that component gets.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.analytics.WalletConnectAnalyticManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.ui.wc.handler.WalletConnectHandlerMvpView
import io.dalledor.android.ui.wc.handler.WalletConnectHandlerPresenter
import io.dalledor.android.ui.wc.handler.WalletConnectInteractor
import io.dalledor.utils.ErrorHandler

@Module
object WalletConnectModule {

    @Provides
    @PerFragment
    internal fun provideWalletConnectInteractor(
        accountRepository: AccountRepository,
        walletConnectManager: WalletConnectServerManager,
        walletConnectAnalyticManager: WalletConnectAnalyticManager,
        accountsUseCases: AccountsUseCases,
    ): WalletConnectInteractor {
        // Named arguments tie each dependency to its constructor parameter by name rather than by
        // position.
        return WalletConnectInteractor(
            walletConnectManager = walletConnectManager,
            walletConnectAnalyticManager = walletConnectAnalyticManager,
            accountsUseCases = accountsUseCases,
        )
    }

    @Provides
    @PerFragment
    internal fun provideWalletConnectPresenter(
        interactor: WalletConnectInteractor,
        errorHandler: ErrorHandler,
        resourceManager: ResourceManager,
        networkProvider: NetworkConnectivityProvider
    ): WalletConnectHandlerPresenter<WalletConnectHandlerMvpView> {
        // The arguments are positional and pass resourceManager before errorHandler, which is the
        // reverse of the parameter list above.
        return WalletConnectHandlerPresenter(interactor, resourceManager, errorHandler, networkProvider)
    }
}
