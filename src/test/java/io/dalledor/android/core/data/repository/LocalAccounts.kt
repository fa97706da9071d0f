/*
 * Builds the account and wallet repositories over in-memory storage and a local HTTP backend, and
 * provides socketClient for tests that need a live socket.io client. Properties initialise in
 * declaration order, each built from the ones above it. So Realm is ready before any Realm-backed
 * source, and the Room database exists before its DAO is handed out. Every fake comes from the
 * shared calls, so a test can read back what the repository asked of preferences, remote config
 * and the REST fakes.
 */
package io.dalledor.android.core.data.repository

import android.app.backup.BackupManager
import androidx.room.Room
import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer
import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.model.db.HistoryLocalDataSource
import io.dalledor.android.core.data.model.db.CryptoManager
import io.dalledor.android.core.data.model.db.PendingHistoryActionLocalDataSource
import io.dalledor.android.core.data.model.db.PortfolioLocalDataSource
import io.dalledor.android.core.data.net.RestDataSource
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.data.accounts.net.AccountsZpiService
import io.dalledor.android.data.accounts.repository.AccountsZpiRepositoryImpl
import io.dalledor.android.data.db.RoomDatabase
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.local.legacy.ProvideTokenToExchangeUseCase
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient
import io.dalledor.android.data.zpi.net.ZpiService
import io.dalledor.android.data.zpi.repository.ZpiRepositoryImpl
import io.dalledor.android.di.module.NetModule
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepositoryImpl
import io.dalledor.android.feature.Calls
import io.dalledor.wallet.core.implementations.CipherManager
import io.dalledor.wallet.core.implementations.WalletDataSourceImpl
import io.dalledor.wallet.core.implementations.WalletRepositoryImpl
import io.reactivex.Flowable
import io.realm.Realm
import io.socket.client.Manager
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.net.URI

/**
 * The account store as RepositoryModule wires it: [AccountRepository] over the in-memory Realm and
 * Room, its REST sides on the local backend at [httpUrl] (server.LocalServers), its sockets
 * unconnected; [calls] records the preferences and selected chain (answered by [preferenceAnswers])
 * and remote config it reads; [wallets] keeps the wallet containers.
 */
class LocalAccounts(
    httpUrl: String = "http://127.0.0.1:9",
    val calls: Calls = Calls(),
    preferenceAnswers: Map<String, (List<Any?>) -> Any?> = emptyMap(),
) {
    /**
     * This is Robolectric's application, so any test building this class needs a Robolectric
     * runner.
     */
    val app = RuntimeEnvironment.getApplication()
    /**
     * Realm.init runs first and its result is dropped; the RealmManager is created only after
     * Realm is ready. Every Realm-backed source below shares this one manager.
     */
    val realm = Realm.init(app).let { RealmManager() }
    /**
     * The database is in memory, so each instance starts empty. Main-thread queries are allowed
     * because tests call the DAOs directly on their own thread.
     */
    val database = Room.inMemoryDatabaseBuilder(app, RoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The slash is appended because Retrofit requires a base URL ending in one. Converter
     * factories are consulted in the order they are added.
     */
    val retrofit: Retrofit = Retrofit.Builder().baseUrl("$httpUrl/")
        .addConverterFactory(GsonConverterFactory.create(NetModule().provideGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()
    val zpiRepository = ZpiRepositoryImpl(retrofit.create(ZpiService::class.java))
    /**
     * Shares database.accountPositionDao() with the repository below, so both read and write the
     * same positions.
     */
    val accountsZpiRepository = AccountsZpiRepositoryImpl(retrofit.create(AccountsZpiService::class.java), database.accountPositionDao())
    /**
     * The exchange-token provider always answers a list holding only "eth".
     */
    val localDataSource = LocalDataSource(realm, object : ProvideTokenToExchangeUseCase {
        override fun invoke() = listOf("eth")
    })
    val historyLocalDataSource = HistoryLocalDataSource(realm)
    val pendingHistoryActionLocalDataSource = PendingHistoryActionLocalDataSource(realm)
    /**
     * Two preference reads get fixed default answers. Map plus lets an entry in preferenceAnswers
     * with the same method name replace a default.
     */
    val preferences = calls.fake<UserPreferences>(
        mapOf("getFirebaseToken" to { _: List<Any?> -> "" }, "observeBalanceHidden" to { _: List<Any?> -> Flowable.just(false) }) + preferenceAnswers
    )
    /**
     * One Manager serves both the "/" socket of remoteDataSource and the "/address" socket of the
     * address client. No socket is connected here.
     */
    private val manager = Manager(URI(httpUrl))
    val remoteDataSource = RemoteDataSource(manager, manager.socket("/"))
    /**
     * The chain preference fake receives only preferenceAnswers, without the two preference
     * defaults above.
     */
    val repository = AccountRepository(
        preferences = preferences,
        remoteDataSource = remoteDataSource,
        localDataSource = localDataSource,
        restDataSource = RestDataSource(calls.fake(), calls.fake(), calls.fake(), CryptoManager()),
        historyLocalDataSource = historyLocalDataSource,
        pendingHistoryActionLocalDataSource = pendingHistoryActionLocalDataSource,
        addressAssetsLocalDataSource = AddressAssetsLocalDataSource(realm),
        portfolioLocalDataSource = PortfolioLocalDataSource(realm),
        remoteConfigSource = calls.fake(),
        doNotCachedWalletAddressesList = MemoryCashedAddressesBuffer(),
        portfolioSelectedChainPreference = calls.fake(preferenceAnswers),
        backupManager = BackupManager(app),
        chainConnectingChainRelay = ConnectingChainRelay(),
        accountZpiRepository = accountsZpiRepository,
        accountPositionDao = database.accountPositionDao(),
        addressSocketClient = AddressSocketClient(manager, manager.socket("/address")),
    )
    /**
     * Wallet containers are stored through CipherManager under the name "dalledor.wallet".
     */
    val walletRepository = WalletRepositoryImpl(WalletDataSourceImpl(CipherManager(app), "dalledor.wallet"))
    /** The wallet containers' store, with [walletRepository] and [repository] as WalletModule joins them. */
    val wallets: WalletPrivateRepository = WalletPrivateRepositoryImpl(repository, walletRepository, localDataSource)
}

/**
 * The app's socket client (RemoteDataSource) on the socket.io server of [servers], as NetModule sets its Manager up: its
 * /address socket connected (in the app, by the address socket client that shares it); connect() connects the rest.
 */
fun socketClient(servers: server.LocalServers): RemoteDataSource {
    // The query carries the API token of the started servers, alongside the platform fields.
    val options = io.socket.client.IO.Options().apply {
        transports = arrayOf("websocket"); reconnection = false
        query = "api_token=${servers.options.apiToken}&platform=android&platform_version=400100"
    }
    val manager = Manager(URI.create(servers.socketUrl), options)
    // The "/address" socket is connected before RemoteDataSource receives it. The returned
    // client's own connect() still has to be called by the test.
    return RemoteDataSource(manager, manager.socket("/address").connect())
}
