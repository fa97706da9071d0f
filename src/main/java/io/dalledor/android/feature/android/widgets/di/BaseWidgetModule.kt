/*
 * Builds widget-only copies of socket, repository and interactor objects, each under a @Named
 * qualifier so they stay separate from unqualified bindings of the same types. Data starts at the
 * Manager bound as WIDGET_MANAGER: it opens the /address socket, the two feed RemoteDataSource and
 * AddressSocketClient, and those plus ChainSocketClient and InterpretSocketClient form
 * SocketConnectivityService. RemoteDataSource also feeds the interactive, explore and account
 * repositories, and the account repository feeds TokensInteractor. Every method is
 * @PerApplication, so each binding is built once per component and shared by all its consumers.
 */
package io.dalledor.android.feature.android.widgets.di

import android.app.backup.BackupManager
import dagger.Module
import dagger.Provides
import io.socket.client.Manager
import io.socket.client.Socket
import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer
import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.model.db.HistoryLocalDataSource
import io.dalledor.android.core.data.model.db.PendingHistoryActionLocalDataSource
import io.dalledor.android.core.data.model.db.PortfolioLocalDataSource
import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao
import io.dalledor.android.core.data.net.RestDataSource
import io.dalledor.android.core.data.net.socket.SocketConnectivityService
import io.dalledor.android.core.data.net.socket.SocketConnectivityServiceImpl
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.interactor.TokensInteractor
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.data.accounts.db.daos.AccountPositionDao
import io.dalledor.android.data.accounts.repository.AccountsZpiRepository
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient
import io.dalledor.android.data.socket.legacy.interpret.InterpretSocketClient
import io.dalledor.android.domain.chains.net.ChainSocketClient
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay
import javax.inject.Named
import org.web3j.protocol.Web3j

@Module
internal class BaseWidgetModule {

    /**
     * The widget RemoteDataSource ties this repository to the widget socket stack. The call passes
     * it before preferences, following the constructor's positional order rather than this
     * parameter list.
     */
    @Provides
    @PerApplication
    @Named(WIDGET_INTERACTIVE_REPOSITORY)
    @JvmName("provideInteractiveRepository\$feature_android_widgets_prodRelease")
    internal fun provideInteractiveRepository(
        web3j: Web3j,
        localDataSource: LocalDataSource,
        preferences: UserPreferences,
        @Named(WIDGET_REMOTE_DATA_SOURCE) remoteDataSource: RemoteDataSource,
        remoteConfigSource: RemoteConfigSource,
        chainGasPriceDao: ChainGasPriceDao,
        addressAssetsLocalDataSource: AddressAssetsLocalDataSource
    ) = InteractiveRepository(
        web3j,
        localDataSource,
        remoteDataSource,
        preferences,
        remoteConfigSource,
        chainGasPriceDao,
        addressAssetsLocalDataSource
    )

    /**
     * One scoped Socket on the /address namespace of the widget Manager. RemoteDataSource and
     * AddressSocketClient both receive this same instance.
     */
    @Provides
    @PerApplication
    @Named(WIDGET_ADDRESS_SOCKET)
    @JvmName("provideAddressSocket\$feature_android_widgets_prodRelease")
    internal fun provideAddressSocket(
        @Named(WIDGET_MANAGER) manager: Manager
    ): Socket = manager.socket("/address")

    @Provides
    @PerApplication
    @Named(WIDGET_REMOTE_DATA_SOURCE)
    @JvmName("provideRemoteDataSource\$feature_android_widgets_prodRelease")
    internal fun provideRemoteDataSource(
        @Named(WIDGET_MANAGER) manager: Manager,
        @Named(WIDGET_ADDRESS_SOCKET) addressSocket: Socket
    ) = RemoteDataSource(manager, addressSocket)

    /**
     * Shares its qualifier string with the SocketConnectivityService below. Dagger keeps the two
     * apart because a binding key is the type plus the qualifier.
     */
    @Provides
    @PerApplication
    @Named(WIDGET_ADDRESS_SOCKET_CLIENT)
    @JvmName("provideAddressSocketClient\$feature_android_widgets_prodRelease")
    internal fun provideAddressSocketClient(
        @Named(WIDGET_MANAGER) manager: Manager,
        @Named(WIDGET_ADDRESS_SOCKET) addressSocket: Socket
    ) = AddressSocketClient(manager, addressSocket)

    /**
     * This provider has no qualifier. The plain ChainSocketClient parameter of
     * provideSocketConnectivityService gets this instance, as does any other unqualified request
     * in this component.
     */
    @Provides
    @PerApplication
    @JvmName("provideChainSocketClient\$feature_android_widgets_prodRelease")
    internal fun provideChainSocketClient(
        @Named(WIDGET_MANAGER) manager: Manager
    ) = ChainSocketClient(manager)

    /**
     * Named WIDGET_ADDRESS_SOCKET_CLIENT, which is how GasPriceWidgetModule requests it.
     * WIDGET_SOCKET_SERVICE holds the same string and reaches it too. InterpretSocketClient is the
     * one input taken unqualified from the graph.
     */
    @Provides
    @PerApplication
    @Named(WIDGET_ADDRESS_SOCKET_CLIENT)
    @JvmName("provideSocketConnectivityService\$feature_android_widgets_prodRelease")
    internal fun provideSocketConnectivityService(
        @Named(WIDGET_REMOTE_DATA_SOURCE) remoteDataSource: RemoteDataSource,
        chainSocketClient: ChainSocketClient,
        interpretSocketClient: InterpretSocketClient,
        @Named(WIDGET_ADDRESS_SOCKET_CLIENT) addressSocketClient: AddressSocketClient
    ): SocketConnectivityService = SocketConnectivityServiceImpl(
        remoteDataSource,
        chainSocketClient = chainSocketClient,
        interpretSocketClient = interpretSocketClient,
        addressSocketClient = addressSocketClient
    )

    /**
     * Depends on the widget AccountRepository and on a WalletConnectServerManager bound under
     * WIDGET_WALLET_CONNECT_SERVER_MANAGER. The chain relay and AccountsZpiRepository are the
     * shared unqualified bindings.
     */
    @Provides
    @PerApplication
    @Named(WIDGET_TOKENS_INTERACTOR)
    @JvmName("provideInteractor\$feature_android_widgets_prodRelease")
    internal fun provideInteractor(
        @Named(WIDGET_ACCOUNT_REPOSITORY) baseRepositoryImpl: AccountRepository,
        userPreferences: UserPreferences,
        @Named(WIDGET_WALLET_CONNECT_SERVER_MANAGER) walletConnectManager: WalletConnectServerManager,
        chainRelay: ConnectingChainRelay,
        accountsZpiRepository: AccountsZpiRepository
    ): TokensInteractor = TokensInteractor(
        baseRepositoryImpl,
        userPreferences,
        walletConnectManager,
        chainRelay,
        accountsZpiRepository
    )

    /**
     * Of its fifteen inputs, only remoteDataSource and addressSocketClient are widget-qualified.
     * The rest are the graph's unqualified bindings.
     */
    @Provides
    @PerApplication
    @Named(WIDGET_ACCOUNT_REPOSITORY)
    @JvmName("provideAccountRepository\$feature_android_widgets_prodRelease")
    internal fun provideAccountRepository(
        preferences: UserPreferences,
        @Named(WIDGET_REMOTE_DATA_SOURCE) remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource,
        restDataSource: RestDataSource,
        historyLocalDataSource: HistoryLocalDataSource,
        pendingHistoryActionLocalDataSource: PendingHistoryActionLocalDataSource,
        addressAssetsLocalDataSource: AddressAssetsLocalDataSource,
        remoteConfigSource: RemoteConfigSource,
        portfolioSelectedChainPreference: PortfolioSelectedChainPreference,
        portfolioLocalDataSource: PortfolioLocalDataSource,
        backupManager: BackupManager,
        chainRelay: ConnectingChainRelay,
        accountsZpiRepository: AccountsZpiRepository,
        accountPositionDao: AccountPositionDao,
        @Named(WIDGET_ADDRESS_SOCKET_CLIENT) addressSocketClient: AddressSocketClient
    ): AccountRepository {
        // The buffer is created here, not injected, so it belongs only to this repository. The
        // @PerApplication scope makes it one buffer per component.
        val buffer = MemoryCashedAddressesBuffer()
        // Arguments are passed by position. The constructor takes portfolioLocalDataSource before
        // remoteConfigSource and the buffer right after remoteConfigSource, an order unlike the
        // parameter list.
        return AccountRepository(
            preferences,
            remoteDataSource,
            localDataSource,
            restDataSource,
            historyLocalDataSource,
            pendingHistoryActionLocalDataSource,
            addressAssetsLocalDataSource,
            portfolioLocalDataSource,
            remoteConfigSource,
            buffer,
            portfolioSelectedChainPreference,
            backupManager,
            chainRelay,
            accountsZpiRepository,
            accountPositionDao,
            addressSocketClient
        )
    }

    @Provides
    @PerApplication
    @Named(WIDGET_EXPLORE_REPOSITORY)
    @JvmName("provideExploreRepository\$feature_android_widgets_prodRelease")
    internal fun provideExploreRepository(
        preferences: UserPreferences,
        @Named(WIDGET_REMOTE_DATA_SOURCE) remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource,
        restDataSource: RestDataSource,
        backupManager: BackupManager
    ) = ExploreRepository(
        preferences,
        remoteDataSource,
        localDataSource,
        restDataSource,
        backupManager
    )
}

const val WIDGET_SOCKET_SERVICE = "WIDGET_ADDRESS_SOCKET_CLIENT"
/**
 * No method here provides this. The component must bind a Manager under this name before any
 * widget socket can be built.
 */
const val WIDGET_MANAGER = "WIDGET_MANAGER"
const val WIDGET_REMOTE_DATA_SOURCE = "WIDGET_REMOTE_DATA_SOURCE"
const val WIDGET_ADDRESS_SOCKET = "WIDGET_ADDRESS_SOCKET"
const val WIDGET_ADDRESS_SOCKET_CLIENT = "WIDGET_ADDRESS_SOCKET_CLIENT"
/**
 * Constants from here down are internal and usable only inside this Kotlin module, unlike the
 * public ones above.
 */
internal const val WIDGET_WALLET_CONNECT_SERVER_MANAGER = "WIDGET_WALLET_CONNECT_SERVER_MANAGER"
internal const val WIDGET_TOKENS_INTERACTOR = "WIDGET_TOKENS_INTERACTOR"
internal const val WIDGET_ACCOUNT_REPOSITORY = "WIDGET_ACCOUNT_REPOSITORY"
internal const val WIDGET_INTERACTIVE_REPOSITORY = "WIDGET_INTERACTIVE_REPOSITORY"
internal const val WIDGET_EXPLORE_REPOSITORY = "WIDGET_EXPLORE_REPOSITORY"
internal const val WIDGET_RESOURCE_MANAGER = "WIDGET_RESOURCE_MANAGER"
