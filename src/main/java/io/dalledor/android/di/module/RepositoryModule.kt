/*
 * Builds the application's repositories and related helpers for Dagger, each from data sources,
 * DAOs, socket clients and preferences that the graph resolves. Every provider here carries the
 * PerApplication scope. Within a component that has that scope, each repository is created once
 * and then reused by every consumer. The single MemoryCashedAddressesBuffer made here is handed to
 * both the account repository and the address NFT position repository, so the two share its state.
 * Qualified inputs are selected by their Named strings, which must match the strings on the
 * bindings that produce them.
 */
package io.dalledor.android.di.module

import android.app.backup.BackupManager

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer
import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.model.db.HistoryLocalDataSource
import io.dalledor.android.core.data.model.db.PendingHistoryActionLocalDataSource
import io.dalledor.android.core.data.model.db.PortfolioLocalDataSource
import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao
import io.dalledor.android.core.data.model.db.dao.PortfolioDao
import io.dalledor.android.core.data.model.db.dao.TransactionHashDAO
import io.dalledor.android.core.data.model.db.dao.nft.AddressNFTPositionsDao
import io.dalledor.android.core.data.model.db.dao.nft.NFTPositionDao
import io.dalledor.android.core.data.model.db.dao.nft.NFTTotalValueDao
import io.dalledor.android.core.data.net.RestDataSource
import io.dalledor.android.core.data.net.api.AuthorizationApiService
import io.dalledor.android.core.data.net.api.ProfileApiService
import io.dalledor.android.core.data.net.api.SimplehashApiService
import io.dalledor.android.core.data.repository.AccountAvatarRepository
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepositoryImpl
import io.dalledor.android.core.data.repository.AuthorizationRepository
import io.dalledor.android.core.data.repository.BaseRepository
import io.dalledor.android.core.data.repository.BrowserBookmarkRepositoryImpl
import io.dalledor.android.core.data.repository.BrowserHistoryRepositoryImpl
import io.dalledor.android.core.data.repository.BrowserRepositoryImpl
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.HistoryRepositoryImpl
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.data.repository.InterpretActionRepository
import io.dalledor.android.core.data.repository.InterpretActionRepositoryImpl
import io.dalledor.android.core.data.repository.NftRepository
import io.dalledor.android.core.data.repository.NftRepositoryImpl
import io.dalledor.android.core.data.repository.PendingHistoryActionRepository
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.core.data.repository.TransactionHashRepository
import io.dalledor.android.core.data.repository.TransactionHashRepositoryImpl
import io.dalledor.android.core.data.repository.WalletMetaRepository
import io.dalledor.android.core.data.repository.WalletMetaRepositoryImpl
import io.dalledor.android.core.data.shared_pref.AccountAvatarDataStore
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import io.dalledor.android.core.domain.repository.BrowserHistoryRepository
import io.dalledor.android.core.domain.repository.BrowserRepository
import io.dalledor.android.core.domain.repository.PortfolioRepository
import io.dalledor.android.core.domain.repository.PortfolioRepositoryImpl
import io.dalledor.android.data.accounts.db.daos.AccountPositionDao
import io.dalledor.android.data.accounts.di.AccountsZpiDataBindingModule
import io.dalledor.android.data.accounts.repository.AccountsZpiRepository
import io.dalledor.android.data.google.auth.di.GoogleAuthDataBindingModule
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient
import io.dalledor.android.data.socket.legacy.interpret.InterpretSocketClient
import io.dalledor.android.data.socket.legacy.transaction.TransactionSocketClient
import io.dalledor.android.data.tokens.di.TokensZpiDataBindingModule
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.data.zpi.di.ZpiDataBindingModule
import io.dalledor.android.data.zpi.repository.ZpiRepository
import io.dalledor.android.domain.chains.dao.ChainInfoDAO
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay
import io.dalledor.android.domain.gdrive.di.GDriveDataBindingModule
import io.dalledor.android.domain.zpi.trx.builder.di.TrxBuilderDomainBindingModule

import javax.inject.Named

import org.web3j.protocol.Web3j

/**
 * Pulls in the bindings of the listed data and domain binding modules, so any component that
 * installs this module also gets them; a type bound both here and in one of these modules would
 * make Dagger report a duplicate binding.
 */
@Module(
    includes = [
        ZpiDataBindingModule::class,
        AccountsZpiDataBindingModule::class,
        TokensZpiDataBindingModule::class,
        GoogleAuthDataBindingModule::class,
        GDriveDataBindingModule::class,
        TrxBuilderDomainBindingModule::class,
    ],
)
/**
 * Has no constructor parameters and keeps no state, so Dagger can create the module instance
 * itself; each method only forwards its inputs to a constructor and returns the result.
 */
internal class RepositoryModule {

    /**
     * The APP_REMOTE_DATA_SOURCE qualifier picks one specific RemoteDataSource binding; without it
     * Dagger would look for an unqualified RemoteDataSource binding instead.
     */
    @PerApplication
    @Provides
    internal fun provideInteractiveRepository(
        web3j: Web3j,
        localDataSource: LocalDataSource,
        preferences: UserPreferences,
        @Named("APP_REMOTE_DATA_SOURCE") remoteDataSource: RemoteDataSource,
        remoteConfigSource: RemoteConfigSource,
        chainGasPriceDao: ChainGasPriceDao,
        addressAssetsLocalDataSource: AddressAssetsLocalDataSource,
    ): InteractiveRepository {
        // Arguments are positional and follow the constructor's order, not the parameter list
        // above: remoteDataSource goes third and preferences fourth, so changing the order on
        // either side means changing the other to match.
        return InteractiveRepository(
            web3j,
            localDataSource,
            remoteDataSource,
            preferences,
            remoteConfigSource,
            chainGasPriceDao,
            addressAssetsLocalDataSource,
        )
    }

    /**
     * Bound under BaseRepository's own type; because the three inputs are passed by name below,
     * the provider's parameter order does not have to match the constructor.
     */
    @PerApplication
    @Provides
    internal fun provideBaseRepository(
        preferences: UserPreferences,
        @Named("APP_REMOTE_DATA_SOURCE") remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource,
    ): BaseRepository {
        return BaseRepository(
            preferences = preferences,
            remoteDataSource = remoteDataSource,
            localDataSource = localDataSource,
        )
    }

    /**
     * Scoped so that the one buffer built here is the instance injected into both
     * provideAccountRepository and provideAddressNFTPositionRepository; without the scope each of
     * them would get its own separate buffer.
     */
    @PerApplication
    @Provides
    internal fun provideMemoryCashedAddressesBuffer(): MemoryCashedAddressesBuffer {
        // Takes no dependencies, so the buffer starts from whatever state its no-argument
        // constructor sets.
        return MemoryCashedAddressesBuffer()
    }

    /**
     * Takes the widest set of inputs in this module; the address socket client is requested with
     * the same APP_ADDRESS_SOCKET_CLIENT qualifier as in provideHistoryRepository, so both
     * repositories resolve to one binding.
     */
    @PerApplication
    @Provides
    internal fun provideAccountRepository(
        preferences: UserPreferences,
        @Named("APP_REMOTE_DATA_SOURCE") remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource,
        restDataSource: RestDataSource,
        historyLocalDataSource: HistoryLocalDataSource,
        pendingHistoryActionLocalDataSource: PendingHistoryActionLocalDataSource,
        addressAssetsLocalDataSource: AddressAssetsLocalDataSource,
        remoteConfigSource: RemoteConfigSource,
        memoryCashedAddressesBuffer: MemoryCashedAddressesBuffer,
        portfolioSelectedChainPreference: PortfolioSelectedChainPreference,
        backupManager: BackupManager,
        chainConnectingChainRelay: ConnectingChainRelay,
        accountsZpiRepository: AccountsZpiRepository,
        portfolioLocalDataSource: PortfolioLocalDataSource,
        accountPositionDao: AccountPositionDao,
        @Named("APP_ADDRESS_SOCKET_CLIENT")
        addressSocketClient: AddressSocketClient,
    ): AccountRepository {
        // The shared address buffer is passed under the constructor name
        // doNotCachedWalletAddressesList, and accountsZpiRepository goes in as
        // accountZpiRepository; the named arguments keep these differences between provider and
        // constructor names explicit.
        return AccountRepository(
            preferences = preferences,
            remoteDataSource = remoteDataSource,
            localDataSource = localDataSource,
            restDataSource = restDataSource,
            historyLocalDataSource = historyLocalDataSource,
            pendingHistoryActionLocalDataSource = pendingHistoryActionLocalDataSource,
            addressAssetsLocalDataSource = addressAssetsLocalDataSource,
            portfolioLocalDataSource = portfolioLocalDataSource,
            remoteConfigSource = remoteConfigSource,
            doNotCachedWalletAddressesList = memoryCashedAddressesBuffer,
            portfolioSelectedChainPreference = portfolioSelectedChainPreference,
            backupManager = backupManager,
            chainConnectingChainRelay = chainConnectingChainRelay,
            accountZpiRepository = accountsZpiRepository,
            accountPositionDao = accountPositionDao,
            addressSocketClient = addressSocketClient,
        )
    }

    /**
     * BackupManager is the Android framework backup class; it is injected here and into the
     * account and bookmark repositories, so a binding for it must exist in the component.
     */
    @PerApplication
    @Provides
    internal fun provideExploreRepository(
        preferences: UserPreferences,
        @Named("APP_REMOTE_DATA_SOURCE")
        remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource,
        restDataSource: RestDataSource,
        backupManager: BackupManager,
    ): ExploreRepository {
        // Arguments are positional, so they must stay in the order in which ExploreRepository
        // declares its parameters.
        return ExploreRepository(
            preferences,
            remoteDataSource,
            localDataSource,
            restDataSource,
            backupManager,
        )
    }

    /**
     * Needs the same three inputs as provideBaseRepository.
     */
    @PerApplication
    @Provides
    internal fun providePushRepository(
        preferences: UserPreferences,
        @Named("APP_REMOTE_DATA_SOURCE")
        remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource,
    ): PushRepository {
        // These three inputs are passed positionally in the order preferences, remote source,
        // local source.
        return PushRepository(preferences, remoteDataSource, localDataSource)
    }

    /**
     * Binds the InterpretActionRepository interface by combining the interpret socket client with
     * ZpiRepository, which the graph resolves rather than this class building it.
     */
    @PerApplication
    @Provides
    internal fun provideInterpretationActionRepository(
        interpretSocketClient: InterpretSocketClient,
        zpiRepository: ZpiRepository,
    ): InterpretActionRepository {
        // Constructs the implementation but exposes only the interface, so a request for
        // InterpretActionRepositoryImpl itself is not satisfied by this binding.
        return InterpretActionRepositoryImpl(
            interpretSocketClient = interpretSocketClient,
            zpiRepository = zpiRepository,
        )
    }

    /**
     * Depends only on the legacy local data source and exposes the WalletMetaRepository interface.
     */
    @PerApplication
    @Provides
    internal fun provideWalletMetaRepository(
        localDataSource: LocalDataSource,
    ): WalletMetaRepository {
        return WalletMetaRepositoryImpl(
            localDataSource = localDataSource,
        )
    }

    /**
     * Takes both Web3Client and SolanaWeb3Client, along with the chain info DAO, the two local
     * history stores and the qualified address socket client.
     */
    @PerApplication
    @Provides
    internal fun provideHistoryRepository(
        localDataSource: LocalDataSource,
        web3Client: Web3Client,
        chainInfoDAO: ChainInfoDAO,
        historyLocalDataSource: HistoryLocalDataSource,
        pendingHistoryActionLocalDataSource: PendingHistoryActionLocalDataSource,
        @Named("APP_ADDRESS_SOCKET_CLIENT") addressSocketClient: AddressSocketClient,
        solanaWeb3Client: SolanaWeb3Client,
    ): HistoryRepository {
        // Some constructor names differ from the provider's names: historyLocalDataSource becomes
        // historyDataSource and pendingHistoryActionLocalDataSource becomes
        // pendingHistoryLocalDataSource.
        return HistoryRepositoryImpl(
            web3Client = web3Client,
            chainInfoDAO = chainInfoDAO,
            localDataSource = localDataSource,
            historyDataSource = historyLocalDataSource,
            pendingHistoryLocalDataSource = pendingHistoryActionLocalDataSource,
            addressSocketClient = addressSocketClient,
            solanaWeb3Client = solanaWeb3Client,
        )
    }

    /**
     * Bound under the BrowserBookmarkRepository interface from the core domain package, while its
     * implementation comes from the core data package.
     */
    @PerApplication
    @Provides
    internal fun provideBookmarkRepository(
        localDataSource: LocalDataSource,
        backupManager: BackupManager,
    ): BrowserBookmarkRepository {
        // Positional arguments: the local data source first, then BackupManager.
        return BrowserBookmarkRepositoryImpl(
            localDataSource,
            backupManager,
        )
    }

    /**
     * Follows the same interface and implementation split as the bookmark provider, but without
     * BackupManager.
     */
    @PerApplication
    @Provides
    internal fun provideBrowserHistoryRepository(
        localDataSource: LocalDataSource,
    ): BrowserHistoryRepository {
        return BrowserHistoryRepositoryImpl(
            localDataSource,
        )
    }

    /**
     * Built over PortfolioDao alone; both the interface and PortfolioRepositoryImpl are imported
     * from the domain repository package.
     */
    @PerApplication
    @Provides
    internal fun providePortfolioRepository(
        portfolioDao: PortfolioDao,
    ): PortfolioRepository {
        return PortfolioRepositoryImpl(
            portfolioDao,
        )
    }

    /**
     * The inputs are passed by name below, so the provider's parameter order, with remote config
     * first, does not have to match the constructor.
     */
    @PerApplication
    @Provides
    internal fun provideBrowserRepository(
        remoteConfigSource: RemoteConfigSource,
        preferences: UserPreferences,
        localDataSource: LocalDataSource,
    ): BrowserRepository {
        return BrowserRepositoryImpl(
            userPreferences = preferences,
            remoteConfigSource = remoteConfigSource,
            localDataSource = localDataSource,
        )
    }

    /**
     * Exposes PendingHistoryActionRepository under its own type, built over the same
     * PendingHistoryActionLocalDataSource binding that the account and history repositories
     * receive.
     */
    @PerApplication
    @Provides
    internal fun providePendingHistoryActionRepository(
        pendingHistoryActionLocalDataSource: PendingHistoryActionLocalDataSource,
    ): PendingHistoryActionRepository {
        return PendingHistoryActionRepository(
            pendingHistoryActionLocalDataSource = pendingHistoryActionLocalDataSource,
        )
    }

    /**
     * The transaction socket client is selected by APP_TRANSACTION_SOCKET_CLIENT, a separate
     * qualifier from the one used for the address socket client.
     */
    @PerApplication
    @Provides
    internal fun provideTransactionHashRepository(
        @Named("APP_TRANSACTION_SOCKET_CLIENT") transactionSocketClient: TransactionSocketClient,
        networkConnectivityProvider: NetworkConnectivityProvider,
        transactionHashDAO: TransactionHashDAO,
    ): TransactionHashRepository {
        // The DAO goes in under the constructor name dao.
        return TransactionHashRepositoryImpl(
            transactionSocketClient = transactionSocketClient,
            networkConnectivityProvider = networkConnectivityProvider,
            dao = transactionHashDAO,
        )
    }

    /**
     * Combines the profile API service with the local data source and the avatar data store, which
     * the constructor names accountAvatarDataStorage.
     */
    @PerApplication
    @Provides
    internal fun provideAddressAvatarRepository(
        apiService: ProfileApiService,
        localDataSource: LocalDataSource,
        accountAvatarDataStorage: AccountAvatarDataStore,
    ): AccountAvatarRepository {
        return AccountAvatarRepository(
            apiService = apiService,
            localDataSource = localDataSource,
            accountAvatarDataStorage = accountAvatarDataStorage,
        )
    }

    /**
     * Built from the authorization API service and the local data source, and bound under
     * AuthorizationRepository's own type.
     */
    @PerApplication
    @Provides
    internal fun provideAuthorizationRepository(
        apiService: AuthorizationApiService,
        localDataSource: LocalDataSource,
    ): AuthorizationRepository {
        return AuthorizationRepository(
            apiService = apiService,
            localDataSource = localDataSource,
        )
    }

    /**
     * Combines the qualified remote data source and SimplehashApiService with NFTPositionDao, and
     * exposes only the NftRepository interface.
     */
    @PerApplication
    @Provides
    internal fun provideNftRepository(
        @Named("APP_REMOTE_DATA_SOURCE") remoteDataSource: RemoteDataSource,
        simplehashApiService: SimplehashApiService,
        nftPositionDao: NFTPositionDao,
    ): NftRepository {
        return NftRepositoryImpl(
            remoteDataSource = remoteDataSource,
            simplehashApiService = simplehashApiService,
            nftPositionDao = nftPositionDao,
        )
    }

    /**
     * Receives the same scoped MemoryCashedAddressesBuffer as provideAccountRepository, here under
     * the name memoryCachedAddresses, along with the same PortfolioSelectedChainPreference
     * binding.
     */
    @PerApplication
    @Provides
    internal fun provideAddressNFTPositionRepository(
        addressNFTPositionsDao: AddressNFTPositionsDao,
        @Named("APP_REMOTE_DATA_SOURCE") remoteDataSource: RemoteDataSource,
        preferences: UserPreferences,
        memoryCachedAddresses: MemoryCashedAddressesBuffer,
        nftTotalValueDao: NFTTotalValueDao,
        portfolioSelectedChainPreference: PortfolioSelectedChainPreference,
    ): AddressNftPositionRepository {
        // Only the AddressNftPositionRepository interface is exposed to consumers; the
        // implementation type is not bound here.
        return AddressNftPositionRepositoryImpl(
            addressNFTPositionsDao = addressNFTPositionsDao,
            remoteDataSource = remoteDataSource,
            preferences = preferences,
            memoryCachedAddresses = memoryCachedAddresses,
            nftTotalValueDao = nftTotalValueDao,
            portfolioSelectedChainPreference = portfolioSelectedChainPreference,
        )
    }
}
