/*
 * Ties app startup and session upkeep to a lifecycle owner. onCreate runs library and settings
 * setup on the calling thread, then starts a background coroutine for migrations, feature-flag
 * setup, socket subscriptions, chain sync, backup and cleanup. onResume and onPause connect and
 * disconnect the socket service, and add or remove the network listeners. onResume also refetches
 * the fiat rate. Most Rx subscriptions go into one CompositeDisposable, which is cleared in
 * onDestroy along with web storage and cookies. The firstTimeConnect flag limits the address
 * socket's one-time setup to its first connected emission.
 */
package io.dalledor.android.core.domain

import android.Manifest
import android.app.Application
import android.app.backup.BackupManager
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.messaging.FirebaseMessaging
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigUser
import dagger.Lazy
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.IdentifyUserUseCase
import io.dalledor.android.core.data.model.BalanceUpdatesManager
import io.dalledor.android.core.data.model.ExploreUpdatesManager
import io.dalledor.android.core.data.model.WalletUpdatesManager
import io.dalledor.android.core.data.net.socket.SocketConnectivityService
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.WalletOrigin
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.core.data.repository.TransactionHashRepository
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.useCase.DeleteStalePendingTransactionsUseCase
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesForAvailableChainsUseCase
import io.dalledor.android.core.domain.useCase.FixPendingTransactionsUseCase
import io.dalledor.android.core_keys.Keys
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.api.socket.setupSocketLogging
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.dna.useCases.DnaUseCasesProvider
import io.dalledor.android.utils.android.PermissionTools
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.utils.ErrorHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Dependencies wrapped in dagger Lazy are not created until their first get(), so costly use cases
 * stay unbuilt until a step needs them.
 */
class AppSessionMaintenanceInteractor(
    private val socketConnectivityService: SocketConnectivityService,
    private val accountRepository: AccountRepository,
    private val exploreRepository: ExploreRepository,
    private val pushRepository: PushRepository,
    private val networkProvider: NetworkConnectivityProvider,
    private val chainsRepository: ChainsRepository,
    private val userPreferences: UserPreferences,
    private val transactionHashRepository: Lazy<TransactionHashRepository>,
    private val appCoroutineScope: AppCoroutineScope,
    private val appDispatchers: AppDispatchers,
    private val application: Application,
    private val libraryInitializerUseCase: LibraryInitializerUseCase,
    private val identifyUser: Lazy<IdentifyUserUseCase>,
    private val backupManager: Lazy<BackupManager>,
    private val fixPendingTransactionsUseCase: Lazy<FixPendingTransactionsUseCase>,
    private val deleteStalePendingTransactionsUseCase: Lazy<DeleteStalePendingTransactionsUseCase>,
    private val fetchAndSaveChainGasPricesForAvailableChainsUseCase: Lazy<FetchAndSaveChainGasPricesForAvailableChainsUseCase>,
    private val sendAnalyticsEventOnUserUIIDReadyUseCase: SendAnalyticsEventOnUserUIIDReadyUseCase,
    private val errorHandler: Lazy<ErrorHandler>,
    private val dnaUseCasesProvider: DnaUseCasesProvider,
) : DefaultLifecycleObserver {

    /**
     * clear() in onDestroy disposes the held subscriptions but leaves the container usable, so
     * disposables added later through connect() are still tracked.
     */
    private val compositeDisposable = CompositeDisposable()

    // Cleared once the first address socket connection has been handled
    private var firstTimeConnect = true

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Synchronous setup comes first, so dark mode and the default currency are applied before
        // the background work starts.
        initMainThreadInfo()
        initAsyncInfo()
    }

    private fun initMainThreadInfo() {
        libraryInitializerUseCase()

        initAppSettings()

        // Passes a callback that runs once the user UUID is ready; it identifies the user and asks
        // for the app-opened event to be tracked.
        sendAnalyticsEventOnUserUIIDReadyUseCase { identifyUser.get()(shouldTrackAppOpenedEvent = true) }

        setupSocketLogging(isBuildDebug = false)
    }

    /**
     * Everything below runs on the IO dispatcher in sequence. An exception in any step skips all
     * later steps and goes to defaultCoroutineExceptionHandler.
     */
    private fun initAsyncInfo() =
        appCoroutineScope.launch(
            context = appDispatchers.io + defaultCoroutineExceptionHandler,
        ) {
            if (userPreferences.isNeedFixPendingTransactions()) {
                fixPendingTransactionsUseCase.get().invoke()
                // The flag is cleared only after the fix returns. If the fix throws, the flag
                // stays set and the fix is tried again on the next launch.
                userPreferences.setNeedFixPendingTransactions(false)
            }
            // Statsig is initialized before the socket subscriptions and chain sync are set up.
            initializeStatsig()
            subscribeToAddressConnection()
            subscribeToAssetsConnection()
            syncChainsAndGas()

            registerWalletsIfNeeded()
            if (userPreferences.isDataBackupOn) {
                backupManager.get().dataChanged()
            }
            transactionHashRepository.get().resendPending()
            deleteStalePendingTransactions()
            revokeUnusedPermissions()
        }

    private fun initAppSettings() {
        // Marks the market section as not fully updated at every create, so it will be refreshed
        // again.
        ExploreUpdatesManager.isSectionFullyUpdated()["market"] = false

        // A failure here is passed to the error handler and does not stop the currency setup
        // below.
        try {
            AppCompatDelegate.setDefaultNightMode(accountRepository.getDarkMode())
            accountRepository.increaseSessionCount()
        } catch (e: Exception) {
            errorHandler.get().proceed(e)
        }

        val settingsCurrencyName = accountRepository.getNameCurrency()
        // If the stored name matches no Currency title, for example when none is saved, the
        // default falls back to USD.
        val currency = Currency.entries.find { it.title == settingsCurrencyName }
        Currency.default = currency ?: Currency.USD
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        fetchExchangeFiatRate()
        socketConnectivityService.connect()
        // Both listeners are added on every resume and removed on every pause, so each is
        // registered at most once per foreground period.
        networkProvider.addListener(socketConnectivityService)
        networkProvider.addListener(wcConnectionListener)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        socketConnectivityService.disconnect()
        networkProvider.removeListener(socketConnectivityService)
        networkProvider.removeListener(wcConnectionListener)
    }

    /**
     * Held in a field so that the same instance is passed to addListener and removeListener.
     */
    @Suppress("EmptyFunctionBlock")
    private val wcConnectionListener = object : NetworkConnectivityProvider.NetworkConnectivityStateListener {
        override fun onStateChange(state: NetworkConnectivityProvider.NetworkState) {
            // State changes are ignored
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Web storage and cookies from the in-app browser are wiped when the owner is destroyed.
        clearDAppBrowserCache()

        compositeDisposable.clear()
        super.onDestroy(owner)
    }

    fun connect(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    private fun clearDAppBrowserCache() {
        WebStorage.getInstance().deleteAllData()
        // removeAllCookies runs asynchronously and has no callback here; flush writes the cookie
        // store's current state to disk.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    private fun subscribeToAssetsConnection() {
        // Each connection-state emission toggles the mandatory asset price subscription, so prices
        // are re-subscribed after every reconnect.
        val disposable = socketConnectivityService
            .observeConnectionState(SocketTypes.SocketNamespace.ASSETS)
            .subscribe { isConnected ->
                if (isConnected) {
                    exploreRepository.subscribeToMandatoryAssetPrices()
                } else {
                    exploreRepository.unsubscribeFromMandatoryAssetPrices()
                }
            }

        compositeDisposable.add(disposable)
    }

    private fun fetchExchangeFiatRate() {
        val disposable = exploreRepository
            .fetchFiatExchangeRate()
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { Completable.complete() } // silently skip exchange rate error
            .subscribe()

        compositeDisposable.add(disposable)
    }

    private fun subscribeToAddressConnection() {
        // Only connected emissions pass the filter. Every reconnect refetches accounts and the
        // portfolio, and the first one also runs the one-time setup.
        val disposable = socketConnectivityService
            .observeConnectionState(SocketTypes.SocketNamespace.ADDRESS)
            .filter { it }
            .subscribe {
                initDataOnFirstConnection()
                accountRepository.fetchMyAccountsAndSummaryPortfolio(RequestMeta.BACKGROUND_REQUEST)
            }

        compositeDisposable.add(disposable)
    }

    private fun initDataOnFirstConnection() {
        // The flag is read and written only inside the ADDRESS subscriber, with no
        // synchronization.
        if (firstTimeConnect) {
            updateSubscriptionsToPushes()
            val accounts = accountRepository.allAccounts
            initUpdateManager(accounts)
            fetchEthForAllAddresses(accounts)
            firstTimeConnect = false
        }
    }

    private fun syncChainsAndGas() {
        // Fallback chains are added before waiting for the socket, so chain data exists even if
        // the sync below fails.
        chainsRepository.addFallbackChainsIfNeeded()

        // Waits for the first connected CHAIN emission, at most 10 seconds. A timeout or a stream
        // error is replaced with true, so the sync still runs. For example, if the socket never
        // connects, syncChains starts after 10 s. Errors from syncChains itself are only logged.
        val disposable = socketConnectivityService
            .observeConnectionState(SocketTypes.SocketNamespace.CHAIN)
            .subscribeOn(Schedulers.io())
            .filter { it }
            .toFlowable(BackpressureStrategy.LATEST)
            .timeout(10, TimeUnit.SECONDS)
            .firstOrError()
            .onErrorReturn { true }
            .flatMap { chainsRepository.syncChains() }
            .subscribe({ chains ->
                ChainInfo.remoteBuiltin = chains.filter { it.isMainnet() }
                fetchAndSaveChainGasPricesForAvailableChainsUseCase.get()()
            }, Timber::e)

        compositeDisposable.add(disposable)
    }

    private fun initUpdateManager(accounts: List<AddressName>) {
        accounts.forEach { accountRepository.addAddressToUpdateManagers(it.address) }
        // "all_wallets" is registered as an extra aggregate entry next to each address.
        WalletUpdatesManager.addWallet("all_wallets", true)
        BalanceUpdatesManager.addWallet("all_wallets")
    }

    private fun fetchEthForAllAddresses(accounts: List<AddressName>) {
        accounts.forEach { account ->
            val address = account.address
            // Accounts without a mobile provider are labelled "Read only". One "eth" positions
            // request is sent per address.
            val walletType: String = account.mobileProvider?.analyticsName ?: "Read only"
            accountRepository.fetchAddressPositions(listOf(address to walletType), "eth")
        }
    }

    private fun updateSubscriptionsToPushes() {
        // The token is fetched asynchronously. Subscriptions are updated only after the token is
        // saved, and a failed fetch is not handled.
        val tokenTask = FirebaseMessaging.getInstance().token
        tokenTask.addOnSuccessListener { result ->
            pushRepository.saveFirebaseToken(result)
            pushRepository.updateSubscriptions()
        }
    }

    private fun revokeUnusedPermissions() {
        // Runs only on API 33 and above. Of the two permissions, only those currently granted are
        // passed, and they are revoked when the app process is killed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionsToCheck = listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
            ).filter { PermissionTools.isGranted(application, it) }
            application.revokeSelfPermissionsOnKill(permissionsToCheck)
        }
    }

    private suspend fun registerWalletsIfNeeded() {
        // This is a one-time migration gated by a preference. The flag is cleared only after the
        // use case returns.
        if (!userPreferences.isRegisterWalletsMigration()) return

        val wallets = accountRepository.allAccounts
            .filter(AddressNameMapper::isDalledorOrLedgerWallet)
            .map {
                // Each pair holds the lowercased address and whether the wallet origin is
                // Imported.
                with(AddressUtil) { it.address.lowercaseAddress() } to (it.wallet?.origin == WalletOrigin.Imported)
            }

        dnaUseCasesProvider.recordRegisterWalletsUseCase.invoke(wallets)
        userPreferences.setRegisterWalletsMigration(false)
    }

    private fun deleteStalePendingTransactions() {
        // This subscription is not added to compositeDisposable, so onDestroy does not cancel it.
        // Errors are swallowed.
        deleteStalePendingTransactionsUseCase.get()()
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { Completable.complete() } // silently skip pending records removal
            .subscribe()
    }

    private suspend fun initializeStatsig() {
        // Statsig identifies the user by the stored UUID, the same value the analytics callback
        // waits for.
        val userId = userPreferences.UUID
        Statsig.initialize(
            application,
            Keys.statsigToken(),
            StatsigUser(userID = userId),
        )
    }
}
