/*
 * Supplies the data for one asset's detail screen, either for a single address or for the combined
 * "all_wallets" summary. Callers set assetCode first, because every stream and fetch reads it. The
 * fetch methods send requests through the repositories, and the getter methods return Rx streams
 * built from the repositories' data and from the update managers' events. getEquityAsset merges
 * positions, portfolio, stats and a P&L-updated flag into one EquityAssetInfo. The resolved
 * address, account and address list all depend on mAddress and isSummaryMode from the base class.
 */
package io.dalledor.android.core.domain.interactor

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.model.DetailAssetUpdatesManager
import io.dalledor.android.core.data.model.DetailAssetUpdatesManager.Section
import io.dalledor.android.core.data.model.WalletUpdatesManager
import io.dalledor.android.core.data.model.ui.EquityAssetInfo
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.AssetStat
import io.dalledor.android.core.data.realm.model.ChartEntity
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.AccountChangedListener
import io.dalledor.android.core.domain.interactor.common.BaseAddressInteractor
import io.dalledor.android.core.domain.mapper.AssetPositionBalanceMapper
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import javax.inject.Inject

class GetDetailAssetInteractor @Inject constructor(
    accountRepository: AccountRepository,
    private val exploreRepository: ExploreRepository,
    private val interactiveRepository: InteractiveRepository
) : BaseAddressInteractor(accountRepository),
    AccountChangedListener {

    /**
     * Must be assigned before any stream or fetch method is called, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assetCode: String

    /**
     * An explicit mAddress wins even in summary mode. Without it, summary mode gives
     * "all_wallets", and otherwise the default public address is used, or an empty string when
     * there is none; getEquityAsset checks for that empty string.
     */
    override val address: String
        get() = when {
            mAddress != null -> mAddress!!
            isSummaryMode -> "all_wallets"
            else -> accountRepository.getDefaultPublicAddress()?.address ?: ""
        }

    /**
     * There is no single account in summary mode, so null is returned there instead of the base
     * account.
     */
    override val account: AddressName? get() = if (!isSummaryMode) super.account else null

    /**
     * Also true when no account exists for the address, because the safe call yields null and
     * isNullOrBlank accepts null.
     */
    val isWatchlistAddress: Boolean
        get() = accountRepository.getAccount(address)?.provider.isNullOrBlank()

    /**
     * Gives address-to-analytic-name pairs for the fetch methods, with one pair per summary
     * account in summary mode and a single pair otherwise.
     */
    override val addressesList get() =
        when {
            mAddress.isNullOrBlank().not() && !isSummaryMode -> listOf(
                getSelectedAccountAddress().address to getSelectedAccountAddress().getAnalyticNameProvider()
            )
            isSummaryMode -> accountsForSummary.map { it.address to it.getAnalyticNameProvider() }
            else ->
                accountRepository.getDefaultPublicAddress().let {
                    // With no default address this is still a one-element list, holding two empty
                    // strings.
                    listOf(it?.address.orEmpty() to it?.getAnalyticNameProvider().orEmpty())
                }
        }

    /**
     * combineLatest emits only once both event streams have emitted at least once, then again on
     * each later event from either.
     */
    fun getUpdatedEvents(): Observable<Pair<Pair<String, Boolean>, Triple<String, ChartPeriod, Boolean>>> {
        return Observable.combineLatest(
            DetailAssetUpdatesManager.getAssetUpdatedEvents(assetCode),
            WalletUpdatesManager.getChartUpdatedEvents(assetCode)
        ) { assetUpdatedEvent, chartInfo -> Pair(assetUpdatedEvent, chartInfo) }
    }

    fun onAttach() {
        fetchAccountDataForPosition()
    }

    fun observeBalanceHidden() = accountRepository.observeBalanceHidden()

    /**
     * Nothing is emitted until both the full info and the asset flowables have produced a value.
     */
    fun getAssetInfo(): Flowable<Pair<Optional<AssetInfo>, Optional<Asset>>> {
        val assetFullInfo =
            exploreRepository.getAssetFullInfo(assetCode)
        val assetPublisher =
            exploreRepository.getAsset(assetCode)
        return Flowable.combineLatest(
            assetFullInfo, assetPublisher
        ) { assetInfo, asset -> Pair(assetInfo, asset) }
    }

    /**
     * Only the asset, deposit, staked and loan position types are observed. Stats and the P&L flag
     * get startWith values so the combined flowable can emit before they arrive, but positions and
     * the portfolio must each emit first.
     */
    fun getEquityAsset(meta: RequestMeta): Flowable<EquityAssetInfo> {
        val observeTotalPortfolio = accountRepository.observeTotalPortfolio(
            address,
            meta,
        )
        return Flowable.combineLatest(
            accountRepository.observeAddressPositionForAssetCode(
                address, assetCode, listOf(
                    AddressPositionType.asset, AddressPositionType.deposit,
                    AddressPositionType.staked, AddressPositionType.loan
                )
            ),
            observeTotalPortfolio,
            exploreRepository.getAssetStats(address, assetCode)
                .startWith(Optional.toOptional(null)),
            DetailAssetUpdatesManager.getPLUpdatedEvents(assetCode).toFlowable(BackpressureStrategy.LATEST)
                .startWith(false),
            { addressAsset: Optional<List<AddressPositionDB>>, portfolio: Optional<Portfolio>,
                stats: Optional<AssetStat>, isUpdated: Boolean
                ->
                val stat = if (stats.toNullable() != null) stats.component1() else null
                // An all-zero stat is treated as missing
                val statsOptional =
                    if (stat?.avgBuyPrice == 0.0 && stat.totalFeeSpent == 0.0 && stat.totalReturned == 0.0) {
                        // For example, avgBuyPrice 0.0, totalFeeSpent 0.0 and totalReturned 0.0
                        // become an empty Optional, so none of the stats fields below are set.
                        Optional.toOptional(
                            null
                        )
                    } else {
                        Optional.toOptional(stat)
                    }
                Triple(addressAsset, portfolio, Pair(statsOptional, isUpdated))
            }).map {
            // These flag values are provisional, because the assignments after the position
            // handling overwrite them.
            val data = EquityAssetInfo(
                id = "1",
                assetPositionBalances = ArrayList(),
                portfolio = it.second.toNullable()?.value,
                isPLDownloaded = false,
                isPLViewsVisible = true,
                isNetworkAndAverageCostVisible = !isSummaryPortfolio()
            )
            // When positions are None and there is no address, the History section is updated only
            // if P&L was updated with stats present, or in summary. When positions are None and an
            // address exists, it is always updated.
            if (it.first !is None) {
                it.first.toNullable()?.let { list ->
                    data.assetPositionBalances += AssetPositionBalanceMapper.map(list)
                }
            } else {
                if (address.isEmpty()) {
                    if (it.third.second && it.third.first.toNullable() != null ||
                        isSummaryPortfolio()
                    ) {
                        DetailAssetUpdatesManager.updateSectionState(
                            assetCode, Section.History
                        )
                    }
                } else {
                    DetailAssetUpdatesManager.updateSectionState(
                        assetCode, Section.History
                    )
                }
            }

            // All three flags follow the P&L-updated flag. Until getPLUpdatedEvents emits true,
            // the startWith(false) keeps the P&L views and the network and average-cost views
            // hidden.
            data.isPLDownloaded = it.third.second
            data.isPLViewsVisible =
                it.third.second
            data.isNetworkAndAverageCostVisible =
                it.third.second && !isSummaryPortfolio()

            // Runs only when stats exist and passed the all-zero check above.
            it.third.first.toNullable()?.let { stats ->
                data.avgCost = stats.avgBuyPrice
                data.totalReturn = stats.totalReturned
                data.totalFee = stats.totalFeeSpent
                data.totalReturnedChange = stats.totalReturnedChange
            }
            data
        }
    }

    fun getChartForPeriod(chartPeriod: ChartPeriod): Flowable<List<ChartEntity>> {
        return exploreRepository.getChart(assetCode, chartPeriod)
    }

    fun fetchTokenList() = exploreRepository.fetchTokenList(assetCode)

    /**
     * realAddress passes null in summary mode, so the full-info request carries no address there.
     */
    fun fetchData(chartPeriod: ChartPeriod) {
        exploreRepository.fetchChart(assetCode, chartPeriod)
        exploreRepository.fetchAssetFullInfo(
            assetCode,
            null,
            realAddress(),
            SocketTypes.Action.GET
        )
        fetchAccountDataForPosition()
    }

    /**
     * In single-address mode nothing is fetched when there is no default public address, even if
     * mAddress is set.
     */
    private fun fetchAccountDataForPosition() {
        if (isSummaryPortfolio()) {
            fetchDataForSummaryPortfolio()
        } else {
            if (accountRepository.getDefaultPublicAddress() != null) {
                fetchDataForSingleAddress()
            }
        }
    }

    private fun fetchDataForSummaryPortfolio() {
        accountRepository.fetchAddressPositions(addressesList, assetCode)
        exploreRepository.fetchAssetStats(
            addressesList.map { it.first },
            assetCode
        )
    }

    /**
     * interactiveRepository.prepare runs before the stats and position requests.
     */
    private fun fetchDataForSingleAddress() {
        interactiveRepository.prepare()
        exploreRepository.fetchAssetStats(
            addressesList.map { it.first },
            assetCode
        )
        accountRepository.fetchAddressPositions(addressesList, assetCode)
    }

    fun onDetach() {
        // Installs a fresh relay, so anyone still subscribed to the stream from getTokenListEvents
        // stops receiving events and must call it again after re-attaching.
        exploreRepository.tokenlistsEvents = PublishRelay.create()
        // Unsubscribes only when an explicit address is set and summary mode is on together.
        if (mAddress.isNullOrBlank().not() && isSummaryMode) {
            accountRepository.unsubscribeFromAddressPositionsUpdates()
        }
    }

    override fun observeDefaultAccount() = accountRepository.observeDefaultAccount()

    /**
     * Returns null for the summary portfolio. Otherwise it returns mAddress, falling back to the
     * default public address.
     */
    fun realAddress(): String? {
        return if (isSummaryPortfolio()) {
            null
        } else {
            mAddress ?: accountRepository.getDefaultPublicAddress()?.address
        }
    }

    private fun isSummaryPortfolio(): Boolean {
        // Also counts as summary when an explicit mAddress equals "all_wallets" after
        // AddressUtil's lowercaseAddress.
        return isSummaryMode || mAddress?.let { with(AddressUtil) { it.lowercaseAddress() } } == "all_wallets"
    }

    /**
     * Returns whichever relay is current at the time of the call, since onDetach replaces it.
     */
    fun getTokenListEvents() = exploreRepository.tokenlistsEvents
    fun doesMyOrProviderAccountExist() = accountRepository.doesMyOrProviderAccountExist()
}
