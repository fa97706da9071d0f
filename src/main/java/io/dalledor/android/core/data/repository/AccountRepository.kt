/*
 * Keeps the user's accounts, portfolios, PnL, charts and asset positions in sync between
 * preferences, the local store and the network, and exposes them as Rx streams. Most reads and
 * writes branch on doNotCachedWalletAddressesList: addresses in that buffer are served from
 * in-memory BehaviorRelay maps keyed by address, and every other address goes through
 * localDataSource. Portfolio, PnL and position fetches run on the io scheduler, and their
 * Disposables are kept in maps keyed by the exact address list, so the dispose helpers can cancel
 * one list or, given an empty list, every job. Adding or deleting an address also updates the
 * Wallet, Balance and History update managers and clears the "all_wallets" summary entry so it can
 * be rebuilt. The init block registers this instance on remoteDataSource, so socket chart and
 * asset responses arrive through onReceivedChart and onReceivedAssets.
 */
package io.dalledor.android.core.data.repository

import android.app.backup.BackupManager
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.model.BalanceUpdatesManager
import io.dalledor.android.core.data.model.ChartUpdatesManager
import io.dalledor.android.core.data.model.DetailAssetUpdatesManager
import io.dalledor.android.core.data.model.HistoryUpdatesManager
import io.dalledor.android.core.data.model.WalletSection
import io.dalledor.android.core.data.model.WalletUpdatesManager
import io.dalledor.android.core.data.model.buffer.ClearAllMemoryCashedAddressAction
import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer
import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.model.db.HistoryLocalDataSource
import io.dalledor.android.core.data.model.db.PendingHistoryActionLocalDataSource
import io.dalledor.android.core.data.model.db.PortfolioLocalDataSource
import io.dalledor.android.core.data.model.mappers.AccountMapper
import io.dalledor.android.core.data.model.mappers.AddressPositionResponseMapper
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.net.RestDataSource
import io.dalledor.android.core.data.realm.model.AccountLoadingState
import io.dalledor.android.core.data.realm.model.getDb
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.ChartEntity
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription
import io.dalledor.android.core.data.realm.model.PnLType
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.data.realm.model.PortfolioPnLDB
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.data.accounts.db.AggregatedAccountTokenPositionDb
import io.dalledor.android.data.accounts.db.daos.AccountPositionDao
import io.dalledor.android.data.accounts.net.requests.NftPriceType
import io.dalledor.android.data.accounts.net.response.AddressPositionResponse
import io.dalledor.android.data.accounts.repository.AccountsZpiRepository
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.data.socket.legacy.AccountEventListener
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.android.data.socket.legacy.activities.FetchActiveAccountsPayload
import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.nullOnThrow
import org.json.JSONObject
import timber.log.Timber
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements PortfolioSelectedChainPreference by delegating to the injected instance, so callers
 * reach those members directly on the repository.
 */
open class AccountRepository(
    preferences: UserPreferences,
    remoteDataSource: RemoteDataSource,
    localDataSource: LocalDataSource,
    private val restDataSource: RestDataSource,
    private val historyLocalDataSource: HistoryLocalDataSource,
    private val pendingHistoryActionLocalDataSource: PendingHistoryActionLocalDataSource,
    private val addressAssetsLocalDataSource: AddressAssetsLocalDataSource,
    private val portfolioLocalDataSource: PortfolioLocalDataSource,
    private val remoteConfigSource: RemoteConfigSource,
    private val doNotCachedWalletAddressesList: MemoryCashedAddressesBuffer,
    private val portfolioSelectedChainPreference: PortfolioSelectedChainPreference,
    private val backupManager: BackupManager,
    private val chainConnectingChainRelay: ConnectingChainRelay,
    private val accountZpiRepository: AccountsZpiRepository,
    private val accountPositionDao: AccountPositionDao,
    private val addressSocketClient: AddressSocketClient
) :
    BaseRepository(preferences, remoteDataSource, localDataSource),
    PortfolioSelectedChainPreference by portfolioSelectedChainPreference,
    AccountEventListener,
    ClearAllMemoryCashedAddressAction {

    /**
     * While set, fetched portfolios are collected into [importedPortfolios] instead of being stored
     */
    var isImporting: Boolean = false
    /**
     * Starts with a default value so that the combineLatest in observePortfolioValue can emit
     * without waiting for this source. Any later accept re-runs that mapping for every subscriber.
     */
    private val refreshPortfolioRelay = BehaviorRelay.createDefault<Any>(Any())

    /**
     * Each public relay below starts empty, so a new subscriber receives nothing until the first
     * accept and then receives the latest value.
     */
    var changedAccountEvent: BehaviorRelay<AddressName> = BehaviorRelay.create()
    var updateAccountList: BehaviorRelay<Pair<List<AddressName>, Boolean>> = BehaviorRelay.create()
    var deletedAccountList: BehaviorRelay<List<AddressName>> = BehaviorRelay.create()
    /**
     * importAccounts pushes the first imported account here, paired with false.
     */
    var newAccountAddedEvents: BehaviorRelay<Pair<AddressName, Boolean>> = BehaviorRelay.create()
    var authenticationAccountEvents: BehaviorRelay<ResultData<AddressName>> = BehaviorRelay.create()
    var accountsBuffer: BehaviorRelay<ResultData<AddressName>> = BehaviorRelay.create()
    var currencyChanged: BehaviorRelay<Boolean> = BehaviorRelay.create()
    var currencyExploreChanged: BehaviorRelay<Boolean> = BehaviorRelay.create()
    var currencyMarketChanged: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * importAccounts appends one (address, analytic provider name) pair per imported account.
     */
    var subscribersToTotalPortfolio: MutableList<Pair<String, String>> = mutableListOf()
    var claimingEvents: BehaviorRelay<Pair<String, Boolean>> = BehaviorRelay.create()
    /**
     * savePortfolio re-pushes the whole importedPortfolios list each time it adds to it while
     * isImporting is set.
     */
    var importedPortfoliosRelay: BehaviorRelay<List<Portfolio>> = BehaviorRelay.create()
    /**
     * Holds the only tracked positions fetch. fetchAddressPositions sets it, and
     * disposeAddressPositionsJob cancels it and sets it back to null.
     */
    private var addressPositionsJob: Disposable? = null
    var importedPortfolios: MutableList<Portfolio> = mutableListOf()

    /**
     * Relays for buffered addresses. Each is created lazily by whichever reader or writer touches
     * the address first, so a writer and a later reader share the same relay.
     */
    private val addressPortfolioRelay: MutableMap<String, BehaviorRelay<Portfolio>> = mutableMapOf()
    private val addressPnlRelay: MutableMap<String, BehaviorRelay<PortfolioPnLDB>> = mutableMapOf()
    private val addressAssetsRelay: MutableMap<String, BehaviorRelay<List<AddressPositionDB>>> = mutableMapOf()
    /**
     * Keyed by the address plus the chain slug list, so one address gets a separate relay for each
     * filter. For example, ("0xabc", []) and ("0xabc", ["eth"]) are different entries, and the
     * slug list must match exactly for a reader to see the writer's chart.
     */
    private val addressChartRelay = ConcurrentHashMap<Pair<String, List<String>>, BehaviorRelay<ChartEntity>>()

    /**
     * Holds names for addresses that are not in the local store.
     * getLive/UnmanagedAddressNameIfPossible seed entries with a bare AddressName, and the
     * observe*AddressName methods create empty ones.
     */
    var addressNameUpdates: MutableMap<String, BehaviorRelay<AddressName>> = mutableMapOf()

    /**
     * Keys compare element by element, so ["a","b"] and ["b","a"] are different jobs. An empty
     * list is never used as a lookup key, because the dispose helpers treat it as "all".
     */
    private val addressPortfolioJobs = ConcurrentHashMap<List<String>, Disposable>()
    private val addressPnlsJob = ConcurrentHashMap<List<String>, Disposable>()

    init {
        // Without this registration the socket layer would have no receiver for chart and asset
        // events.
        remoteDataSource.accountEventListener = this
    }

    /**
     * Both properties read and write preferences on every access and cache nothing here.
     */
    var hideSmallBalance: Boolean
        get() = preferences.hideSmallBalances
        set(hideSmall) {
            preferences.hideSmallBalances = hideSmall
        }

    var overviewViewType: OverviewViewType
        get() = preferences.overviewViewType
        set(value) {
            preferences.overviewViewType = value
        }

    fun getDefaultPublicAddress(): AddressName? = localDataSource.getDefaultAccount()

    fun getDarkMode(): Int = preferences.darkModeSetting

    fun getUUID(): String = preferences.UUID

    /**
     * This is a read-modify-write on preferences with no synchronisation.
     */
    fun increaseSessionCount() {
        preferences.sessionCount = preferences.sessionCount + 1
    }

    fun getNameCurrency(): String = preferences.nameCurrency

    fun getLanguage(): String = preferences.language

    fun saveLanguage(value: String) {
        preferences.language = value
    }

    fun setOnBoardingPassed(isPassed: Boolean) {
        preferences.isOnBoardingPassed = isPassed
    }

    fun setFirstTimeStamp(timestamp: Long) {
        preferences.firstRunTimestamp = timestamp
    }

    fun appReviewed() {
        preferences.isAppReviewed = true
    }

    fun isFingerprintEnabled(): Boolean = preferences.isBiometricEnabled

    fun isPasswordProtectionEnabled(): Boolean =
        preferences.isPasswordProtectionEnabled()

    /**
     * Keeps only entries whose wallet container is non-null, re-filtering on every emission from
     * the local address stream.
     */
    fun observeWalletAddresses(): Flowable<List<AddressName>> = addressNames()
        .map { addressNames -> addressNames.filter { it.wallet != null } }

    /**
     * Swaps in a fresh, empty relay, so later subscribers to remoteConfigSource.showStoriesEvents
     * see no earlier event. Existing subscribers stay attached to the old relay.
     */
    fun clearShowStoriesEvents() {
        val showStoriesEvent = BehaviorRelay.create<Boolean>()
        remoteConfigSource.showStoriesEvents = showStoriesEvent
    }

    @Deprecated("Use [AddressEntity] for safety and support of non-EVM addresses")
    fun doesAccountExist(address: String): Boolean {
        // Normalises the input through formatAnyAddress and then lowercaseAddress before comparing
        // with equalsAddress. The result is true only when a matching account has a non-blank
        // provider.
        try {
            val lowercaseAddress = AddressUtil.lowercaseAddress(AddressUtil.formatAnyAddress(address))
            val provider = allAccounts
                .find { AddressUtil.equalsAddress(it.address, lowercaseAddress) }
                ?.provider
            return provider != null && provider.isNotBlank()
        } catch (e: StringIndexOutOfBoundsException) {
            Timber.e(e)
            return true
        }
    }

    open fun doesAddressExist(address: String): Boolean {
        // Uses plain string equality with no normalisation, so "0xABC" and "0xabc" do not match
        // here, unlike in doesAccountExist.
        return allAccounts.any { it.address == address }
    }

    fun doesMyOrProviderAccountExist(): Boolean {
        return try {
            // Returns true for any account that has a mobile provider or is included in the
            // summary. If the read throws StringIndexOutOfBoundsException, the method logs it and
            // returns false.
            allAccounts.any { it.hasMobileProvider || it.isInSummary }
        } catch (e: StringIndexOutOfBoundsException) {
            Timber.e(e)
            false
        }
    }

    fun doesProviderAccountExist(): Boolean {
        return try {
            // Returns false, after logging, when reading the accounts throws
            // StringIndexOutOfBoundsException.
            allAccounts.any { it.hasMobileProvider }
        } catch (e: StringIndexOutOfBoundsException) {
            Timber.e(e)
            false
        }
    }

    fun isLoggedIn(): Boolean = localDataSource.isLoggedIn()

    fun saveAddresses(addresses: List<AddressName>) {
        localDataSource.updateAddresses(addresses)
        // Tells Android's backup service that app data changed, so the update is included in the
        // next backup. Each writing method below does this after its store change.
        backupManager.dataChanged()
    }

    /**
     * Each address is registered with all three update managers before it is persisted. The
     * summary is then cleared, because its total no longer covers the new set.
     */
    private fun addAddresses(addresses: List<AddressName>, meta: RequestMeta) {
        addresses.forEach { addressName ->
            WalletUpdatesManager.addWallet(addressName.address, initChart = true)
            BalanceUpdatesManager.addWallet(addressName.address)
            HistoryUpdatesManager.addWallet(addressName.address)
        }

        clearSummaryTotalPortfolio(meta)
        localDataSource.addAddresses(addresses)
        backupManager.dataChanged()
    }

    fun clearSummaryTotalPortfolio(meta: RequestMeta) {
        // "all_wallets" is the key used throughout for the combined summary entry.
        localDataSource.deleteAccount("all_wallets")
        historyLocalDataSource.deleteAccountHistoryActions("all_wallets")
        // Cancels the portfolio and PnL jobs keyed by the current summary address list. Jobs keyed
        // by other lists, such as single addresses, keep running.
        disposeAddressPortfolioJob(accountsForSummary.map(AddressName::address))
        disposeAddressPnlJob(accountsForSummary.map(AddressName::address))
        BalanceUpdatesManager.resetSummaryUpdateState()
        WalletUpdatesManager.resetSummaryUpdateState()
    }

    open fun addOrUpdateNewAccount(addressName: AddressName, meta: RequestMeta, isMainAddress: Boolean = true) {
        // Managers are updated and the summary is cleared only for an address the wallet manager
        // does not know yet. Re-adding a known address only updates its stored record.
        if (!WalletUpdatesManager.isWalletExist(addressName.address)) {
            WalletUpdatesManager.addWallet(addressName.address, initChart = true)
            BalanceUpdatesManager.addWallet(addressName.address)
            HistoryUpdatesManager.addWallet(addressName.address)
            clearSummaryTotalPortfolio(meta)
        }
        localDataSource.addOrUpdateWatchOnlyAddress(addressName, isMainAddress)
        backupManager.dataChanged()
    }

    fun deleteAddress(address: String, meta: RequestMeta): Observable<Boolean> {
        // Summary jobs are cancelled first, while the list still contains the address, so that the
        // key matches the list used when those jobs were started.
        disposeAddressPortfolioJob(accountsForSummary.map(AddressName::address))
        disposeAddressPnlJob(accountsForSummary.map(AddressName::address))
        val account: AddressName? = getAccount(address)
        BalanceUpdatesManager.resetSummaryUpdateState()
        WalletUpdatesManager.resetSummaryUpdateState()
        WalletUpdatesManager.removeWallet(address)
        BalanceUpdatesManager.removeWallet(address)
        HistoryUpdatesManager.removeWallet(address)
        clearSummaryTotalPortfolio(meta)
        // Removes the account record, its PnL, widget NFTs, history and pending history actions
        // from the local stores.
        localDataSource.deleteAccount(address)
        portfolioLocalDataSource.deletePortfolioPnl(address)
        deleteAddressWidgetNFTs(address)
        historyLocalDataSource.deleteAccountHistoryActions(address)
        pendingHistoryActionLocalDataSource.deleteAccountHistoryActions(address)
        // The address's own single-address portfolio and PnL jobs are cancelled only when a stored
        // account existed.
        account?.let {
            disposeAddressPortfolioJob(listOf(account.address))
            disposeAddressPnlJob(listOf(account.address))
        }
        val summaryAccounts = accountsForSummary
        val firstSummaryAccount = summaryAccounts.firstOrNull()
        // Rebuilds the summary from the remaining summary accounts, using the first one's provider
        // name, or "" when none remain. With no summary accounts left, the fetch runs with an
        // empty address list.
        fetchPortfolio(
            summaryAccounts.map(AddressName::address),
            firstSummaryAccount?.let { it.getAnalyticNameProvider() } ?: "",
            meta
        )
        backupManager.dataChanged()
        // Always emits true. Every step above runs synchronously before the Observable is
        // returned.
        return Observable.just(true)
    }

    fun deleteAllAccounts(meta: RequestMeta) {
        // Passing "all_wallets" clears the summary entry and starts a summary refetch before the
        // per-account loop runs.
        deleteAddress("all_wallets", meta)
        // Unlike deleteAddress, this loop touches only the local stores for each account.
        allAccounts.forEach {
            deleteAddressWidgetNFTs(it.address)
            localDataSource.deleteAccount(it.address)
            portfolioLocalDataSource.deletePortfolioPnl(it.address)
            historyLocalDataSource.deleteAccountHistoryActions(it.address)
            pendingHistoryActionLocalDataSource.deleteAccountHistoryActions(it.address)
        }
        backupManager.dataChanged()
    }

    /**
     * All three lists are queried from the local store on every access. isInSummary = true selects
     * the user's own accounts, and false selects the watchlist.
     */
    val allAccounts: List<AddressName>
        get() = localDataSource.getAllAddresses()

    val watchlistAccounts: List<AddressName>
        get() = localDataSource.getAllAddresses(isInSummary = false)

    val myAccounts: List<AddressName>
        get() = localDataSource.getAllAddresses(isInSummary = true)

    fun isInSummary(address: String): Boolean {
        // Matches addresses by exact string equality.
        return myAccounts.any { it.address == address }
    }

    fun getMyAndProviderAccounts() = localDataSource
        .getMyAndProviderAccounts()
        .map { AccountMapper.mapAccountTmpToEntity(it, preferences) }

    /**
     * When no account is marked selected, the first account becomes the default and its address is
     * returned. The method returns null when an account is already selected or the list is empty.
     * For example, with accounts [A, B] and none selected, A is set as default and A's address is
     * returned.
     */
    fun setDefaultAccountForUsersAccounts(): String? {
        val myAndProviderAccounts: List<Account> = getMyAndProviderAccounts()

        if (myAndProviderAccounts.none { it.isSelectedAccount }) {
            val defaultAccount = myAndProviderAccounts.firstOrNull()

            defaultAccount?.publicAddress?.let { publicAddress ->
                setDefaultAccount(defaultAccount.publicAddress)
                return publicAddress
            }

            return null
        }

        return null
    }

    /**
     * Keeps only accounts whose provider is exactly MobileWalletProvider.Dalledor.
     */
    fun getDalledorAccounts() = localDataSource
        .getMyAndProviderAccounts()
        .filter { it.provider == MobileWalletProvider.Dalledor }
        .map { AccountMapper.mapAccountTmpToEntity(it, preferences) }

    fun getDalledorOrConnectedAccounts() = localDataSource
        .getDalledorOrConnectedAccounts()
        .map { AccountMapper.mapAccountTmpToEntity(it, preferences) }


    /**
     * Re-maps the whole list whenever either the stored accounts or the balance-hidden flag emits.
     */
    fun observeAccounts(): Flowable<List<Account>> {
        return Flowable.combineLatest(
            localDataSource.observeAllAccounts(),
            preferences.observeBalanceHidden(),
        ) { accountsTmp, isHidden ->
            accountsTmp.map {
                AccountMapper.mapAccountTmpToEntity(it, isBalanceHidden = isHidden)
            }
        }
    }

    val accounts: List<AccountTmpDTO>
        get() = localDataSource.getAccounts()

    /**
     * Produces the same mapping from the same two sources as observeAccounts.
     */
    fun observeLiveAccounts(): Flowable<List<Account>> {
        return Flowable.combineLatest(
            localDataSource.observeAllAccounts(),
            preferences.observeBalanceHidden(),
        ) { accountsTmp, isHidden ->
            accountsTmp.map {
                AccountMapper.mapAccountTmpToEntity(
                    it,
                    isBalanceHidden = isHidden
                )
            }
        }
    }

    fun observeMyAccounts(): Flowable<List<Account>> {
        return Flowable
            .combineLatest(
                localDataSource.observeMyAccounts(),
                preferences.observeBalanceHidden(),
            ) { accountsTmp, isHidden ->
                accountsTmp.map {
                    AccountMapper.mapAccountTmpToEntity(it, isBalanceHidden = isHidden)
                }
            }
    }

    fun observeEligibleWalletsForDappConnection(): Flowable<List<Account>> {
        // The filter object trims the stored account list before it is combined, and the mapper
        // object acts as the combine function.
        return Flowable.combineLatest(
            localDataSource.observeAllAccounts().map(EligibleDappWalletsFilter),
            preferences.observeBalanceHidden(),
            EligibleDappWalletsMapper
        )
    }

    fun observeConnectedAccounts(): Flowable<List<Account>> {
        return Flowable.combineLatest(
            localDataSource.observeAllAccounts().map(ConnectedAccountsFilter),
            preferences.observeBalanceHidden(),
            ConnectedAccountsMapper
        )
    }

    fun observeWatchlistAccounts(): Flowable<List<Account>> {
        return Flowable
            .combineLatest(
                localDataSource.observeWatchlistAccounts(),
                preferences.observeBalanceHidden(),
            ) { accountsTmp, isHidden ->
                accountsTmp.map {
                    AccountMapper.mapAccountTmpToEntity(it, isBalanceHidden = isHidden)
                }
            }
    }

    fun observeMyAndProviderEVMAccounts(): Flowable<List<Account>> {
        return Flowable
            .combineLatest(
                localDataSource.observeMyAndProviderEVMAccounts(),
                preferences.observeBalanceHidden(),
            ) { accountsTmp, isHidden ->
                accountsTmp.map {
                    AccountMapper.mapAccountTmpToEntity(it, isBalanceHidden = isHidden)
                }
            }
    }

    fun observeDefaultAccount(): Flowable<Optional<Account>> {
        return Flowable
            .combineLatest(
                localDataSource.getDefaultAccountFlowable(),
                preferences.observeBalanceHidden(),
            ) { accountTmp, isHidden ->
                when (accountTmp) {
                    is Some -> {
                        // The balance-hidden flag only triggers a re-emission. The mapping itself
                        // reads preferences, and any non-Some value becomes an empty Optional.
                        AccountMapper.mapAccountTmpToEntity(accountTmp.toNullable(), preferences)
                            .toOptional()
                    }
                    else -> null.toOptional()
                }
            }
    }

    fun getAccount(address: String): AddressName? = localDataSource.getAccount(address)

    fun getAccountBy(addressOrIdentityOrLocalName: String, chainNamespace: ChainNamespace?): AddressName? {
        // A null namespace is passed through as null.
        return localDataSource.getAccountBy(addressOrIdentityOrLocalName, chainNamespace?.getDb())
    }

    fun getAccountRefreshed(address: String): AddressName? =
        localDataSource.getAccountRefresh(address)

    fun setDefaultAccount(address: String) {
        localDataSource.setDefaultAccountAddress(address)
    }

    /**
     * Starts one portfolio fetch for the address list and stores its Disposable under that exact
     * list, replacing the map entry for an equal list. On error, the job for that key is disposed
     * and removed.
     */
    private fun fetchPortfolio(
        addresses: List<String>,
        analyticsProviderName: String,
        meta: RequestMeta
    ) {
        addressPortfolioJobs[addresses] = accountZpiRepository.getWalletPortfolio(
            addresses = addresses,
            currency = Currency.default,
            mobileWalletProvider = analyticsProviderName,
            nftPriceType = if (preferences.includeNFTsInTotal) {
                NftPriceType.FLOOR_PRICE
            } else {
                NftPriceType.NOT_INCLUDED
            },
            meta = meta.apiValue
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                FetchPortfolioHandler(addresses, this),
                {
                    disposeAddressPortfolioJob(addresses)
                })
    }

    /**
     * Single-address entry point. The job is stored under listOf(address), which keeps it separate
     * from any multi-address job that includes the same address.
     */
    open fun fetchPortfolio(
        address: String,
        analyticsProviderName: String,
        meta: RequestMeta
    ) {
        fetchPortfolio(
            addresses = listOf(address),
            analyticsProviderName = analyticsProviderName,
            meta
        )
    }

    /**
     * Follows the same job pattern as fetchPortfolio, but for PnL, and passes the default
     * currency's title.
     */
    private fun fetchWalletPnl(
        addresses: List<String>
    ) {
        addressPnlsJob[addresses] = accountZpiRepository.getWalletPnL(
            addresses = addresses,
            currency = Currency.default.title
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                FetchWalletPnlHandler(addresses, this),
                {
                    disposeAddressPnlJob(addresses)
                })
    }

    fun getPortfolio(address: String): Portfolio? = localDataSource.getUserPortfolio(address)

    fun observeTotalPortfolio(address: String, meta: RequestMeta): Flowable<Optional<Portfolio>> {
        // For a buffered address, every call starts a new fetch with the provider name "Read only"
        // and returns the relay. That relay emits only after savePortfolio has accepted a value.
        if (doNotCachedWalletAddressesList.contains(address)) {
            fetchPortfolio(address, "Read only", meta)

            if (!addressPortfolioRelay.containsKey(address)) {
                addressPortfolioRelay[address] = BehaviorRelay.create()
            }

            return addressPortfolioRelay[address]!!
                .map { it.toOptional() }
                .toFlowable(BackpressureStrategy.LATEST)
        } else {
            // For a stored address, the local query's first row is emitted, or an empty Optional
            // when there are no rows.
            return localDataSource.getTotalPortfolio(address)
                .map { it.firstOrNull().toOptional() }
        }
    }

    fun getTotalPortfolio(address: String, meta: RequestMeta): Portfolio? {
        // Always reads an unmanaged copy from the local store, whether or not the address is
        // buffered.
        return localDataSource.getUnmanagedTotalPortfolio(address)
    }

    fun observePortfolioValue(
        address: String,
        meta: RequestMeta
    ): Flowable<Optional<PortfolioValueEntity>> {
        // Re-emits when the portfolio, the hidden flag or refreshPortfolioRelay emits. A missing
        // portfolio becomes an empty Optional.
        return Flowable.combineLatest(
            observeTotalPortfolio(address, meta),
            preferences.observeBalanceHidden(),
            refreshPortfolioRelay.toFlowable(BackpressureStrategy.LATEST)
        ) { portfolio, isBalanceHidden, _ ->
            portfolio.toNullable()?.let { AccountMapper.mapPortfolioToValueEntity(it, isBalanceHidden) }.toOptional()
        }
    }

    fun updateSelectedPnlType(address: String, pnlType: PnLType) {
        // For a buffered address, the current PnL object is changed in place and then re-accepted,
        // so subscribers receive it again with the new type. If the relay has no value yet,
        // nothing is emitted.
        if (doNotCachedWalletAddressesList.contains(address)) {
            if (!addressPnlRelay.containsKey(address)) {
                addressPnlRelay[address] = BehaviorRelay.create()
            }
            addressPnlRelay[address]?.value?.selectedPnLType = pnlType.value
            addressPnlRelay[address]?.value?.let { addressPnlRelay[address]?.accept(it) }
        } else {
            portfolioLocalDataSource.updateSelectedPnlType(address, pnlType)
        }
    }

    fun observeSummaryPortfolio(): Flowable<Optional<PortfolioValueEntity>> {
        // Reads the stored "all_wallets" row and drops consecutive values that are equal.
        return Flowable.combineLatest(
            localDataSource.getTotalPortfolio("all_wallets"),
            preferences.observeBalanceHidden()
        ) { portfolio, isBalanceHidden ->
            portfolio.firstOrNull()?.let { AccountMapper.mapPortfolioToValueEntity(it, isBalanceHidden) }.toOptional()
        }.distinctUntilChanged()
    }

    fun observePortfolioPnl(address: String): Flowable<Optional<PortfolioPnLDB>> {
        // Every call starts a new PnL fetch for this single address, whichever branch then serves
        // the result.
        fetchWalletPnl(listOf(address))

        if (doNotCachedWalletAddressesList.contains(address)) {
            if (!addressPnlRelay.containsKey(address)) {
                addressPnlRelay[address] = BehaviorRelay.create()
            }
            // Starts with an empty PortfolioPnLDB, so subscribers get a value before the fetch
            // delivers one.
            return addressPnlRelay[address]!!
                .map { it.toOptional() }
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(Flowable.just(PortfolioPnLDB().toOptional()))
        } else {
            return portfolioLocalDataSource.getPortfolioPnl(
                address = address
            )
        }
    }

    /**
     * Each pair is (address, provider name). Positions are always fetched, and the portfolio fetch
     * uses the first pair's provider name.
     */
    fun fetchAddress(
        address: List<Pair<String, String>>,
        meta: RequestMeta,
        doNotFetchPortfolio: Boolean = false
    ) {
        fetchAddressPositions(address)
        if (!doNotFetchPortfolio) {
            fetchPortfolio(address.map { it.first }, address.firstOrNull()?.second ?: "", meta)
        }
    }

    fun getAddressChart(
        addresses: List<Pair<String, String>>,
        chartPeriod: ChartPeriod,
        chainSlugs: List<String> = emptyList(),
    ): Flowable<List<ChartEntity>> {
        fetchAddressChart(addresses, chartPeriod, chainSlugs)
        // Zero or several addresses map to the "all_wallets" key, and exactly one maps to that
        // address. For example, [("0xa","x"),("0xb","y")] reads the summary chart.
        val key = if (addresses.size != 1) {
            "all_wallets"
        } else {
            addresses.first().first
        }
        // The inner return exits the whole function with the relay stream for a buffered key.
        return if (doNotCachedWalletAddressesList.contains(key)) {
            val addressToObserve = key to chainSlugs
            if (!addressChartRelay.containsKey(addressToObserve)) {
                addressChartRelay[addressToObserve] = BehaviorRelay.create()
            }
            return addressChartRelay[addressToObserve]!!
                .map { listOf(it) }
                .toFlowable(BackpressureStrategy.LATEST)
        } else {
            localDataSource.getChartForPeriod(key, chartPeriod, chainSlugs)
        }
    }

    fun fetchAddressChart(
        addresses: List<Pair<String, String>>,
        chartPeriod: ChartPeriod,
        chainSlugs: List<String> = emptyList(),
    ) {
        // Only sends the socket request. The chart arrives later through onReceivedChart.
        remoteDataSource.getAddressChart(addresses, chartPeriod, chainSlugs)
    }

    fun unsubscribeFromUpdatesAddress() {
        disposeAddressPositionsJob()
    }

    open fun isAccountInBuffer(address: String): Boolean {
        // Returns true only when a relay exists for the address and has already received a value.
        return addressNameUpdates.containsKey(address) && addressNameUpdates[address]!!.hasValue()
    }

    fun fetchAccountActivities(addresses: List<String>): Single<List<AccountActivityEntity>> {
        // Takes the first response only. The Single fails if the stream errors or completes
        // without emitting.
        return addressSocketClient.get(
            payload = FetchActiveAccountsPayload(addresses = addresses)
        )
            .map(FetchAccountActivitiesMapper)
            .firstOrError()
    }

    internal fun savePortfolio(portfolio: Portfolio, address: String) {
        // While importing, portfolios are only collected, with no store write and no
        // update-manager change.
        if (!isImporting) {
            if (doNotCachedWalletAddressesList.contains(address)) {
                if (!addressPortfolioRelay.containsKey(address)) {
                    addressPortfolioRelay[address] = BehaviorRelay.create()
                }
                addressPortfolioRelay[address]?.accept(portfolio)
            } else {
                localDataSource.updatePortfolio(portfolio)
            }
            // Both the buffered and stored paths then mark the balance and the TotalValue section
            // as updated for this address.
            BalanceUpdatesManager.updateBalanceState(address, true)
            WalletUpdatesManager.updateWalletSectionState(address, WalletSection.TotalValue, true)
        } else {
            importedPortfolios.add(portfolio)
            importedPortfoliosRelay.accept(importedPortfolios)
        }
    }

    internal fun savePortfolioPnl(portfolioPnlDb: PortfolioPnLDB) {
        // Routes by the address carried inside the PnL object itself.
        if (doNotCachedWalletAddressesList.contains(portfolioPnlDb.address)) {
            if (!addressPnlRelay.containsKey(portfolioPnlDb.address)) {
                addressPnlRelay[portfolioPnlDb.address] = BehaviorRelay.create()
            }
            addressPnlRelay[portfolioPnlDb.address]?.accept(portfolioPnlDb)
        } else {
            portfolioLocalDataSource.updatePortfolioPnl(portfolioPnlDb)
        }
    }

    override fun onReceivedChart(jsonObject: JSONObject) {
        val address = ResponseParser.getAddress(jsonObject)
        // Chain slugs default to ["all"] when the response carries none. This default is used only
        // for the empty-chart entity below.
        val chainSlugs = ResponseParser.getChainSlugs(jsonObject).ifEmpty { listOf("all") }

        val others = ResponseParser.getPayload(jsonObject).getJSONObject("charts")
        // A "charts" object containing "others" is treated as a real chart. getJSONObject throws
        // if the payload has no "charts" object.
        if (others.has("others")) {
            val chartEntity = ResponseParser.getChartEntity(jsonObject)

            if (doNotCachedWalletAddressesList.contains(address)) {
                // The relay key uses the entity's own chain slugs, which must equal the slugs the
                // reader passed to getAddressChart.
                val addressToObserve = address to chartEntity.chainSlugs.toList()
                if (!addressChartRelay.containsKey(addressToObserve)) {
                    addressChartRelay[addressToObserve] = BehaviorRelay.create()
                }
                addressChartRelay[addressToObserve]?.accept(chartEntity)
            } else {
                localDataSource.updateChartEntity(chartEntity)
            }
            WalletUpdatesManager.updateWalletSectionState(address, WalletSection.Chart, true)
            // ChartPeriod.valueOf throws IllegalArgumentException for a period name the enum does
            // not define.
            ChartUpdatesManager.updateChartPeriod(address, ChartPeriod.valueOf(chartEntity.chartPeriod))
        } else {
            val chartPeriod = ResponseParser.getChartsType(jsonObject)
            val chartPeriodEnum = ChartPeriod.valueOf(chartPeriod)
            val emptyEntity = ChartEntity(address, chartPeriod, "[]", true, chainSlugs)
            // An empty "[]" chart is always written to the local store, even for buffered
            // addresses, and the chart section is still marked as updated.
            localDataSource.updateChartEntity(emptyEntity)
            WalletUpdatesManager.updateWalletSectionState(address, WalletSection.Chart, true)
            ChartUpdatesManager.updateChartPeriod(address, chartPeriodEnum)
        }
    }

    fun updateAddressPositionAfterSendAction(
        accountAddress: String,
        assetCode: String,
        chainSlug: String,
        sentAssetQuantity: BigDecimal,
        sentAssetValueFiat: Double
    ) {
        addressAssetsLocalDataSource.updateAddressPositionAfterSendAction(
            accountAddress,
            assetCode,
            chainSlug,
            sentAssetQuantity,
            sentAssetValueFiat
        )
    }

    private fun saveAddressPositions(
        address: String,
        assetCodes: List<String>?,
        addressPositions: List<AddressPositionResponse>
    ) {
        // Drops positions that have no asset, have a null or blank asset name, or have no chain,
        // then maps the rest into DB rows for this address.
        val connectedChains = AddressPositionResponseMapper.map(
            address,
            addressPositions
                .filter {
                    it.asset != null && it.asset?.name?.isNotBlank() ?: false && it.chain != null
                }
        )
        val chainsForConnect = chainConnectingChainRelay.getConnectingChains()
        // Each position whose chain slug matches a chain currently waiting to connect marks that
        // chain connected. A chain can be passed to chainConnect once per matching position.
        connectedChains
            .forEach { addressAndPosition ->
                chainsForConnect.find { it.slug == addressAndPosition.chainSlug }?.let {
                    chainConnectingChainRelay.chainConnect(it)
                }
            }

        if (!assetCodes.isNullOrEmpty()) {
            // Detail-asset state is updated only when exactly one asset code was requested.
            if (assetCodes.size == 1) {
                DetailAssetUpdatesManager.updateSectionState(
                    assetCodes[0],
                    DetailAssetUpdatesManager.Section.AddressAsset
                )
            }
            if (doNotCachedWalletAddressesList.contains(address)) {
                if (!addressAssetsRelay.containsKey(address)) {
                    addressAssetsRelay[address] = BehaviorRelay.create()
                }

                addressAssetsRelay[address]?.accept(connectedChains)
            } else {
                // A request limited to asset codes and a full request use different local-store
                // calls, saveAddressPositions and updateAddressPositions.
                localDataSource.saveAddressPositions(address, connectedChains.toMutableList())
            }
        } else {
            if (doNotCachedWalletAddressesList.contains(address)) {
                if (!addressAssetsRelay.containsKey(address)) {
                    addressAssetsRelay[address] = BehaviorRelay.create()
                }

                addressAssetsRelay[address]?.accept(connectedChains)
            } else {
                localDataSource.updateAddressPositions(address, connectedChains.toMutableList())
            }
        }

        // The AssetList section is marked as updated on every path, including when the filtered
        // list is empty.
        WalletUpdatesManager.updateWalletSectionState(address, WalletSection.AssetList, true)
    }

    fun getDisplayableAddressAssets(
        address: String,
        chainSlug: String? = null,
        type: AddressPositionType? = null,
        shouldBeCopied: Boolean = false
    ): Flowable<List<AddressPositionDB>> {
        // For buffered addresses, the chainSlug, type and shouldBeCopied filters are not applied,
        // and the relay emits the full list it received.
        return if (doNotCachedWalletAddressesList.contains(address)) {
            if (!addressAssetsRelay.containsKey(address)) {
                addressAssetsRelay[address] = BehaviorRelay.create()
            }

            addressAssetsRelay[address]!!.toFlowable(BackpressureStrategy.LATEST)
        } else {
            localDataSource.getDisplayableAddressAssets(
                address, chainSlug, type, shouldBeCopied
            )
        }
    }

    fun fetchAddressPositions(
        address: List<Pair<String, String>>,
        assetCode: String? = null
    ) {
        val addresses = address.map { it.first }
        // A null assetCode becomes a null list, so the request is not limited to particular
        // assets.
        val assetCodes = assetCode?.let { listOf(it) }
        // Only one positions job is tracked at a time. A new call overwrites the reference without
        // disposing the earlier job, and each job clears the reference when it finishes, succeeds
        // or fails, unless a newer job has taken it.
        var job: Disposable? = null
        // The var is captured by both callbacks, so each can check by identity whether it is still
        // the tracked job.
        job = accountZpiRepository.getWalletPositions(
            addresses = addresses,
            mobileWalletProvider = address.firstOrNull()?.second ?: "",
            assetIds = assetCodes
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { response ->
                    val key = if (addresses.size == 1) {
                        addresses[0]
                    } else {
                        "all_wallets"
                    }

                    saveAddressPositions(
                        key,
                        assetCodes,
                        response.orEmpty()
                    )

                    if (addressPositionsJob === job) disposeAddressPositionsJob()
                },
                {
                    // A failed fetch only drops the job, no new request is sent
                    if (addressPositionsJob === job) disposeAddressPositionsJob()
                }
            )
        addressPositionsJob = job
    }

    fun unsubscribeFromAddressPositionsUpdates() {
        // Performs the same cancellation as unsubscribeFromUpdatesAddress.
        disposeAddressPositionsJob()
    }

    fun renameWallet(address: String, name: String) {
        localDataSource.renameWallet(address, name)
    }

    override fun onReceivedAssets(jsonObject: JSONObject) {
        val assets = ResponseParser.getAssets(jsonObject)
        // Throws if the response has no "meta" object or no "currency" string.
        val currencyCode = jsonObject.getJSONObject("meta").getString("currency")
        val defaultCurrencyCode = Currency.default.title

        // Assets priced in a currency other than the current default are dropped. For example,
        // with a default of "usd", a response tagged "eur" changes nothing.
        if (defaultCurrencyCode == currencyCode) {
            localDataSource.updateAssets(assets)
        }
    }

    fun getAccountLoadingState(address: String): AccountLoadingState {
        // Buffered addresses always report a loaded state without reading the store.
        return if (doNotCachedWalletAddressesList.contains(address)) {
            AccountLoadingState(address, true, true)
        } else {
            localDataSource.getAccountLoadingState(address)
        }
    }

    fun cancelPortfolioRequestForAll() {
        // An empty list tells each dispose helper to cancel and clear every portfolio and PnL job.
        disposeAddressPortfolioJob(emptyList())
        disposeAddressPnlJob(emptyList())
    }

    fun saveCurrency(meta: RequestMeta, currency: String): Observable<String> {
        // The currency is stored first, so the refetch below already uses the new default. Cached
        // prices are then deleted.
        preferences.nameCurrency = currency

        fetchAllAccountsWithSummaryPortfolio(meta)
        localDataSource.deletePrices()

        return Observable.just(currency)
    }

    fun getAccountPublicInfo(address: String): AddressName {
        return if (doNotCachedWalletAddressesList.contains(address)) {
            // For buffered addresses, any exception from reading the relay is turned into null by
            // nullOnThrow, and the result falls back to a bare AddressName.
            nullOnThrow { addressNameUpdates[address]?.value } ?: AddressName(address)
        } else {
            localDataSource.getAddressName(address)
        }
    }

    fun getAccountsBy(address: List<String>): List<AddressName> {
        return localDataSource.getAddressNameBy(address)
    }

    private fun addressNames(): Flowable<List<AddressName>> {
        return localDataSource.getAllAddressNames()
    }

    fun getManagedAddressName(address: String): AddressName {
        return if (doNotCachedWalletAddressesList.contains(address)) {
            nullOnThrow { addressNameUpdates[address]?.value } ?: AddressName(address)
        } else {
            // For non-buffered addresses, the !! throws NullPointerException when the store has no
            // managed record.
            localDataSource.getManagedAddressName(address)!!
        }
    }

    fun getLiveAddressNameIfPossible(address: String): AddressName? {
        // Three outcomes: a stored record is returned. An unknown address is logged to Crashlytics
        // and then buffered with a seeded relay, unless it is "all_wallets", which yields null. An
        // address that is already buffered gets its relay value or a bare AddressName.
        val addressName = localDataSource.getManagedAddressName(address)

        return addressName
            ?: if (!doNotCachedWalletAddressesList.contains(address)) {
                FirebaseCrashlytics.getInstance().log(
                    "getManagedAddressName and buffer is null for " + address + ", localAddresses: "
                            + allAccounts.joinToString(", ") {
                        it.address
                    }
                )
                if (address != "all_wallets") {
                    val newAddressName = AddressName(address)
                    // After this, every buffered branch in the class serves the address from
                    // memory.
                    doNotCachedWalletAddressesList.add(address)
                    addressNameUpdates[address] = BehaviorRelay.createDefault(newAddressName)
                    newAddressName
                } else {
                    null
                }
            } else {
                nullOnThrow { addressNameUpdates[address]?.value }
                    ?: AddressName(address)
            }
    }

    /**
     * Same three outcomes as getLiveAddressNameIfPossible, but it reads with getAccount and does
     * not log to Crashlytics.
     */
    fun getUnmanagedAddressNameIfPossible(address: String): AddressName? {
        val addressName = localDataSource.getAccount(address)

        return addressName
            ?: if (!doNotCachedWalletAddressesList.contains(address)) {
                if (address != "all_wallets") {
                    val newAddressName = AddressName(address)
                    doNotCachedWalletAddressesList.add(address)
                    addressNameUpdates[address] = BehaviorRelay.createDefault(newAddressName)
                    newAddressName
                } else {
                    null
                }
            } else {
                nullOnThrow { addressNameUpdates[address]?.value }
                    ?: AddressName(address)
            }
    }

    fun initUpdateFromNetFlags() {
        localDataSource.createTokenToExchange(tokenToExchange)
    }

    fun getAddressAsset(
        addressWallet: String,
        assetCode: String ,
        types: List<AddressPositionType> = listOf(AddressPositionType.asset),
    ): List<AddressPositionDB> {
        // Searches all chains, skips zero quantities, and passes the position types as enum names.
        return addressAssetsLocalDataSource.getAddressAsset(
            addressWallet = addressWallet,
            assetCode = assetCode,
            chainSlug = null,
            filterQuantityZero = true,
            types = types.map { it.name }.toTypedArray()
        )
    }

    fun observeAddressPositionForAssetCode(
        addressWallet: String,
        assetCode: String,
        types: List<AddressPositionType> = listOf(AddressPositionType.asset),
    ): Flowable<Optional<List<AddressPositionDB>>> {
        return localDataSource.observeAddressAsset(
            addressWallet = addressWallet,
            assetCode =  assetCode,
            chainSlug = null,
            filterQuantityZero = true,
            types = types.map { it.name }.toTypedArray()
        ).map { it.toOptional() }
    }

    fun getAccountsAssetPositions(
        accountAddressList: List<String>,
        assetCode: String
    ): List<AddressPositionDB> {
        // Covers plain holdings plus deposit, staked and loan positions across the given accounts.
        val types = listOf(
            AddressPositionType.asset,
            AddressPositionType.deposit,
            AddressPositionType.staked,
            AddressPositionType.loan
        )
        return addressAssetsLocalDataSource.getAccountsAssetPositions(
            accountAddressList,
            assetCode,
            types.map { it.name }.toTypedArray()
        )
    }

    fun isAccountHoldsAssetPosition(
        accountAddress: String,
        assetCode: String,
        types: List<AddressPositionType> = listOf(
            AddressPositionType.asset,
            AddressPositionType.deposit,
            AddressPositionType.staked,
            AddressPositionType.loan
        )
    ): Boolean {
        return addressAssetsLocalDataSource.isAccountHoldsAssetPosition(
            accountAddress,
            assetCode,
            types.map { it.name }.toTypedArray()
        )
    }

    fun observeAddressPositionForAssetCodes(
        addressWallet: String,
        assetCodes: List<String>,
        types: List<AddressPositionType> = listOf(AddressPositionType.asset),
        chainCode: ChainCode? = null
    ): Flowable<Optional<List<AddressPositionDB>>> {
        // A null chainCode searches all chains.
        return addressAssetsLocalDataSource.observeAddressAsset(
            addressWallet = addressWallet,
            assetCodes = assetCodes,
            chainSlug = chainCode?.slug,
            filterQuantityZero = true,
            types = types.map { it.name }.toTypedArray()
        ).map { it.toOptional() }
    }

    /**
     * Read from the store on every access. These are the addresses whose combined total is stored
     * as "all_wallets".
     */
    val accountsForSummary: List<AddressName>
        get() = localDataSource.getMyWalletAddresses()

    fun resetSummaryTotalPortfolioSubscribe(meta: RequestMeta) {
        // The provider name comes from the first summary account, or is "" when there are none.
        val accounts = accountsForSummary.map { it.address to it.getAnalyticNameProvider() }
        val firstAccount = accounts.firstOrNull()
        fetchPortfolio(accounts.map { it.first }, firstAccount?.second ?: "", meta)
    }

    fun fetchAllAccountsWithSummaryPortfolio(meta: RequestMeta) {
        fetchAccountsWithSummaryPortfolio(allAccounts, meta)
    }

    fun fetchMyAccountsAndSummaryPortfolio(meta: RequestMeta) {
        fetchAccountsWithSummaryPortfolio(myAccounts, meta)
    }

    fun fetchAddressPortfolio(
        meta: RequestMeta,
        addressName: AddressName,
        action: SocketTypes.Action = SocketTypes.Action.GET
    ) {
        fetchPortfolio(
            addressName.address, addressName.getAnalyticNameProvider(), meta
        )
    }

    /**
     * Fetches the summary total first, then each account on its own. If the summary holds only
     * account A and A is in accountList, both fetches use the key [A], and the second overwrites
     * the first job's map entry.
     */
    private fun fetchAccountsWithSummaryPortfolio(accountList: List<AddressName>, meta: RequestMeta) {
        val summaryAccounts = accountsForSummary
        val summaryAccount = summaryAccounts.firstOrNull()
        fetchPortfolio(
            summaryAccounts.map { it.address }, summaryAccount?.getAnalyticNameProvider()
                ?: "", meta
        )
        accountList.forEach {
            fetchPortfolio(
                it.address, it.getAnalyticNameProvider(), meta
            )
        }
    }

    fun fetchWatchlistAccounts(meta: RequestMeta, action: SocketTypes.Action = SocketTypes.Action.SUBSCRIBE) {
        // Starts one single-address portfolio fetch per watchlist account.
        watchlistAccounts.forEach {
            fetchPortfolio(it.address, it.getAnalyticNameProvider(), meta)
        }
    }

    fun fetchTotalPortfolio(
        addresses: List<Pair<String, String>>,
        meta: RequestMeta
    ) {
        val analyticNameProvider = addresses.firstOrNull()
        fetchPortfolio(addresses.map { it.first }, analyticNameProvider?.second ?: "", meta)
    }

    fun getLastAppVersion(): Observable<Triple<String, String, Long>> = restDataSource.getLastAppVersion()

    fun isAccountExist(address: String): Boolean {
        return localDataSource.isAccountExist(address)
    }

    fun doesDalledorAccountExist() = allAccounts
        .any { it.mobileProvider == MobileWalletProvider.Dalledor }

    fun doesDefaultWalletExist() = allAccounts
        .any { it.wallet?.type == WalletContainerType.MnemonicBased }

    fun observeRecentRecipients(): Flowable<List<AddressName>> {
        return localDataSource.getRecipients()
    }

    fun importAccounts(dataId: String, key: String, meta: RequestMeta): Observable<List<AddressName>> {
        // Only a non-empty result is persisted, queued in subscribersToTotalPortfolio and
        // announced through newAccountAddedEvents with its first account. An empty list passes
        // through unchanged.
        return restDataSource.getAccounts(dataId, key)
            .map { accounts ->
                if (accounts.isNotEmpty()) {
                    addAddresses(accounts, meta)
                    subscribersToTotalPortfolio.addAll(accounts.map { Pair(it.address, it.getAnalyticNameProvider()) })
                    newAccountAddedEvents.accept(Pair(accounts.first(), false))
                }
                accounts
            }
    }

    fun generateExportUrl(): Observable<String> = restDataSource.generateExportWalletLink(allAccounts)

    fun observeAddressName(address: String): Flowable<AddressName> {
        // Stored addresses use the live local stream. Any other address falls back to a relay in
        // addressNameUpdates.
        return if (doesAddressExist(address)) {
            localDataSource.observeLiveAddressName(address)
        } else {
            if (!addressNameUpdates.containsKey(address)) {
                addressNameUpdates[address] = BehaviorRelay.create()
            }
            addressNameUpdates[address]!!.toFlowable(BackpressureStrategy.LATEST).map {
                // Attaches the latest buffered portfolio to the emitted object in place, at
                // emission time. A later portfolio update alone does not cause a re-emission.
                it.portfolio = addressPortfolioRelay[address]?.value
                it
            }
        }
    }

    fun observeOptionalAddressName(address: String): Flowable<Optional<AddressName>> {
        // Follows the same branching as observeAddressName, but wraps the name in an Optional.
        return if (doesAddressExist(address)) {
            localDataSource.observeOptionalAddressName(address)
        } else {
            if (!addressNameUpdates.containsKey(address)) {
                addressNameUpdates[address] = BehaviorRelay.create()
            }
            addressNameUpdates[address]!!.toFlowable(BackpressureStrategy.LATEST).map {
                it.portfolio = addressPortfolioRelay[address]?.value
                it.toOptional()
            }
        }
    }

    fun addAddressToUpdateManagers(address: String) {
        BalanceUpdatesManager.addWallet(address)
        WalletUpdatesManager.addWallet(address = address, initChart = true)
        HistoryUpdatesManager.addWallet(address)
    }

    /**
     * A null address clears the portfolio, assets and chart relay maps entirely. addressPnlRelay
     * and addressNameUpdates are not touched in either case.
     */
    override fun clearMemoryCachedAddressData(address: String?) {
        if (address != null) {
            addressPortfolioRelay.remove(address)
            addressAssetsRelay.remove(address)

            // Removing entries while iterating is allowed because addressChartRelay is a
            // ConcurrentHashMap. This drops every slug variant for the address.
            addressChartRelay.forEach { (key, _) ->
                if (key.first == address) {
                    addressChartRelay.remove(key)
                }
            }
        } else {
            addressPortfolioRelay.clear()
            addressAssetsRelay.clear()
            addressChartRelay.clear()
        }
    }

    fun observeBalanceHidden(): Flowable<Boolean> = preferences.observeBalanceHidden()

    fun isBalanceHidden(): Boolean = preferences.isBalanceHidden

    fun updateNotificationSubscriptions(accountAddress: String, events: List<EventNotificationSubscription>) {
        localDataSource.updateNotificationSubscriptions(accountAddress, events)
    }

    fun useAsATrackWallet(accountAddress: String) {
        localDataSource.useAsATrackWallet(accountAddress)
    }

    fun deleteAddressWidgetNFTs(address: String) {
        localDataSource.deleteAddressWidgetNFTs(address)
    }

    fun hasAtLeastOneImportedWallet() = allAccounts.any { it.wallet != null }

    private fun disposeAddressPositionsJob() {
        // Resetting the reference to null lets the identity checks in fetchAddressPositions tell
        // when a finished job is no longer tracked.
        addressPositionsJob?.safeDispose()
        addressPositionsJob = null
    }

    internal fun disposeAddressPortfolioJob(addresses: List<String>) {
        // An empty list cancels every portfolio job. Otherwise only the job stored under that
        // exact list is cancelled and removed.
        if (addresses.isEmpty()){
            addressPortfolioJobs.forEach {
                it.value.safeDispose()
            }
            addressPortfolioJobs.clear()
        } else {
            addressPortfolioJobs[addresses]?.safeDispose()
            addressPortfolioJobs.remove(addresses)
        }
    }

    internal fun disposeAddressPnlJob(addresses: List<String>) {
        // Uses the same empty-means-all rule as disposeAddressPortfolioJob, applied to PnL jobs.
        if (addresses.isEmpty()){
            addressPnlsJob.forEach {
                it.value.safeDispose()
            }
            addressPnlsJob.clear()
        } else {
            addressPnlsJob[addresses]?.safeDispose()
            addressPnlsJob.remove(addresses)
        }
    }

    fun observeAccountNonDefiPositions(accountAddress: String): Flowable<List<AggregatedAccountTokenPositionDb>> {
        return accountPositionDao.getTokenNonDefiPositions(accountAddress)
    }

    fun getHotInPortfolioTokenPositionsCount(
        minRelativeChange24h: Long,
        minFiatHoldings: Long
    ): Int {
        // Counts over the "all_wallets" summary positions, using the given minimum 24h change and
        // minimum fiat holdings as thresholds.
        return accountPositionDao.countHotInPortfolioTokenPositions(
            accountAddress = "all_wallets",
            minRelativeChange24h = minRelativeChange24h,
            minFiatHoldings = minFiatHoldings
        )
    }
}
